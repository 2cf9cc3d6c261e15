/* Stand-in for an R8-renamed ExoPlayer state value that the player hands to its listeners (w.b.D). */
package unnamed;

public final class tj3 {
}
