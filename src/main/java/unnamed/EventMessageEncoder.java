/*
 * Serializes an EventMessage to bytes: scheme URI and value, each ended by a zero byte, then
 * duration and id as 8-byte big-endian longs, then the raw data.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
    public final ByteArrayOutputStream byteStream;
    public final DataOutputStream dataStream;

    public EventMessageEncoder() {
        this.byteStream = new ByteArrayOutputStream(512);
        this.dataStream = new DataOutputStream(byteStream);
    }

    public final byte[] encode(EventMessage eventMessage) {
        // Every call shares the one buffer, so without this reset the output would follow the
        // previous message.
        byteStream.reset();

        DataOutputStream dataOutputStream = dataStream;

        try {
            // Writes only each char's low byte; scheme "urn:x", a null value and n data bytes give
            // 23+n bytes.
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = eventMessage.value;
            if (value == null) {
                value = "";
            }

            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(eventMessage.durationMs);
            dataOutputStream.writeLong(eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return byteStream.toByteArray();
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }
}
