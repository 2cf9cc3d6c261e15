/* Stand-in for an R8-merged Material touch lambda (target, kind). Kind 1: lifting a finger on the exposed dropdown's
   field toggles the popup, and the toggle its own click would make right after is skipped. */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchAction implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
                ExposedDropdownMenuDelegate delegate = (ExposedDropdownMenuDelegate) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    delegate.toggleDropdown();
                    delegate.skipNextToggle = true;
                    delegate.lastTouchTime = System.currentTimeMillis();
                }
                break;
            default:
                break;
        }
        // The touch is not consumed, so the view still handles it.
        return false;
    }
}
