package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.NativeAdLayoutConfig;
import unnamed.NativeAdSize;

/**
 * Keeps the native ads a screen received (putAdItem), so they can be placed again in other
 * containers, e.g. list cells or the exit dialog.
 */
public class NativeAdRecyclerActivity extends FlexAdActivity {
    private final ArrayList<Object> nativeAds = new ArrayList<>();

    public void putAdItem(Object nativeAd) {
        if (nativeAd != null) {
            nativeAds.add(nativeAd);
        }
    }

    public int getNativeAdSize() {
        return nativeAds.size();
    }

    /**
     * Places the first kept native ad that is a view into the container; false when there is
     * none.
     */
    public boolean populateNativeAdsManager(@Nullable ViewGroup container, NativeAdSize size, @Nullable NativeAdLayoutConfig layouts) {
        if (container == null) {
            return false;
        }
        for (Object ad : nativeAds) {
            if (ad instanceof View) {
                View view = (View) ad;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean placeKeptAd(ViewGroup container) {
        return populateNativeAdsManager(container, NativeAdSize.NATIVE_LARGE, null);
    }
}
