/*
 * Adapts a DelegateTarget to the EventHub.Listener type by holding it in a field.
 */
package unnamed;

public final class DelegateWrapper implements EventHub.Listener {
	public final DelegateTarget delegate;

	public DelegateWrapper(DelegateTarget delegate) {
		this.delegate = delegate;
	}
}
