/*
 * Declares a closeable byte source. Callers read unsigned bytes or blocks, skip, slice off a
 * sub-reader of a given length, mark and reset when markSupported allows, copy bytes to a stream
 * and query the offset.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface BinaryReader extends Closeable {
    boolean markSupported();
    void readInto(ByteBuffer scratchBuffer);
    BinaryReader slice(int length);
    void readBytes(byte[] scratch, int length, int offset);
    int readUnsignedByte();
    void mark();
    void reset();
    void skipBytes(int length);
    void writeTo(OutputStream dst, int length)throws IOException;
    int getOffset();
}
