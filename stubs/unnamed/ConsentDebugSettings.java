// Stand-in for Google UMP (User Messaging Platform), com.google.android.ump.ConsentDebugSettings under its renamed name.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public final int debugGeography;
    public final boolean forceTesting;
    public final List<String> testDeviceHashedIds;

    ConsentDebugSettings(Builder builder) {
        this.debugGeography = builder.debugGeography;
        this.forceTesting = builder.forceTesting;
        this.testDeviceHashedIds = builder.testDeviceHashedIds;
    }

    /**
     * The stub sets fields directly, whereas UMP's builder offers setter methods instead.
     */
    public static class Builder {
        public int debugGeography;
        public boolean forceTesting;
        public final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
