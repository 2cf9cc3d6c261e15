/*
 * On each change of the window's system UI visibility, puts the hide-navigation flag back if it
 * was cleared, keeping the other flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Keeps a dialog window immersive: when the system bars come back, hides the navigation bar again.
 */
public final class SystemUiChangeListener implements View.OnSystemUiVisibilityChangeListener {
    private final Window window;

    public SystemUiChangeListener(Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Acts only when the navigation bar has become visible.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            try {
                View decorView = window.getDecorView();
                // Sticky immersive lets a swipe show the bars briefly before they hide again; any
                // error from the decor view is swallowed.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } catch (Throwable ignored) {
            }
        }
    }
}
