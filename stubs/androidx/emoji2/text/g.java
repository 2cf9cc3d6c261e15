/* Stand-in for an obfuscated AndroidX emoji2 internal (the initializer's deferred load task) as a first-commit
   dispatcher calls it, written from its caller. */
package androidx.emoji2.text;

public final class g {

    /** Starts loading the emoji font once the app is idle. */
    public static final class b {
        public void c() {
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        }
    }
}
