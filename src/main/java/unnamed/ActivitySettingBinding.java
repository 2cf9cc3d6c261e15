/*
 * Gives the settings screen typed access to its back image and five text rows. bind() looks each
 * one up under the root view in a fixed order, then passes them to the constructor. A binding is
 * only built when all six lookups return a view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of activity_setting: the back button and the five rows, looked up by SettingActivity.
 */
public final class ActivitySettingBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView btnRate;
    @NonNull
    public final TextView btnShareApp;
    @NonNull
    public final TextView btnFeedback;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    public final TextView btnMoreApp;

    /**
     * Only stores the views; it does no lookups or checks of its own.
     */
    public ActivitySettingBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull TextView btnRate,
                                  @NonNull TextView btnShareApp, @NonNull TextView btnFeedback,
                                  @NonNull TextView btnPrivacy, @NonNull TextView btnMoreApp) {
        this.root = root;
        this.ivBack = ivBack;
        this.btnRate = btnRate;
        this.btnShareApp = btnShareApp;
        this.btnFeedback = btnFeedback;
        this.btnPrivacy = btnPrivacy;
        this.btnMoreApp = btnMoreApp;
    }

    /** Looks the views up; a missing one throws with its name. */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so the throw after the block can
        // name the one that came back null.
        int id = ViewIds3.ivBack;
        // Every null lookup leaves this block early and falls through to the throw, so the return
        // inside the block is reached only when no lookup failed.
        missingId: {
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = ViewIds3.btnRate;
            TextView btnRate = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnRate == null) {
                break missingId;
            }
            id = ViewIds3.btnShareApp;
            TextView btnShareApp = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnShareApp == null) {
                break missingId;
            }
            id = ViewIds3.btnFeedback;
            TextView btnFeedback = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnFeedback == null) {
                break missingId;
            }
            id = ViewIds3.btnPrivacy;
            TextView btnPrivacy = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnPrivacy == null) {
                break missingId;
            }
            id = ViewIds3.btnMoreApp;
            TextView btnMoreApp = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnMoreApp == null) {
                break missingId;
            }
            // The root itself is not looked up but cast, so a root that is not a LinearLayout
            // fails here with a ClassCastException rather than with the missing-view message.
            return new ActivitySettingBinding((LinearLayout) rootView, ivBack, btnRate, btnShareApp,
                    btnFeedback, btnPrivacy, btnMoreApp);
        }
        // For example, when the btnShareApp lookup returns null, id was last set to
        // ViewIds3.btnShareApp, so that id's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
