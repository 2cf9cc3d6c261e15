/*
 * Resolves which ad format each ad network should use for a named ad space, then requests the ad
 * into a view. The FrameAdLayout overload first handles premium and shimmer state and loads a
 * cached in-house ad into the layout's template view. It then passes the layout's monetize view to
 * the ViewGroup overload. That overload checks its inputs, overwrites the builder's AdMob, Pangle,
 * Vungle and house types with config lookups, and hands a new NetRequest to
 * displayNetRequestToView. Each lookup reads a config string under a key that genKey builds from
 * the space id and network name.
 */
package androidx.appcompat.app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.FrameAdLayout;

import unnamed.AdConfig;
import unnamed.AdNetwork;
import unnamed.ConfigUtils;
import unnamed.KeyUtils;
import unnamed.NetRequest;
import unnamed.ObjectUtils;

public class FlexAdActivity extends AdActivity {
    public static final String FIRST_OPEN_APP = "FIRST_OPEN_APP";
    public static final String SPLASH_AD = "SPLASH_AD";
    public static final String FIRST_AD_SHOWED = "FIRST_AD_SHOWED";

    public static final String AD_SPACE_TOP = "AD_SPACE_TOP";
    public static final String AD_SPACE_TOP2 = "AD_SPACE_TOP2";
    public static final String AD_SPACE_BANNER = "AD_SPACE_BANNER";
    public static final String AD_SPACE_BANNER2 = "AD_SPACE_BANNER2";
    public static final String AD_SPACE_FOOTER = "AD_SPACE_FOOTER";
    public static final String AD_SPACE_FOOTER2 = "AD_SPACE_FOOTER2";

    public static final String AD_SPACE_HEADER = "AD_SPACE_HEADER";
    public static final String AD_SPACE_HEADER2 = "AD_SPACE_HEADER2";
    public static final String AD_SPACE_MAIN = "AD_SPACE_MAIN";
    public static final String AD_SPACE_MAIN2 = "AD_SPACE_MAIN2";
    public static final String AD_SPACE_BOTTOM = "AD_SPACE_BOTTOM";
    public static final String AD_SPACE_BOTTOM2 = "AD_SPACE_BOTTOM2";

    public static final String AD_SPACE_ITEM = "AD_SPACE_ITEM";
    public static final String AD_SPACE_ITEM2 = "AD_SPACE_ITEM2";
    public static final String AD_SPACE_MIDDLE = "AD_SPACE_MIDDLE";
    public static final String AD_SPACE_SCREEN = "AD_SPACE_SCREEN";
    public static final String AD_SPACE_SCREEN2 = "AD_SPACE_SCREEN2";
    public static final String AD_SPACE_SCREEN3 = "AD_SPACE_SCREEN3";
    public static final String AD_SPACE_SCREEN4 = "AD_SPACE_SCREEN4";

    public static final String AD_SPACE_NATIVE = "AD_SPACE_NATIVE";
    public static final String AD_SPACE_NATIVE2 = "AD_SPACE_NATIVE2";

    public static final String SHOW_POPUP_RATING = "SHOW_POPUP_RATING";
    public static final String AD_DIALOG_MAX_SHOW = "AD_DIALOG_MAX_SHOW";

    /**
     * Premium users get the layout cleared and nothing loaded. When shimmer removal is on, the
     * layout is cleared but loading continues; otherwise the default shimmer timeout is set. The
     * cached in-house ad goes into the template view before the network request starts on the
     * monetize view.
     */
    public void displayFlexAdToView(FrameAdLayout frameAd, String adSpaceId, NetRequest.Builder builder) {
        if (isPremiumEnable()) {
            frameAd.scheduleClear();
            return;
        } else if (isRemoveShimmer()) {
            frameAd.scheduleClear();
        } else {
            frameAd.setDefaultShimmerTimeout();
        }
        final View customAdView = frameAd.getTemplateView();
        loadInHouseAdFromCache(getHouseAd(adSpaceId, builder.houseType), customAdView, null);
        displayFlexAdToView(frameAd.getMonetizeView(), adSpaceId, builder);
    }

    /**
     * Looks the container up by view id in this activity's layout and passes whatever findViewById
     * returned to the ViewGroup overload.
     */
    public void displayFlexAdToView(int id, String adSpaceId, NetRequest.Builder builder) {
        ViewGroup view = findViewById(id);
        displayFlexAdToView(view, adSpaceId, builder);
    }

    /**
     * A null builder, or a null or empty adSpaceId, stops here with a failed result reported for
     * AdNetwork.NONE on adView, and no request is made.
     */
    public void displayFlexAdToView(final ViewGroup adView, String adSpaceId, NetRequest.Builder builder) {
        if (builder == null) {
            AdConfig.notifyAdResult(AdNetwork.NONE, false, adView, "NetBuilder must not be null", null);
            return;
        }
        else if (ObjectUtils.isNullOrEmpty(adSpaceId)) {
            AdConfig.notifyAdResult(AdNetwork.NONE, false, adView, "AdSpaceId or NetBuilder must not be null", builder.cause);
            return;
        }
        // These assignments change the caller's builder, so a reused builder carries the resolved
        // types into later calls as their defaults.
        builder.admobType = getAdMobAdEnum(adSpaceId, builder.admobType);
        builder.pangleType = getPangleAdEnum(adSpaceId, builder.pangleType);
        builder.vungleType = getVungleAdEnum(adSpaceId, builder.vungleType);
        builder.houseType = getHouseAd(adSpaceId, builder.houseType);
        displayNetRequestToView(adView, new NetRequest(builder));
    }

    /**
     * A config value wins when present: it is trimmed and matched against the enum constant names.
     * An unknown name, or any exception while reading, falls back to defType, or to NATIVE_MEDIUM
     * when defType is null. The AdMob and Pangle resolvers below repeat this pattern.
     */
    public NetRequest.VungleAdType getVungleAdEnum(@NonNull String adSpaceId, NetRequest.VungleAdType defType) {
        try {
            String key = genKey(adSpaceId, AdNetwork.LIFTOFF);
            String value = ConfigUtils.getString(this, key, null);
            if (!TextUtils.isEmpty(value))
                return NetRequest.VungleAdType.valueOf(value.trim());
        } catch (Throwable ignore) { }
        return defType != null ? defType : NetRequest.VungleAdType.NATIVE_MEDIUM;
    }

    public NetRequest.AdMobAdType getAdMobAdEnum(@NonNull String adSpaceId, NetRequest.AdMobAdType defType) {
        try {
            String key = genKey(adSpaceId, AdNetwork.ADM);
            String value = ConfigUtils.getString(this, key, null);
            if (!TextUtils.isEmpty(value))
                return NetRequest.AdMobAdType.valueOf(value.trim());
        } catch (Throwable ignore) { }
        return defType != null ? defType : NetRequest.AdMobAdType.NATIVE_MEDIUM;
    }

    public NetRequest.PangleAdType getPangleAdEnum(@NonNull String adSpaceId, NetRequest.PangleAdType defType) {
        try {
            String key = genKey(adSpaceId, AdNetwork.PANGLE);
            String value = ConfigUtils.getString(this, key, null);
            if (!TextUtils.isEmpty(value))
                return NetRequest.PangleAdType.valueOf(value.trim());
        } catch (Throwable ignore) { }
        return defType != null ? defType : NetRequest.PangleAdType.NATIVE_MEDIUM;
    }

    /**
     * Same lookup as the network resolvers, keyed with AdNetwork.MAD, but with BANNER as the
     * fallback when defType is null.
     */
    public NetRequest.HouseAdType getHouseAd(@NonNull String adSpaceId, NetRequest.HouseAdType defType) {
        try {
            String key = genKey(adSpaceId, AdNetwork.MAD);
            String value = ConfigUtils.getString(this, key, null);
            if (!TextUtils.isEmpty(value))
                return NetRequest.HouseAdType.valueOf(value.trim());
        } catch (Throwable ignore) { }
        return defType != null ? defType : NetRequest.HouseAdType.BANNER;
    }

    /**
     * Combines the space id and the network enum's constant name through KeyUtils with "_" as the
     * separator; all four resolvers above depend on this key.
     */
    public String genKey(@NonNull final String admSpaceId, @NonNull final AdNetwork adnNetwork) {
        return KeyUtils.withSeparator(admSpaceId, "_").append(adnNetwork.name()).toString();
    }
}
