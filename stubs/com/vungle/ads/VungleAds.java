// Stand-in for the Vungle (Liftoff) SDK's start-up class: it is never initialised.
package com.vungle.ads;

public final class VungleAds {
    public static final Companion Companion = new Companion();

    public static boolean isInitialized() {
        return false;
    }

    public static final class Companion {
        public boolean isInitialized() {
            return false;
        }
    }
}
