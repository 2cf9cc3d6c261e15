// Stand-in for Google Mobile Ads (play-services-ads): which adapter served an ad. The stand-in serves none.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
