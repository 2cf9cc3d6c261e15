/*
 * Two named int ids; the fields are not final, so callers read them at runtime instead of inlining
 * them.
 */
package unnamed;

public final class ExoResourceIds {
    public static int exo_playback_speeds = 2130903040;
    public static int exo_speed_multiplied_by_100 = 2130903041;
}
