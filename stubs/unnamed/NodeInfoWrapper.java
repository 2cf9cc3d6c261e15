/* Stand-in for AndroidX AccessibilityNodeInfoCompat as R8-merged code reaches it: the wrapped node (info, private in
   the published class) and the boolean-property and hint-text helpers that fall back to the node's extras
   below API 26. */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public static final String BOOLEAN_PROPERTY_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";
    public static final String HINT_TEXT_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.HINT_TEXT_KEY";

    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public final void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    /** Whether every bit of property is set in the node's boolean properties. */
    public final boolean getBooleanProperty(int property) {
        Bundle extras = info.getExtras();
        return extras != null && (extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & property) == property;
    }

    public final void setHintText(CharSequence hintText) {
        if (Build.VERSION.SDK_INT >= 26) {
            info.setHintText(hintText);
        } else {
            info.getExtras().putCharSequence(HINT_TEXT_KEY, hintText);
        }
    }
}
