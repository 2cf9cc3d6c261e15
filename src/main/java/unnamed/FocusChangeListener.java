/*
 * Focus listener that re-evaluates an end icon whenever the watched field gains or loses focus;
 * the kind code picks which handler's state is touched.
 */
package unnamed;

import android.view.View;

/**
 * Shared by two handler types. Kind 0 requires a ClearTextIconHandler target, any other kind an
 * ExposedDropdownMenuDelegate. A mismatched target throws ClassCastException.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final EndIconHandler target;

    public FocusChangeListener(EndIconHandler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        switch (kind) {
            case 0: {
                // Ignores isFocused: it asks the handler whether the icon should show and animates
                // toward that answer.
                ClearTextIconHandler clearText = ((ClearTextIconHandler) target);
                clearText.animateIcon(clearText.shouldShowIcon());
            }
            break;
            default: {
                ExposedDropdownMenuDelegate dropdown = ((ExposedDropdownMenuDelegate) target);
                dropdown.dropdownPopupShown = isFocused;
                dropdown.refreshIconState();
                // Losing focus also closes the dropdown and resets skipNextToggle to false;
                // gaining focus leaves both as they were.
                if (!isFocused) {
                    dropdown.setDropdownOpen(false);
                    dropdown.skipNextToggle = false;
                }

            }
            break;
        }
    }
}
