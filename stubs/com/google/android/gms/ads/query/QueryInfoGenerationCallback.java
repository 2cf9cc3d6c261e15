/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.query): where a bidding signal, or the failure to make one, is reported. */
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String errorMessage);
}
