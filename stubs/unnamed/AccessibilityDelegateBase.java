/* Stand-in for AndroidX AccessibilityDelegateCompat as R8-merged code reaches it: the wrapped framework delegate
   (private in the published class) and the node-info hook, handed on by the published class. */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public abstract void onInitializeNodeInfo(View host, NodeInfoWrapper nodeInfo);

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }
}
