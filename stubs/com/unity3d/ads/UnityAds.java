// Stand-in for Unity Ads (com.unity3d.ads.UnityAds): only the show-completion states callers name.
package com.unity3d.ads;

public final class UnityAds {

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
