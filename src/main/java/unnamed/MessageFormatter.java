package unnamed;

/**
 * Builds a log or error message from parts.
 */
public final class MessageFormatter {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
