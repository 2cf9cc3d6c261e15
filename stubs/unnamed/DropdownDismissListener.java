/* Stand-in for an R8-made Material lambda: when the exposed dropdown's popup is dismissed the icon shows it closed,
   and a toggle right after (the same gesture) is skipped. */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuDelegate delegate;

    public DropdownDismissListener(ExposedDropdownMenuDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        delegate.skipNextToggle = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setDropdownOpen(false);
    }
}
