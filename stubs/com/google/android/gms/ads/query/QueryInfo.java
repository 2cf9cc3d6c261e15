/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.query): a bidding signal; none is made without the SDK. */
package com.google.android.gms.ads.query;

public abstract class QueryInfo {
    public abstract String getQuery();
}
