package unnamed;

/** Work posted to the main thread by the media scan (kind 5: the scan is over). */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // Every batch is delivered: drop the folder index and hand over the final folders.
                MediaStoreScanner.ReplyHolder holder = (MediaStoreScanner.ReplyHolder) target;
                try {
                    holder.albums.clear();
                    holder.finder.setSelection(holder.selection);
                } catch (Throwable ignored) {
                }
                return;
            }
            default:
                return;
        }
    }
}
