/*
 * Builds one shared EncoderConfig at class load. It maps each of seven types to a singleton object
 * encoder, and anything left unmapped goes to the library's default fallback encoder. Callers read
 * CONFIG, while getDefaultModel is left to subclasses and returns a ClientMetrics.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;

public abstract class EncoderRegistry {
    public static final EncoderConfig CONFIG;

    static {
        // Raw maps keyed by Class; the second starts empty and nothing here adds to it, so its
        // removals leave it empty.
        HashMap encoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        // Types found in neither map are handed to this fallback encoder.
        ObjectEncoder<Object> fallbackEncoder = EncoderConfig.Builder.DEFAULT_FALLBACK;

        // Each type gets its encoder and is dropped from the second map.
        EncoderRegistryEncoder encoder1 = EncoderRegistryEncoder.INSTANCE;
        encoders.put(EncoderRegistry.class, encoder1);
        valueEncoders.remove(EncoderRegistry.class);
        EncodedModelEncoder encoder2 = EncodedModelEncoder.INSTANCE;
        encoders.put(ClientMetrics.class, encoder2);
        valueEncoders.remove(ClientMetrics.class);
        ModelRecordEncoder encoder3 = ModelRecordEncoder.INSTANCE;
        encoders.put(TimeWindow.class, encoder3);
        valueEncoders.remove(TimeWindow.class);
        ModelEntryEncoder encoder4 = ModelEntryEncoder.INSTANCE;
        encoders.put(LogSourceMetrics.class, encoder4);
        valueEncoders.remove(LogSourceMetrics.class);
        ModelSectionEncoder encoder5 = ModelSectionEncoder.INSTANCE;
        encoders.put(LogEventDropped.class, encoder5);
        valueEncoders.remove(LogEventDropped.class);
        ModelInfoEncoder encoder6 = ModelInfoEncoder.INSTANCE;
        encoders.put(GlobalMetrics.class, encoder6);
        valueEncoders.remove(GlobalMetrics.class);
        ModelExtraEncoder encoder7 = ModelExtraEncoder.INSTANCE;
        encoders.put(StorageMetrics.class, encoder7);
        valueEncoders.remove(StorageMetrics.class);

        // Both maps are copied into new HashMaps, so the config does not share the local
        // instances.
        CONFIG = new EncoderConfig(new HashMap(encoders), new HashMap(valueEncoders), fallbackEncoder);
    }

    public abstract ClientMetrics getDefaultModel();
}
