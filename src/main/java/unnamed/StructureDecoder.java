package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/** A kotlinx.serialization structure decoder with a hook run when decoding is done. */
public interface StructureDecoder extends CompositeDecoder {
    void finishDecoding();
}
