/* Stand-in for firebase-encoders-proto's ProtobufEncoder, whose constructor and default fallback are not public;
   written from its caller. */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.Map;

public final class EncoderConfig {
    public EncoderConfig(Map encoders, Map valueEncoders, ObjectEncoder<Object> fallback) {
    }

    public static final class Builder {
        public static final ObjectEncoder<Object> DEFAULT_FALLBACK = (value, context) -> {
            throw new EncodingException("No encoder for " + value.getClass());
        };
    }
}
