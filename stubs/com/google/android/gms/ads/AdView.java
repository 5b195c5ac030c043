// Stand-in for the mobile ads SDK's AdView: no ad network behind it; the layout's strip shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This ignores the request and fetches nothing, where the SDK's AdView loads a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
