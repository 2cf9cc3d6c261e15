/* Stand-in for an R8-merged Material click lambda (target, kind). Kind 6: the exposed dropdown's end icon toggles
   the popup. */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                ((ExposedDropdownMenuDelegate) target).toggleDropdown();
                break;
            default:
                break;
        }
    }
}
