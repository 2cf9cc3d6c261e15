// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads): the base of its ad objects.
package com.vungle.ads;

public abstract class BaseAd {
    private final String placementId;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
