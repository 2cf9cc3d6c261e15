package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

/**
 * Starts a media picker with the extras put in `extras` (COLUMN_COUNT, MAX_COUNT, SHOW_CAMERA,
 * ...); each subclass sets the media type.
 */
public abstract class PickerConfig {
    public final Bundle extras = new Bundle();
    /** The picker activity to open; MediaPickerActivity unless set. */
    public Class<?> mediaPickerClass = MediaPickerActivity.class;

    public PickerConfig(int mediaTypes) {
        extras.putInt("MEDIA_TYPES", mediaTypes);
    }

    /** Opens the picker for a result ("output" path list) under requestCode. */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, mediaPickerClass);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the picker, which hands one path to singleClass and several to multiClass. */
    public void startPicker(Activity activity, Class<?> singleClass, Class<?> multiClass) {
        Intent intent = new Intent(activity, mediaPickerClass);
        intent.putExtras(extras);
        intent.putExtra("CLASS_NAME_1", singleClass);
        intent.putExtra("CLASS_NAME_2", multiClass);
        activity.startActivity(intent);
    }
}
