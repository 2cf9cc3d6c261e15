package unnamed;

import android.view.ViewGroup;

import com.zaldezo.photosweet.editor.ui.MenuActivity;

/**
 * On a short screen the menu's edit card gives up the height the native ad lacks
 * (adHeightNeed - diff), so the ad fits below the buttons.
 */
public final class AdjustHeightRunnable implements Runnable {
    public final MenuActivity activity;
    public final int adHeightNeed;
    public final int diff;

    public AdjustHeightRunnable(MenuActivity activity, int adHeightNeed, int diff) {
        this.activity = activity;
        this.adHeightNeed = adHeightNeed;
        this.diff = diff;
    }

    @Override
    public final void run() {
        // binding is cleared in onDestroy
        if (activity.binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = activity.binding.btnEdit.getLayoutParams();
        params.height = Math.max(activity.binding.btnEdit.getHeight() - (adHeightNeed - diff), 0);
        activity.binding.btnEdit.setLayoutParams(params);
    }
}
