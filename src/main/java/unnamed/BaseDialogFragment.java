package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Full-screen dialog base of the editor tools (brush, splash/blur). The tool's result is delivered
 * by setupTabs(), after an interstitial when the host can show one.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    // the host activity, under the two names the tools use
    public FragmentActivity context;
    public FragmentActivity activity;
    public OnShowAction onShowAction;
    // set once the dialog is dismissed or destroyed; posted work is dropped after that
    public boolean destroyed;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ToolDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** Runs the task on the main thread unless the fragment is gone by then. */
    public final void runOnUi(Runnable task) {
        handler.post(new SwitchRunnable(4, this, task));
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Called on dismiss: drops the work still queued for this dialog. */
    public final void cleanup() {
        destroyed = true;
    }

    /** Shows an interstitial in the host activity, then delivers the result. */
    public final void showInAdActivity() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                ((AdActivity) context).showRandomInterstitialAd(new AdCallback());
            }
        });
    }

    /** Delivers the tool's result to the host; the tools override it. */
    public void setupTabs() {
    }

    public final class AdCallback extends AdActivity.AdClosedListener {
        public AdCallback() {
            ((AdActivity) context).super();
        }

        @Override
        public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
            setupTabs();
        }
    }
}
