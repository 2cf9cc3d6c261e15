package unnamed;

/**
 * Callback types of the smart rating dialogs.
 */
public final class RatingDialog {

    /**
     * Told which dialog was answered, after "Rate" or after the exit button.
     */
    public interface OnRatingListener {
        void onRatingEvent(RatingProvider dialog);
    }
}
