// Stand-in for Unity Ads: the callback of a bidding token request.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
