/* Stand-in for ExoPlayer's EbmlReader (package-private in the published library); TagReader, which implements
   it, declares none of its methods. */
package unnamed;

public interface ElementReader {
}
