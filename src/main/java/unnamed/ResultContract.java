package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

/**
 * Starts the given intent and hands back the result code and data as an ActivityResult.
 */
public class ResultContract<I, O> extends ActivityResultContract<I, O> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, I input) {
        return (Intent) input;
    }

    @SuppressWarnings("unchecked")
    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) new ActivityResult(resultCode, intent);
    }
}
