/*
 * Receives picked paths under the "output" extra and logs each one. Its only wired action is
 * cancel, which returns result code 2 and finishes without sending paths back.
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

public class SingleResultActivity extends AppCompatActivity {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public ArrayList<String> selectedItems;

    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Result code 2 differs from RESULT_OK and RESULT_CANCELED, so the caller can tell an
            // explicit cancel apart.
            setResult(2);
            finish();
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example_single);
        findViewById(IdRes.button2).setOnClickListener(cancelListener);

        Intent intent = getIntent();
        // Null when launched without an "output" list, in which case nothing is logged.
        selectedItems = intent != null ? intent.getStringArrayListExtra("output") : null;
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (String s : selectedItems) {
                Log.v("SingleResult@sampledev", s);
            }
        }
    }
}
