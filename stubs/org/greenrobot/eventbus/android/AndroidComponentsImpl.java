/* Stand-in for EventBus 3.3's Android components (not in the served 3.2.0 jar), written from its caller. */
package org.greenrobot.eventbus.android;

public class AndroidComponentsImpl extends unnamed.AndroidComponentsHolder {
}
