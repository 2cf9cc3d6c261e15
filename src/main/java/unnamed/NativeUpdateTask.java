/*
 * Turns the payload into a string, then sends it through NativeBridge as setNativeViewHierarchy to
 * each registered node whose tag is in this task's tags and whose state started no later than
 * timestamp. A node that is sent the string has its state set to 3, and nodes already at 3 are
 * skipped.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class NativeUpdateTask extends AsyncTaskBase {
	@Override
	public final String doInBackground(Object... params) {
		return this.payload.toString();
	}

	@Override
	public final void onPostExecute(String result) {
		HierarchyRegistry registry = HierarchyRegistry.instance;
		// With no registry, nothing is dispatched and only the superclass step runs.
		if(registry != null) {
			Iterator iterator = Collections.unmodifiableCollection(registry.nodes).iterator();

			while(true) {
				ViewNode node;
				do {
					do {
						if(!iterator.hasNext()) {
							super.onPostExecute(result);
							return;
						}

						node = (ViewNode)iterator.next();
					} while(!this.tags.contains(node.tag));
				} while(this.timestamp < node.state.startTime);

				if(node.state.state != 3) {
					node.state.state = 3;
					NativeBridge bridge = NativeBridge.bridge;
					ViewState viewState = node.state;
					bridge.dispatch(viewState.getView(), "setNativeViewHierarchy", result, viewState.viewId);
				}
			}
		}
		super.onPostExecute(result);
	}

	protected NativeUpdateTask() {
		super(null, null, null, 0L);
	}
}
