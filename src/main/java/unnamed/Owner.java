/*
 * Ad session owner kinds; toString returns the lowercase name given to each constant.
 */
package unnamed;

public enum Owner {
    NATIVE("native"), JAVASCRIPT("javascript"), NONE("none");

    public final String displayName;

    Owner(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
