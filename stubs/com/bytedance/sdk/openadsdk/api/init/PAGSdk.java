// Stand-in for the Pangle SDK's start-up class: it is never initialised.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    public static final int INIT_LOCAL_FAIL_CODE = 4000;

    public static boolean isInitSuccess() {
        return false;
    }
}
