/*
 * Serializes a SessionEvent as an object with three named fields through the Firebase encoder API,
 * using one shared instance that keeps no state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder<SessionEvent> {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_DESCRIPTOR =
            FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_DESCRIPTOR =
            FieldDescriptor.of("applicationInfo");

    @Override
    public void encode(SessionEvent sessionEvent, ObjectEncoderContext objectEncoderContext)
            throws IOException {
        // Fields are added in the order eventType, sessionData, applicationInfo; an IOException
        // from the context stops encoding and reaches the caller.
        objectEncoderContext.add(EVENT_TYPE_DESCRIPTOR, sessionEvent.eventType);
        objectEncoderContext.add(SESSION_DATA_DESCRIPTOR, sessionEvent.sessionData);
        objectEncoderContext.add(APPLICATION_INFO_DESCRIPTOR, sessionEvent.applicationInfo);
    }
}
