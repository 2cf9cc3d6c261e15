package unnamed;

/** Picker of audio (MEDIA_TYPES 3). */
public class MultiSelectPickerConfig extends PickerConfig {
    public MultiSelectPickerConfig() {
        super(3);
    }
}
