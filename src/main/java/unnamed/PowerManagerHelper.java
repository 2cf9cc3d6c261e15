/*
 * The constructor looks up the PowerManager system service through the given Context's application
 * context; nothing else is defined.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerHelper {

    public PowerManagerHelper(Context appContext) {
        PowerManager powerManager = (PowerManager)
                appContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }
}
