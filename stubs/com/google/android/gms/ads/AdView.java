// Stand-in for Google Mobile Ads (not served by the registry; an ad service is not rebuilt): called members only, no network.
// A plain view that shows as a solid banner-sized placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int banner = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(banner, heightSpec));
    }

    /**
     * Loads nothing; the real AdView requests and then shows a banner ad.
     */
    public void loadAd(AdRequest request) {
    }
}
