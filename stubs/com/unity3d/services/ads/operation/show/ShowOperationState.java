// Stand-in for Unity Ads: the state of one show operation. Nothing is ever shown, so its timed step (c) has nothing to end.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {

    public static void c(ShowOperationState state) {
    }

    /** Ends the operation with how the ad finished. Nothing is shown, so there is no listener to tell. */
    public static void a(ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState completionState) {
    }
}
