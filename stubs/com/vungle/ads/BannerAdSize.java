// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads): a banner size in dp.
package com.vungle.ads;

public enum BannerAdSize {
    BANNER(320, 50);

    public final int width;
    public final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
