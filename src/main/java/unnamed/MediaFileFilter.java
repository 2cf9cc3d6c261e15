package unnamed;

import androidx.appcompat.mediapicker.activity.OptionPickerActivity;

import java.io.File;
import java.io.FileFilter;

/** Lets through folders that are not hidden and files of the loader's media type. */
public final class MediaFileFilter implements FileFilter {
    public final OptionPickerActivity.MediaFileLoader loader;

    public MediaFileFilter(OptionPickerActivity.MediaFileLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return !file.getName().startsWith(".");
        }
        return OptionPickerActivity.MediaFileLoader.isMediaOfType(loader.mediaType, file.getName());
    }
}
