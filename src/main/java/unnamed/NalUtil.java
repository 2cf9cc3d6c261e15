/*
 * Shows one house ad as a banner. An AdListLoadTask reads the cached house ads, and its callback
 * inflates the first one into the banner layout with its icon, title and body, wires it to open
 * its click link and places it in the container. With no cached ad the failure goes to
 * ViewFinder.notifyLoadFailed; otherwise the listener, when given, hears the load and any click.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;

import java.util.ArrayList;

/**
 * The in-house (MAd) banner: the first cached house ad, shown in a BannerAdView.
 */
public final class NalUtil {
    /**
     * Reads the cached house ads and shows the first one in the container. type 1 is the small
     * banner, the only one SmallBannerLoader asks for; collapsible is not used by this banner.
     */
    public static void addBanner(final Context context, final ViewGroup container, AdUnit ad, final AdEventListener listener, int type, boolean collapsible) {
        new AdListLoadTask(context, new AdListCallback() {
            @Override
            public void onAdsLoaded(ArrayList adDetails) {
                // A null list and an empty one both count as no house ad, and the container is
                // then left as it was.
                if (adDetails == null || adDetails.isEmpty()) {
                    ViewFinder.notifyLoadFailed(AdNetwork.MAD, false, container, "MAd: no house ad cached", listener);
                    return;
                }
                final NativeMAdDetails details = (NativeMAdDetails) adDetails.get(0);
                View banner = LayoutInflater.from(context).inflate(MadLayouts.mad_banner_view, container, false);
                ImageView icon = banner.findViewById(ViewIds3.mad_ad_icon);
                TextView title = banner.findViewById(ViewIds3.mad_ad_title);
                TextView body = banner.findViewById(ViewIds3.mad_ad_body);
                ImageLoader.load(details.iconUrl, icon);
                // A missing title or body gives empty text, and present ones pass through
                // formatText so their HTML markup is rendered.
                title.setText(details.hasTitle() ? ObjectUtils.formatText(details.title) : "");
                body.setText(details.hasBody() ? ObjectUtils.formatText(details.body) : "");
                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeAdView.handleDetailsOpener(context, details.clickUrl);
                        if (listener != null) {
                            listener.onNAdClicked(AdNetwork.MAD);
                        }
                    }
                });
                // Any earlier banner in the container is removed first, so repeated calls keep
                // only the newest.
                container.removeAllViews();
                container.addView(banner);
                if (listener != null) {
                    listener.onNAdLoaded(AdNetwork.MAD, container, banner);
                }
            }
        }).execute();
    }
}
