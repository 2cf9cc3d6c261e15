// Stand-in for the Adjust SDK (attribution): the start-up settings.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    public AdjustConfig(Context context, String appToken, String environment) {
    }
}
