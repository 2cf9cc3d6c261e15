package unnamed;

/** Picker of images (MEDIA_TYPES 1). */
public class ImagePickerConfig extends PickerConfig {
    public ImagePickerConfig() {
        super(1);
    }
}
