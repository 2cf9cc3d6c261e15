/*
 * Appends text and one final character to the builder, then returns everything the builder holds.
 */
package unnamed;

/** String building helpers. */
public final class Strings {

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
