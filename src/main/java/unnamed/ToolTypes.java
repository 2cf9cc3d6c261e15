package unnamed;

/**
 * The editor tools' raw types (1..19): their names for event logs and their ordinals for the
 * tool switches (ordinal = raw type - 1).
 */
public final class ToolTypes {
    /**
     * Indexed by ordinal. Raw types 4 and 6 are used by no tool bar.
     */
    public static final String[] NAMES = {
            "NONE", "BRUSH", "TEXT", "TYPE_4", "FILTER", "TYPE_6", "CROP", "STICKER", "ADJUST",
            "OVERLAY", "SQUARE", "SPLASH", "BLUR", "MOSAIC", "BEAUTY", "LAYOUT", "BORDER", "RATIO",
            "BACKGROUND"
    };

    public static int toIndex(int type) {
        return type - 1;
    }

    public static String toName(int type) {
        int index = toIndex(type);
        return index >= 0 && index < NAMES.length ? NAMES[index] : null;
    }
}
