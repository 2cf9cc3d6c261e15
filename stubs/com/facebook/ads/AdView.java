// Stand-in for Facebook Audience Network (com.facebook.ads): a banner view. The stand-in never loads one.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context) {
        super(context);
    }
}
