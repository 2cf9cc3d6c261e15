/*
 * Runs the app under Robolectric and checks that ids from the holder classes StringIds and
 * ViewIds3 resolve against the resources built from res/: a string's text and entry name, then a
 * view inside an inflated layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers that the holder classes give reach the resources that res/ defines. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void holderNumbersResolveToTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("OK", app.getString(StringIds.dialog_button_ok));
        assertEquals("app_name", app.getResources().getResourceEntryName(StringIds.app_name));

        // The layout is found by name, so getIdentifier returns 0 if it is missing and inflation
        // then fails.
        View root = LayoutInflater.from(app).inflate(
                app.getResources().getIdentifier("dialog_saved_success", "layout", app.getPackageName()), null, false);
        View button = root.findViewById(ViewIds3.btnOK);
        assertNotNull(button);
        // An exact class match, so a FrameLayout subclass fails.
        assertEquals(FrameLayout.class, button.getClass());
    }
}
