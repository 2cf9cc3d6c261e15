/*
 * WebView still runs its own touch and click handling, but because onTouchEvent answers false, a
 * parent's own onTouchEvent can also handle the gesture.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that reports touch events and clicks as not consumed.
 */

public final class NonClickableWebView extends WebView {

    public NonClickableWebView(Context context) {
        super(context, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
