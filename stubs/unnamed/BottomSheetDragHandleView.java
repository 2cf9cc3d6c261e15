/* Stand-in for Material's BottomSheetDragHandleView as the app's R8 output reaches it: its default style (j) and its
   private expand-or-collapse step (a), which the published class keeps private. Written from EventDispatcher.a(View). */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public static int j = com.google.android.material.R.style.Widget_Material3_BottomSheet_DragHandle;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /**
     * Expands a collapsed sheet and collapses an expanded one; false when no bottom sheet holds
     * this handle.
     */
    public boolean a() {
        View view = this;
        ViewParent parent = getParent();
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                        ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
            view = (View) parent;
            parent = view.getParent();
        }
        return false;
    }
}
