package unnamed;

import java.util.HashMap;

public abstract class EncoderRegistry {
    public static final EncoderConfig CONFIG;

    static {
        // Both maps start empty and are filled only with the registrations below.
        HashMap encoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        FallbackEncoder fallbackEncoder = EncoderConfig.Builder.DEFAULT_FALLBACK;

        // Each type gets its encoder and is dropped from the second map.
        EncoderRegistryEncoder encoder1 = EncoderRegistryEncoder.INSTANCE;
        encoders.put(EncoderRegistry.class, encoder1);
        // The second map is always empty here, so these removals never change anything. They keep
        // a type out of both maps at once.
        valueEncoders.remove(EncoderRegistry.class);
        EncodedModelEncoder encoder2 = EncodedModelEncoder.INSTANCE;
        encoders.put(EncodedModel.class, encoder2);
        valueEncoders.remove(EncodedModel.class);
        ModelRecordEncoder encoder3 = ModelRecordEncoder.INSTANCE;
        encoders.put(ModelRecord.class, encoder3);
        valueEncoders.remove(ModelRecord.class);
        ModelEntryEncoder encoder4 = ModelEntryEncoder.INSTANCE;
        encoders.put(ModelEntry.class, encoder4);
        valueEncoders.remove(ModelEntry.class);
        ModelSectionEncoder encoder5 = ModelSectionEncoder.INSTANCE;
        encoders.put(ModelSection.class, encoder5);
        valueEncoders.remove(ModelSection.class);
        ModelInfoEncoder encoder6 = ModelInfoEncoder.INSTANCE;
        encoders.put(ModelInfo.class, encoder6);
        valueEncoders.remove(ModelInfo.class);
        ModelExtraEncoder encoder7 = ModelExtraEncoder.INSTANCE;
        encoders.put(ModelExtra.class, encoder7);
        valueEncoders.remove(ModelExtra.class);

        // The config gets copies, so later changes to these maps do not reach it. Unregistered
        // types go to the default fallback.
        CONFIG = new EncoderConfig(new HashMap(encoders), new HashMap(valueEncoders), fallbackEncoder);
    }

    public abstract EncodedModel getDefaultModel();
}
