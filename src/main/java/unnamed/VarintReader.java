/*
 * Reads a variable-length integer from an ExtractorInput, where the first set bit of the first
 * byte, counted from the top, gives a total length of 1 to 8 bytes. buffer, bytesRead and
 * varintLength persist between calls, and readVarint sets bytesRead back to 0 whenever it finishes
 * or rejects a value.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {
    /**
     * Entry i is the single bit that marks a varint of i + 1 bytes, from 128 for one byte down to
     * 1 for eight.
     */
    public static final long[] lengthMasks;
    public final byte[] buffer = new byte[8];
    public int bytesRead;
    public int varintLength;

    static {
        var longs = new long[8];
        longs[0] = 128;
        longs[1] = 64;
        longs[2] = 32;
        longs[3] = 16;
        longs[4] = 8;
        longs[5] = 4;
        longs[6] = 2;
        longs[7] = 1;
        lengthMasks = longs;
    }

    public static long decodeVarint(byte[] buffer, int position, boolean removeLength) {
        long value = buffer[0] & 0xffL;
        if (removeLength) {
            // Clears the length marker before the later bytes are appended; for example, bytes
            // 0x40 0x05 with position 2 give 5, or 0x4005 without removal.
            value &= ~lengthMasks[position - 1];
        }

        for (var i = 1; i < position; i++) {
            value = (value << 8) | (buffer[i] & 0xffL);
        }

        return value;
    }

    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLength, int maxLength) throws IOException {
        if (bytesRead == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }

            // The position of the first set bit gives the varint length
            int b = buffer[0] & 255;
            int i;
            int len = -1;
            for (i = 0; i < lengthMasks.length; i++) {
                if ((b & lengthMasks[i]) != 0) {
                    len = i + 1;
                    break;
                }
            }
            varintLength = len;

            // A first byte of 0 matches no mask, so it throws.
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            bytesRead = 1;
        }

        // A varint longer than maxLength returns -2 after only its first byte has been read, so
        // its remaining bytes stay unread in the input.
        if (varintLength > maxLength) {
            bytesRead = 0;
            return -2;
        }

        if (varintLength != 1) {
            input.readFully(buffer, 1, varintLength - 1, false);
        }
        bytesRead = 0;
        return decodeVarint(buffer, varintLength, removeLength);
    }
}
