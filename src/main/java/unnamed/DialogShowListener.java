/*
 * Runs the owning dialog fragment's optional show action when the dialog appears, reading it at
 * show time and printing, not rethrowing, anything it throws.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BaseDialogFragment controller;

    public DialogShowListener(BaseDialogFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        OnShowAction onShowAction = controller.onShowAction;
        if (onShowAction == null) {
            return;
        }

        try {
            onShowAction.perform();
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

}
