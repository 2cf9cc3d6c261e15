/*
 * Holds the state for reading EBML elements: an output processor, two state counters, a timestamp,
 * an 8-byte scratch array, a VarintReader, and a stack of Element entries, each pairing an element
 * ID with its size.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;

import java.util.ArrayDeque;

public final class TagReader implements ElementReader {
    public EbmlProcessor output;
    public int parserState;
    public int elementState;
    public long timestamp;
    public final byte[] scratchBytes = new byte[8];
    public final ArrayDeque<Element> elementStack = new ArrayDeque<>();
    public final VarintReader buffer = new VarintReader();

    /**
     * Immutable pair of element ID and size, pushed onto elementStack.
     */
    public static final class Element {
        public final int elementId;
        public final long elementSize;

        public Element(int elementId, long elementSize) {
            this.elementId = elementId;
            this.elementSize = elementSize;
        }
    }
}
