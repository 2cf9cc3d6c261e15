/*
 * Names the state-update listener type specialised to app install states.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener
extends com.google.android.play.core.listener.StateUpdatedListener<InstallState> {
}
