package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the editor's panel fragments: keeps the host, runs work on its UI thread, and holds a
 * task back until the view exists.
 */
public class ConditionalRunner extends Fragment implements View.OnClickListener {
    public Context context;
    public FragmentActivity activity;
    public Runnable pendingTask;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Runnable task = pendingTask;
        if (task != null) {
            pendingTask = null;
            task.run();
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Runs the task now when the view exists, otherwise once it is created.
     */
    public final void runWhenReady(Runnable task) {
        if (getView() != null) {
            task.run();
        } else {
            pendingTask = task;
        }
    }

    /**
     * Leaves the panel. The host hides panels in their containers itself; a fragment stacked on
     * top of the screen with a back-stack entry is popped.
     */
    public final void close() {
        if (isAdded() && getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        }
    }

    public final void runOnUiThread(Runnable task) {
        FragmentActivity host = activity;
        if (host != null) {
            host.runOnUiThread(task);
        }
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Runs the task now; a failure in it is dropped.
     */
    public final void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Throwable ignored) {
        }
    }
}
