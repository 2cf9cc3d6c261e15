// Stand-in for Facebook Audience Network (com.facebook.ads): an ad object.
package com.facebook.ads;

public interface Ad {
}
