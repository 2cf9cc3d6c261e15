/* Stand-in for an internal of the IAB OM SDK (com.iab.omid): an ad session's state, written from its callers. */
package unnamed;

import android.view.View;

public abstract class ViewState {
    public long startTime;
    public int state;
    public String viewId;

    public abstract View getView();
}
