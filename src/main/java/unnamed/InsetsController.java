/*
 * Keeps a WindowInsetsControllerCompat inside a nested holder whose one action asks the window to
 * show the soft keyboard.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's insets controller, used to show the keyboard. */
public final class InsetsController {

    public final Impl impl;

    public InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    public static final class Impl {
        public final WindowInsetsControllerCompat controller;

        public Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showIme() {
            // Only the ime inset type is requested, so the system bars are left as they are.
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
