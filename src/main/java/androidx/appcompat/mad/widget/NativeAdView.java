package androidx.appcompat.mad.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import unnamed.UrlUtils;
import unnamed.ViewIds3;

/**
 * Container of one in-house native ad. Its MediaView (id mad_media_view) plays the ad's media;
 * FrameAdLayout releases that player when the ad is replaced.
 */
public class NativeAdView extends BaseAdView {
    public MediaView mediaView;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mediaView = findViewById(ViewIds3.mad_media_view);
    }

    /**
     * Opens the ad's link: a package name goes to its store page, a URL to the browser.
     */
    public static void openAd(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.toUrl(link)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the details page behind a tapped ad item. Errors (no app to open it) are ignored.
     */
    public static void handleDetailsOpener(Context context, String clickUrl) {
        try {
            openAd(context, clickUrl);
        } catch (Throwable ignored) {
        }
    }
}
