/*
 * Logs the paths received under the "output" extra and lets the user confirm or cancel. Confirm
 * returns those paths with RESULT_OK under the same key; cancel returns result code 2 with no
 * data.
 */
package androidx.appcompat.mediapicker.demo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class MultiResultActivity extends AppCompatActivity {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public ArrayList<String> selectedItems;

    public final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // A new list is always sent, empty when nothing was passed in, so the receiver gets a
            // non-null "output" extra.
            ArrayList<String> images = new ArrayList<>();
            if (selectedItems != null && !selectedItems.isEmpty()) {
                images.addAll(selectedItems);
                images.trimToSize();
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("output", images);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Code 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell
            // an explicit cancel apart.
            setResult(2);
            finish();
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example_multi);

        findViewById(IdRes.button1).setOnClickListener(confirmListener);
        findViewById(IdRes.button2).setOnClickListener(cancelListener);

        Intent intent = getIntent();
        // Kept for confirmListener to return; null when the intent carries no "output" list.
        selectedItems = intent != null ? intent.getStringArrayListExtra("output") : null;
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (String s : selectedItems) {
                Log.v("MultiResult@sampledev", s);
            }
        }
    }
}
