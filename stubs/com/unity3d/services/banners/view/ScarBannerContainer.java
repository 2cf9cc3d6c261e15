// Stand-in for Unity Ads: the container of a bidding (SCAR) banner. No banner ever loads, so its posted step (a) has nothing to do.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {

    public ScarBannerContainer(Context context) {
        super(context);
    }

    public static void a(ScarBannerContainer container) {
    }
}
