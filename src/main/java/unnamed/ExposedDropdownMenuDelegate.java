/*
 * Drives the end icon of a text field that shows an exposed dropdown menu over an
 * AutoCompleteTextView, tracking whether the menu is open and fading the icon with two value
 * animators. setUp must run before the other callbacks, because it creates the animators and
 * fetches the accessibility manager that several methods use without checks. onEditTextAttached
 * installs touch and dismiss listeners and tearDown removes them. handleAccessibilityEvent calls
 * toggleDropdown and then stamps lastTouchTime and skipNextToggle, so a second toggle arriving
 * within 300 ms is swallowed.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuDelegate extends EndIconHandler {
    public final ClickAction touchListener =
            new ClickAction(this, 6);

    public final EventDispatcher
            accessibilityDelegate = new EventDispatcher(this, 24);

    public final FocusChangeListener
            focusListener = new FocusChangeListener(this, 1);

    public final int fadeInDuration;
    public final int fadeOutDuration;

    @NonNull public final TimeInterpolator interpolator;

    /**
     * Long.MAX_VALUE makes the elapsed time in toggleDropdown negative until a real time is
     * stored, which counts as outside the 300 ms window.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    @Nullable public AccessibilityManager accessibilityManager;

    public ExposedDropdownMenuDelegate(@NonNull com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
        // The last argument is the fallback duration in milliseconds, used when the theme leaves
        // the attribute unset.
        fadeInDuration = MotionUtils.resolveThemeDuration(textInputLayout.getContext(), AttrIds.motionDurationShort3, 67);
        fadeOutDuration =
                MotionUtils.resolveThemeDuration(textInputLayout.getContext(), AttrIds.motionDurationShort3, 50);
        interpolator =
                MotionUtils.resolveThemeInterpolator(
                        textInputLayout.getContext(),
                        AttrIds.motionEasingLinearInterpolator,
                        AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Nullable public AutoCompleteTextView autoCompleteText;

    public boolean dropdownPopupShown;

    public boolean dropdownOpen;

    /**
     * Set after an accessibility-driven toggle; the next toggleDropdown call within 300 ms of
     * lastTouchTime then does nothing but clear it.
     */
    public boolean skipNextToggle;

    public ValueAnimator fadeInAnimator;

    public ValueAnimator fadeOutAnimator;

    @Override
    public final void updateDropdownForAccessibility() {
        // Both accessibilityManager and autoCompleteText are dereferenced without checks, so setUp
        // and onEditTextAttached must have run. With touch exploration on, an editable field whose
        // icon lacks focus has its popup dismissed before the posted task runs.
        if (accessibilityManager.isTouchExplorationEnabled()
                && isEditableInputType(autoCompleteText.getInputType())
                && !endIconView.hasFocus()) {
            autoCompleteText.dismissDropDown();
        }
        // The task is queued on the view's message queue and runs after the current work finishes.
        autoCompleteText.post(new TaskRunnable2(this, 16));
    }

    @Override
    public final int getIconDrawableRes() {
        return MaterialDrawableIds.mtrl_dropdown_arrow;
    }

    @Override
    public final int getContentDescriptionRes() {
        return MaterialStringIds.exposed_dropdown_menu_content_description;
    }

    @Override
    public final boolean isEditableInputType(int editTextInputType) {
        // Any nonzero input type counts as editable; zero marks a non-editable field, which the
        // accessibility paths treat like a spinner.
        return editTextInputType != 0;
    }

    @Override
    public final boolean isDropdownPopupShown() {
        return dropdownPopupShown;
    }

    @Override
    public final View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return touchListener;
    }

    @Override
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public final boolean isDropdownOpen() {
        return dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(@Nullable EditText editText) {
        // instanceof is false for null, so a missing EditText also fails here.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed"
                            + " Dropdown Menu is being used.");
        }
        autoCompleteText = (AutoCompleteTextView) editText;
        autoCompleteText.setOnTouchListener(new TouchAction(this, 1));
        autoCompleteText.setOnDismissListener(new DropdownDismissListener(this));

        autoCompleteText.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);

        final boolean hasEditTextInputType = isEditableInputType(editText.getInputType());

        // For a non-editable field under touch exploration, the end icon is hidden from
        // accessibility services.
        if (!hasEditTextInputType && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> propertyAnimators = ViewSupport.propertyAnimators;
            endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void initializeNodeInfo(@NonNull NodeInfoWrapper info) {
        // Non-editable fields are announced with the Spinner class name.
        if (!isEditableInputType(autoCompleteText.getInputType())) {
            info.setClassName(Spinner.class.getName());
        }

        // On API 26 and later the platform flag is read directly, and earlier versions read the
        // wrapper's boolean property instead. When the hint is being shown as text, it is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? info.info.isShowingHintText() : info.getBooleanProperty(4)) {
            info.setHintText(null);
        }
    }

    @Override
    public final void handleAccessibilityEvent(@NonNull AccessibilityEvent event) {
        // Only non-editable fields with accessibility enabled are handled here.
        if (!accessibilityManager.isEnabled() || isEditableInputType(autoCompleteText.getInputType())) {
            return;
        }

        // A focus event reopens the popup when the state says open but no popup is showing,
        // bringing the flag and the view back in step.
        boolean shouldToggleDropdown =
                (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                         && dropdownOpen
                        && !autoCompleteText.isPopupShowing();

        // A click toggles regardless of the current state.
        boolean shouldUpdateStateManually =
                event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED;

        if (shouldUpdateStateManually || shouldToggleDropdown) {
            toggleDropdown();
            // Stamping the flag and the time makes any toggleDropdown call in the next 300 ms a
            // no-op, so a second call in that window does nothing.
            skipNextToggle = true;
            lastTouchTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void setUp() {
        fadeInAnimator = ValueAnimator.ofFloat(0F, 1F);
        fadeInAnimator.setInterpolator(interpolator);
        fadeInAnimator.setDuration(fadeInDuration);
        fadeInAnimator.addUpdateListener(new AnimatorUpdateAction(this, 2));

        fadeOutAnimator = ValueAnimator.ofFloat(1F, 0F);
        fadeOutAnimator.setInterpolator(interpolator);
        fadeOutAnimator.setDuration(fadeOutDuration);
        fadeOutAnimator.addUpdateListener(new AnimatorUpdateAction(this, 2));
        fadeOutAnimator.addListener(
                new FadeOutListener(this));
        // Fetched last; the accessibility methods dereference it, so they depend on setUp having
        // run.
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void tearDown() {
        if (autoCompleteText != null) {
            autoCompleteText.setOnTouchListener(null);
            autoCompleteText.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Nothing happens when the state is unchanged, so the animators are not restarted.
        if (dropdownOpen != open) {
            dropdownOpen = open;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteText == null) return;

        // elapsed is negative while lastTouchTime is still Long.MAX_VALUE or if the clock moved
        // back. For example, with a last touch at 1000 and now 1200, elapsed is 200, inside the
        // window, so a pending skip still applies. At 1400 it is 400, and the skip is cleared.
        long elapsed = System.currentTimeMillis() - lastTouchTime;
        boolean withinTouchTimeThreshold = elapsed < 0 || elapsed > 300;

        if (withinTouchTimeThreshold) {
            skipNextToggle = false;
        }

        if (skipNextToggle) {
            skipNextToggle = false;
            return;
        }

        // The flag is flipped first so that the branch below reads the new state.
        setDropdownOpen(!dropdownOpen);

        if (dropdownOpen) {
            // The field is focused before its popup is shown.
            autoCompleteText.requestFocus();
            autoCompleteText.showDropDown();
        } else {
            autoCompleteText.dismissDropDown();
        }
    }
}
