/* Stand-in for an R8-renamed AndroidX internal: the accessibility view command (AccessibilityViewCommand as the app's
   R8 reshaped it, with the unused arguments dropped) that EventDispatcher.a(View) serves. */
package unnamed;

import android.view.View;

public final class k60 {

    public interface a {
        boolean a(View view);
    }
}
