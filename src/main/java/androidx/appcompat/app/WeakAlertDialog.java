/*
 * Wraps AlertDialog so that show and dismiss absorb window errors, and show does nothing when the
 * dialog's context leads back to an activity that is finishing or destroyed. The Builder only
 * records values: it resolves text from resource ids at once, and create copies each value that
 * was set onto a new dialog. A field that was never set keeps the dialog's default. Builder.show
 * is create followed by the guarded show.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * An AlertDialog that never shows over, or fails to dismiss from, a finishing activity.
 */
public class WeakAlertDialog extends AlertDialog {

    /**
     * Outside this package and subclasses, instances come from Builder.create.
     */
    protected WeakAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses any dialog; failures (e.g. a window already gone) are swallowed.
     */
    public static void dismiss(DialogInterface dialog) {
        // A null dialog is a no-op. Any DialogInterface is accepted, not only this class.
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        // This unwraps ContextWrapper layers, such as a theme wrapper around an activity. An
        // Activity is itself a ContextWrapper, so the loop must stop there, or it would walk past
        // the activity to its base context.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // When no Activity is found, for example with an application context, this check is
        // skipped and the show is attempted anyway.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Showing can still fail between the check and the call, so the throwable is swallowed.
        try {
            super.show();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable ignored) {
        }
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * This defaults to true. create applies it to both back-key cancel and touch-outside, so
         * setCancelable(false) turns off both.
         */
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(int titleId) {
            // The text is resolved now with the builder's context, so an unknown id throws here
            // rather than in create.
            this.title = context.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            this.message = context.getText(messageId);
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public WeakAlertDialog create() {
            WeakAlertDialog dialog = new WeakAlertDialog(context, theme);
            // Only values that were set are copied; nothing here clears a dialog default.
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            // A single flag drives both settings, so they cannot be set apart through this
            // builder.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }

        /**
         * The dialog is returned even when the guarded show skipped it, so the caller may hold a
         * dialog that never appeared.
         */
        public WeakAlertDialog show() {
            WeakAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
