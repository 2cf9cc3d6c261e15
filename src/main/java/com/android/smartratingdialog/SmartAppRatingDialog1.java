/*
 * Shows a five-star rating prompt as an AlertDialog. Star taps set the rating and refresh the
 * description, the rate-button text, the status image and the star levels. The rate button either
 * pulses the fifth star while no rating is chosen, or reports the rating and dismisses; with
 * ratingInfo set it then opens the store for five stars or sends feedback for one to four. When
 * the dialog shows, the stars pop in one after another, each star's update listener taking the
 * next index from starAnimCount. The constructor finds a FragmentActivity lifecycle, and show()
 * registers an observer that clears the stars, unregisters itself and dismisses on destroy.
 */
package com.android.smartratingdialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import unnamed.RatingStatusImages;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CompletionRunnable;
import unnamed.DispatchRunnable;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.TaskRunnable;
import unnamed.DispatchRunnable2;
import unnamed.RatingStringIds;
import unnamed.Preconditions;
import unnamed.RatingDrawableIds;
import unnamed.ViewStartAction;
import unnamed.RatingProvider;
import unnamed.RatingLayoutIds;
import unnamed.RatingInfo;
import unnamed.RatingActions;
import unnamed.RatingViewIds;

/**
 * Smart rating dialog. Handles the UI and the rating stuff.
 */
public final class SmartAppRatingDialog1 extends AlertDialog implements RatingProvider {

    /**
     * Rating value meaning no star chosen yet; it is also the starting value of starAnimCount and
     * the image level of an unlit star.
     */
    public static final int INITIAL_VALUE = 0;
    
    /**
     * The five star views, index 0 for one star through 4 for five; filled in onCreate and set
     * back to null when the observed lifecycle is destroyed, which is why listeners check entries
     * for null or catch failures.
     */
    public final ImageView[] stars;
    /**
     * String resources indexed by rating - 1, so rating 1 reads entry 0 and rating 5 reads entry
     * 4.
     */
    public final int[] descriptionIds;
    
    public final Object handlerLock;
    /**
     * Built lazily by getMainHandler; volatile so the unlocked first null check sees a fully
     * constructed handler.
     */
    public volatile Handler mainHandler;
    
    public ImageView statusImage;
    public TextView descriptionText;
    public TextView rateButton;
    public View closeButton;
    public View exitButton;

    // related to lifecycle observing
    public final LifecycleObserver lifecycleObserver;
    /**
     * Lifecycle of the FragmentActivity found in the constructor, or null if none was found;
     * show() observes it and onDestroy nulls it.
     */
    public Lifecycle lifecycle;

    /**
     * Read at two points: onCreate uses showExitButton for the exit button's visibility, and the
     * rate click uses timestamp, context and the feedback fields; nothing in this class assigns
     * it, so it has to be in place before onCreate for the exit button to appear.
     */
    @Nullable
    public RatingInfo ratingInfo;

    /**
     * 0 for no rating, or 1 to 5 after a star tap; only handleSelectedRating changes it after
     * onCreate.
     */
    public int rating;
    /**
     * Index into stars of the next star to pop in; onShow sets it to 1 after starting star 0, and
     * each pop-in listener takes one index until it reaches 5.
     */
    public int starAnimCount;

    public AccelerateInterpolator accelerateInterpolator;
    public OvershootInterpolator overshootInterpolator;

    public final DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
        @Override
        public final void onShow(DialogInterface __) {
            // Star 0 is started here directly, so the counter begins at 1 for the chain that the
            // update listeners continue.
            starAnimCount = INITIAL_VALUE + 1;
            animateStarIn(stars[0]);
        }
    };
    
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(final View view) {
            // Stays -1 for the button views, so only a star tap reaches handleSelectedRating
            // below.
            int newRating = -1;

            if (view == stars[0]) {
                newRating = 1;
            }
            else if (view == stars[1]) {
                newRating = 2;
            }
            else if (view == stars[2]) {
                newRating = 3;
            }
            else if (view == stars[3]) {
                newRating = 4;
            }
            else if (view == stars[4]) {
                newRating = 5;
            }
            else if (view == closeButton) {
                // Dismiss failures are swallowed so a tap on close never throws out of the click
                // handler.
                try {
                    SmartAppRatingDialog1.this.dismiss();
                }
                catch (final Throwable __) {
                    // die silently
                }
            }
            else if (view == rateButton) {
                // With no star chosen nothing is reported; the fifth star is pulsed instead and
                // the dialog stays open.
                if (rating == INITIAL_VALUE) {
                    // pulse the last star if the user hasn't selected
                    // any star yet
                    startBringingAttentionToUserAnimation(stars[4]);
                }
                else {
                    // Reports the chosen rating, 1 to 5, with the info's timestamp, or 0 when no
                    // info is set.
                    Preconditions.rateAppOnGooglePlay(getContext(), rating, ratingInfo != null ? ratingInfo.timestamp : 0L);

                    // Posted to the main looper, so it runs after this click handler returns and
                    // so after the dismiss below.
                    getMainHandler().post(new CompletionRunnable(SmartAppRatingDialog1.this, 15));

                    try {
                        SmartAppRatingDialog1.this.dismiss();
                    }
                    catch (final Throwable __) {
                        // die silently
                    }

                    // Without info there is no context or feedback target, so the rating is only
                    // reported and the dialog closed.
                    if (ratingInfo != null) {
                        // Five stars open the store listing and one to four send feedback,
                        // matching the button text chosen in handleSelectedRating.
                        if (rating >= 5) {
                            RatingActions.openGooglePlay(ratingInfo.context);
                        }
                        else {
                            RatingActions.sendFeedback(
                                    ratingInfo.context,
                                    ratingInfo.feedbackTarget,
                                    ratingInfo.feedbackDetails
                            );
                        }
                    }
                }
            }
            else if (view == exitButton) {
                try {
                    SmartAppRatingDialog1.this.dismiss();
                }
                catch (final Throwable __) {
                    // die silently
                }

                // As on the rate path, the follow-up is posted, so it runs only after this handler
                // and the dismiss have finished.
                getMainHandler().post(new TaskRunnable(SmartAppRatingDialog1.this, 7));
            }

            // A tap on stars[k] gives newRating k + 1; for example stars[2] gives 3.
            if (newRating > 0) {
                handleSelectedRating(newRating);
            }
        }
    };

    /**
     * Drives the fifth star's pulse: level 1 while the scale runs and level 0 at its end, which
     * matches the unlit state because the pulse only starts while rating is 0.
     */
    public final Animation.AnimationListener starAnimationListener = new Animation.AnimationListener() {
        @Override
        public final void onAnimationEnd(final Animation __) {
            // The lifecycle observer may null stars while the pulse is still running, hence the
            // null check.
            if (stars[4] != null) {
                stars[4].setImageLevel(INITIAL_VALUE);
            }
        }

        @Override
        public final void onAnimationRepeat(final Animation __) {
            // do nothing
        }

        @Override
        public final void onAnimationStart(final Animation __) {
            if (stars[4] != null) {
                stars[4].setImageLevel(1);
            }
        }
    };

    /**
     * Update listener of a star's pop-in; the next star's start is posted with it, and the posted
     * step reaches the dialog through outer.
     */
    public abstract class RatingDialogOneListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Holds the dialog that created the animation so the posted step can get back to it.
         */
        public final SmartAppRatingDialog1 outer = SmartAppRatingDialog1.this;
    }

    public SmartAppRatingDialog1(final Context context, final int themeResId) {
        super(context, themeResId);

        stars = new ImageView[5];

        descriptionIds = new int[] {
                RatingStringIds.smd_rate_description_1,
                RatingStringIds.smd_rate_description_3,
                RatingStringIds.smd_rate_description_3,
                RatingStringIds.smd_rate_description_4,
                RatingStringIds.smd_rate_description_5
        };

        handlerLock = new Object();

        // Runs when the host activity is destroyed: drops the star views, stops observing and
        // dismisses the dialog, ignoring any failure.
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onDestroy(final LifecycleOwner source) {
                int i = 0;
                final int len = stars.length;
                for ( ; i < len; i ++) {
                    stars[i] = null;
                }

                // lifecycle is nulled after removal, so a later show() skips registering with a
                // destroyed lifecycle.
                if (lifecycle != null) {
                    try {
                        lifecycle.removeObserver(lifecycleObserver);
                    }
                    catch (final Throwable __) {
                        // die silently
                    }

                    lifecycle = null;
                }

                try {
                    SmartAppRatingDialog1.this.dismiss();
                }
                catch (final Throwable __) {
                    // die silently
                }
            }};

        accelerateInterpolator = new AccelerateInterpolator();
        overshootInterpolator = new OvershootInterpolator();

        // Only a FragmentActivity, or a ContextThemeWrapper whose direct base context is one,
        // gives a lifecycle; any other context, including a wrapper around another wrapper, leaves
        // lifecycle null and the dialog untied to any lifecycle.
        if (context instanceof FragmentActivity) {
            lifecycle = ((FragmentActivity) context).getLifecycle();
        }
        else if (context instanceof ContextThemeWrapper) {
            final Context bc = ((ContextThemeWrapper) context).getBaseContext();
            if (bc instanceof FragmentActivity) {
                lifecycle = ((FragmentActivity) bc).getLifecycle();
            }
        }
    }

    @Override
    public final int getRating() {
        return rating;
    }

    /**
     * Creates one Handler on the main looper on first use, with double-checked locking on
     * handlerLock, so the click paths always post to the main thread.
     */
    @NonNull
    public final Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized(handlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    /**
     * Pops a star from scale 0 to 1 over 350 ms with overshoot; a null star is skipped and any
     * failure setting up the animation is swallowed.
     */
    public final void animateStarIn(@Nullable final View star) {
        if (star != null) {
            try {
                // Scale is zeroed first so the star stays invisible until its own animation
                // begins, since later stars are only handed on once an earlier one is 70% through.
                star.setScaleX(0);
                star.setScaleY(0);

                ViewPropertyAnimator a = star.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(350);

                a.setInterpolator(overshootInterpolator);

                a.withStartAction(new ViewStartAction(INITIAL_VALUE, star));

                a.setUpdateListener(new RatingDialogOneListener() {
                    // Updates arrive every frame; this per-listener flag keeps each star's
                    // animation to a single hand-off.
                    boolean started;

                    @Override
                    public final void onAnimationUpdate(@NonNull final ValueAnimator a) {
                        final float animatedFactor = a.getAnimatedFraction();

                        // start the next star once this one is 70% through
                        if (!started && animatedFactor >= .7f) {
                            started = true;

                            final View s;

                            // Worked chain: the count is 1 after onShow, so star 0's listener
                            // takes stars[1] and sets 2, the next takes stars[2], and so on until
                            // taking stars[4] sets it to 5; the listener after that gets null and
                            // the chain stops.
                            if (starAnimCount < 5) {
                                s = stars[starAnimCount ++];
                            } else {
                                s = null;
                            }

                            // Posting to the star's own queue runs the hand-off later on the main
                            // thread rather than inside this update callback.
                            if (s != null) {
                                s.post(new DispatchRunnable2(10, this, s));
                            }
                        }
                    }
                });

                a.start();
            }
            catch (final Throwable __) {
                // do nothing
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // skip title bar completely
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Called after the no-title request, since window features have to be requested before the
        // dialog's content is installed.
        super.onCreate(savedInstanceState);

        // force background to be transparent
        final Window w = getWindow();

        if (w != null) {
            try {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            catch (final Throwable __) {
                // catch all junk
            }
        }

        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(RatingLayoutIds.smd_dialog_app_rating);

        statusImage = (ImageView) findViewById(RatingViewIds.smd_img_status);
        descriptionText = (TextView) findViewById(RatingViewIds.smd_desc);
        rateButton = (TextView) findViewById(RatingViewIds.smd_btn_rate);
        closeButton = findViewById(RatingViewIds.smd_btn_close);
        exitButton = findViewById(RatingViewIds.smd_btn_exit);

        stars[0] = (ImageView) findViewById(RatingViewIds.smd_star_1);
        stars[1] = (ImageView) findViewById(RatingViewIds.smd_star_2);
        stars[2] = (ImageView) findViewById(RatingViewIds.smd_star_3);
        stars[3] = (ImageView) findViewById(RatingViewIds.smd_star_4);
        stars[4] = (ImageView) findViewById(RatingViewIds.smd_star_5);

        // The one shared listener tells views apart by comparing them with these fields, so it
        // only recognises the views found above.
        stars[0].setOnClickListener(clickListener);
        stars[1].setOnClickListener(clickListener);
        stars[2].setOnClickListener(clickListener);
        stars[3].setOnClickListener(clickListener);
        stars[4].setOnClickListener(clickListener);
        rateButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        exitButton.setOnClickListener(clickListener);

        // Visibility is decided once here; a later change to ratingInfo does not update it.
        exitButton.setVisibility(ratingInfo != null && ratingInfo.showExitButton ? View.VISIBLE : View.GONE);

        // laying out the dialog in the proper position in RTL layout systems
        if (RatingActions.isRtl(getContext())) {
            try {
                final View plusStar = findViewById(RatingViewIds.smd_plus_star);
                final View arrow = findViewById(RatingViewIds.smd_arrow);

                // A negative X scale mirrors these two views for right-to-left layouts; a missing
                // view throws and is ignored.
                plusStar.setScaleX(-1);
                arrow.setScaleX(-1);
            }
            catch (final Throwable __) {
                // die silently
            }
        }

        // initially set rating to nothing
        rating = INITIAL_VALUE;
        // Reset here; the show listener sets it to 1 when the pop-in chain begins.
        starAnimCount = INITIAL_VALUE;

        // set initial values
        rateButton.setText(RatingStringIds.smd_rate);
        descriptionText.setText(RatingStringIds.smd_rate_description_0);
        statusImage.setImageResource(RatingDrawableIds.smd_normal_star);

        final int starCount = stars.length;
        // With rating 0, maxRating is -1, so no index passes i <= maxRating and all five stars get
        // level 0.
        final int maxRating = rating - 1;

        for (int i = 0; i < starCount; i ++) {
            try {
                stars[i].setImageLevel((i <= maxRating) ? 1 : 0);
            }
            catch (final Throwable __) {
                // don't crash here!
            }
        }

        // set showing listener
        setOnShowListener(showListener);
    }

    @Override
    public final void show() {
        // The observer is added just before showing, so a dialog that is created but never shown
        // does not register with the activity lifecycle.
        if (lifecycle != null) {
            try {
                lifecycle.addObserver(lifecycleObserver);
            }
            catch (final Throwable __) {
                // do nothing
            }
        }

        super.show();
    }

    /**
     * Applies a star tap: stores the rating, then updates the description, button text and status
     * image, and relights the stars; tapping the current rating changes nothing.
     */
    private final void handleSelectedRating(int newRating) {
        // If the user taps the same star...
        if (rating == newRating) {
            // pretend that nothing happened!
            return;
        }

        // update the new value
        rating = newRating;

        try {
            // rating is 1 to 5 here, so the index is 0 to 4; a failure anywhere in this block is
            // swallowed and the star levels below are still updated.
            descriptionText.setText(descriptionIds[rating - 1]);

            rateButton.setText(rating >= 5 ? RatingStringIds.smd_rate_on_google_play : RatingStringIds.smd_feedback);

            final int imageIndex = rating - 1;
            // An index outside 0..4 falls back to image 0.
            statusImage.setImageResource(RatingStatusImages.ids[imageIndex < 0 || imageIndex > 4 ? 0 : imageIndex]);
            statusImage.setAlpha(0f);
            statusImage.setScaleX(0);
            statusImage.setScaleY(0);

            ViewPropertyAnimator va = statusImage.animate();
            // Cancelling first stops a status animation left from an earlier tap, so quick taps
            // restart the fade from the alpha 0 and scale 0 set above.
            va.cancel();

            va.alpha(1).scaleX(1).scaleY(1)
                    .setDuration(250)
                    .setInterpolator(accelerateInterpolator)
                    .start();
        }
        catch (final Throwable __) {
            // catch all junk, just to be more safe
        }

        final int starCount = stars.length;
        // Example: rating 3 gives maxRating 2, so stars 0 to 2 get level 1 and stars 3 and 4 get
        // level 0.
        final int maxRating = rating - 1;

        for (int i = 0; i < starCount; i ++) {
            try {
                stars[i].setImageLevel((i <= maxRating) ? 1 : 0);
            }
            catch (final Throwable __) {
                // don't crash here!
            }
        }
    }

    /**
     * Pulses the given star once to point the user at the stars when rate is pressed with no
     * rating.
     */
    private final void startBringingAttentionToUserAnimation(final View stars5) {
        if (stars5 == null) {
            // no animation if there is no visible star rating-view
            return;
        }

        // Scales from 1 to 1.2 about the view's centre; a view not yet laid out has width and
        // height 0, which puts the pivot at its corner.
        final ScaleAnimation anim = new ScaleAnimation(1, 1.2f, 1, 1.2f, stars5.getWidth() / 2f, stars5.getHeight() / 2f);

        anim.setDuration(250L);
        anim.setInterpolator(overshootInterpolator);
        // The shared listener lights and resets stars[4], not the view passed in, so this relies
        // on being called with the fifth star.
        anim.setAnimationListener(starAnimationListener);

        stars5.startAnimation(anim);
    }
}
