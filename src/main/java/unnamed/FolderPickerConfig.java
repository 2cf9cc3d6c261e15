package unnamed;

/** Picker of videos (MEDIA_TYPES 2). */
public class FolderPickerConfig extends PickerConfig {
    public FolderPickerConfig() {
        super(2);
    }
}
