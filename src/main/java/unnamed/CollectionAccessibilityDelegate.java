/*
 * Accessibility delegate that lets the wrapped delegate fill the node info first, then clears any
 * collection info it set, so the node is not announced as a collection.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class CollectionAccessibilityDelegate extends AccessibilityDelegateBase {
	@Override
	public final void onInitializeNodeInfo(final View view, @NonNull final NodeInfoWrapper nodeInfo) {
		this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
		nodeInfo.info.setCollectionInfo(null);
	}
}
