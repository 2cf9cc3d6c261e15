/* Stand-in for an R8-merged library internal: ExoPlayer's DecoderCounters as an audio event lambda
   hands them to the listener, and the clock object Firebase Installations' validator holds. No
   member of it is read. */
package unnamed;

public final class AudioEvent {
}
