/*
 * Parses an AVC decoder configuration record into what a decoder setup needs. After four skipped
 * bytes it reads the size of the length field. It then reads two groups of units, each with a
 * 16-bit length prefix, and copies each unit behind a start code into initializationData in read
 * order. When the first group is not empty, its first unit is parsed for width, height, pixel
 * ratio and a codec string. Reads past the end of the data are reported as a ParserException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    @Nullable
    public final String codecs;

    /**
     * The list is stored as passed, not copied.
     */
    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.skipBytes(4);
            // The low two bits hold the field length minus one, so 0b11 gives 4 and 0b01 gives 2.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            // A 3-byte length is refused with an IllegalStateException, which the handler below
            // does not catch, so it leaves parse unchanged.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }

            ArrayList<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits give the first group's count; for example 0xE1 & 0x1f is 1.
            int spsCount = data.readUnsignedByte() & 0x1f;
            for (int i = 0; i < spsCount; i++) {
                int length = data.readUnsignedShort();
                int position = data.getPosition();
                // The reader moves past the unit first, and the bytes are then copied from the
                // backing array at the saved position.
                data.skipBytes(length);
                byte[] source = data.getData();
                // Each unit is copied behind the four bytes of NAL_START_CODE, so a 20-byte unit is stored
                // as 24 bytes.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(source, position, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }

            // The second group's count uses the whole byte, with no mask.
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = data.readUnsignedShort();
                int position = data.getPosition();
                data.skipBytes(length);
                byte[] source = data.getData();
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, nalUnit, 0, 4);
                System.arraycopy(source, position, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }

            String codecs;
            int width;
            int height;
            float pixelWidthHeightRatio;
            // Only the first unit is parsed, and it belongs to the first group because those units
            // are added first.
            if (spsCount > 0) {
                byte[] sps = initializationData.get(0);
                NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                codecs = CodecSpecificDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
            } else {
                // With no first-group units, width and height are -1, the ratio is 1 and there is
                // no codec string.
                codecs = null;
                width = -1;
                height = -1;
                pixelWidthHeightRatio = 1.0F;
            }

            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
