package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * View-binding lookups, merged with other static members the code reaches under this name.
 */
public class ViewFinder {

    /** The first view with the id under one of root's direct children, or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    // Ad-framework settings reached under this name.

    /** Load an app-open ad on resume when none is ready. */
    public static boolean autoLoadOpenAd = true;
    /** Minimum pause, in ms, before a resume may show an app-open ad. */
    public static long openAdResumeDelay = 3000L;
    /** Native ad unit ids of the exit dialog's two sizes. */
    public static String largeNativeAd = "";
    public static String mediumNativeAd = "";
    /** Rewarded ad unit id and its daily cap (0 or less: no cap). */
    public static String unitId = "";
    public static int maxRewardsPerDay = 0;
    public static String bannerPlacement = "banner";
    public static boolean logEnabled = false;
    /** Where the rating dialog sends feedback (a mail address). */
    public static String ratingFeedbackTarget = "";

    public static void notifyLoadFailed(AdNetwork network, boolean loaded, ViewGroup container, String message, AdEventListener listener) {
        AdConfig.notifyAdResult(network, loaded, container, message, listener);
    }

    // Instance role: the media picker's scan callback. A scanner hands each batch of files to
    // setItems and the folders found so far to setSelection, on the main thread.

    public void setItems(ArrayList<AudioItem> files) {
        onMediaLoaded(files);
    }

    public void setSelection(ArrayList<FolderItem> folders) {
        onFoldersLoaded(folders);
    }

    /** A batch of files was loaded. */
    public void onMediaLoaded(ArrayList<AudioItem> files) {
    }

    /** The folder list was (re)built. */
    public void onFoldersLoaded(ArrayList<FolderItem> folders) {
    }
}
