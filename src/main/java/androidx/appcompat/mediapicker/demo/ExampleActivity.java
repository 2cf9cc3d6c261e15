/*
 * Demo screen with three buttons, each launching the media picker with a different config written
 * into that config's extras Bundle. Example 1 starts an image picker for request 1001 and logs the
 * returned paths in onActivityResult. Examples 2 and 3 call startPicker with result activity
 * classes for single and multiple picks instead.
 */
package androidx.appcompat.mediapicker.demo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.FolderPickerConfig;
import unnamed.IdRes;
import unnamed.ImagePickerConfig;
import unnamed.LayoutRes;
import unnamed.MultiSelectPickerConfig;
import unnamed.PickerConfig;

public class ExampleActivity extends AppCompatActivity {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Single pick: MAX_COUNT 1 with a camera option, shown in a four-column grid.
     */
    public final View.OnClickListener openSingleListener = new View.OnClickListener() {   // Example 1
        @Override
        public final void onClick(View v) {
            PickerConfig pickerConfig1 = new ImagePickerConfig();
            Bundle config1 = pickerConfig1.extras;
            config1.putInt("COLUMN_COUNT", 4);
            config1.putInt("MAX_COUNT", 1);
            config1.putBoolean("SHOW_CAMERA", true);
            config1.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            config1.putSerializable("SHOW_MULTI_SELECTED", false);
            config1.putStringArrayList("SELECTED_ITEMS", null);
            pickerConfig1.start(ExampleActivity.this, 1001);
        }
    };

    /**
     * Folder picker allowing up to six items in three columns; the two classes passed are
     * SingleResultActivity and MultiResultActivity.
     */
    public final View.OnClickListener openFolderListener = new View.OnClickListener() {    // Example 2
        @Override
        public final void onClick(View v) {
            PickerConfig pickerConfig2 = new FolderPickerConfig();
            Bundle config2 = pickerConfig2.extras;
            config2.putInt("COLUMN_COUNT", 3);
            config2.putInt("MAX_COUNT", 6);
            config2.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            pickerConfig2.startPicker(ExampleActivity.this, SingleResultActivity.class, MultiResultActivity.class);
        }
    };

    /**
     * Multi-select of up to ten items with the selection shown; MultiResultActivity is passed for
     * both result classes.
     */
    public final View.OnClickListener openMultiListener = new View.OnClickListener() {     // Example 3
        @Override
        public final void onClick(View v) {
            PickerConfig pickerConfig3 = new MultiSelectPickerConfig();
            Bundle config3 = pickerConfig3.extras;
            config3.putInt("MAX_COUNT", 10);
            config3.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            config3.putSerializable("SHOW_MULTI_SELECTED", true);
            config3.putStringArrayList("SELECTED_ITEMS", null);
            pickerConfig3.startPicker(ExampleActivity.this, MultiResultActivity.class, MultiResultActivity.class);
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example);

        // Buttons 1, 2 and 3 map to examples 1, 2 and 3.
        findViewById(IdRes.button1).setOnClickListener(this.openSingleListener);
        findViewById(IdRes.button2).setOnClickListener(this.openFolderListener);
        findViewById(IdRes.button3).setOnClickListener(this.openMultiListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 is handled, and the picked paths arrive under the "output" key.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Null data or a missing list skips the logging loop.
                ArrayList<String> selectedItems = data != null ? data.getStringArrayListExtra("output") : null;
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    for (String item : selectedItems) {
                        Log.v("ExampleActivity@sampledev", item);
                    }
                }
            }
        }
    }
}
