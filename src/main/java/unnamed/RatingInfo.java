package unnamed;

import android.content.Context;

/**
 * Settings of one smart rating dialog, set by the caller before show().
 */
public class RatingInfo {
    public final Context context;
    /** Set by the callers (18); the dialogs do not read it. */
    public long threshold;
    /** When the prompt was made; stored with the rating. */
    public long timestamp;
    /** Address the feedback mail goes to. */
    public String feedbackTarget;
    /** Subject of the feedback mail (app, version, device, date). */
    public String feedbackDetails;
    public boolean showExitButton;
    /** Runs after "Rate". */
    public RatingDialog.OnRatingListener listener;
    /** Runs after the exit button. */
    public RatingDialog.OnRatingListener actionDoneListener;

    public RatingInfo(Context context) {
        this.context = context;
        this.timestamp = System.currentTimeMillis();
    }
}
