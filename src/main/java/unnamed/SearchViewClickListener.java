/*
 * Click handler for a Material SearchView in which the action code chooses the effect: 0 hides the
 * view, and any other value shows it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    public final SearchView searchView;
    public final int action;

    public SearchViewClickListener(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                // Only act while the SearchView is neither hidden nor hiding.
                if (!searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN)
                        && !searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING)) {
                    searchView.hide();
                }
                break;
            }

            // show is called with no state check, so a click while the view is already shown or
            // showing still calls it.
            default:
                searchView.show();
                break;
        }


    }
}
