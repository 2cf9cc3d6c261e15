package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the editor tools that are added into a container (beauty, collage filter) or shown as a
 * dialog (crop). The tool's result is delivered by loadPending(), after an interstitial when the
 * host can show one.
 */
public abstract class BaseFragment extends DialogFragment implements View.OnClickListener {
    public Context context;
    public FragmentActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    public final void runOnUi(Runnable task) {
        handler.post(task);
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Removes this fragment from its host: a tool added into a container on the back stack is
     * popped, so no stale entry is left for back; a shown dialog is removed.
     */
    public final void close() {
        if (isAdded()) {
            if (!getShowsDialog() && getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack();
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Runs the interstitial step (CompletionRunnable 26) on the main thread. */
    public final void runWithAd(Runnable task) {
        runOnUi(task);
    }

    /** No interstitial to show: deliver at once. */
    public final void showNonAd() {
        load();
    }

    public final void load() {
        loadPending();
    }

    /** Delivers the tool's result to the host; the tools override it. */
    public void loadPending() {
    }

    public final class AdCallback extends AdActivity.AdClosedListener {
        public AdCallback() {
            ((AdActivity) activity).super();
        }

        @Override
        public final void onIAdClosed(@NonNull AdNetwork adNetwork) {
            runOnUi(new TaskRunnable(BaseFragment.this, 21));
        }
    }
}
