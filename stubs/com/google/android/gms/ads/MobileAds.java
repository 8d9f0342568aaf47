// Stand-in for Google Mobile Ads (not served by the registry; an ad service is not rebuilt): called members only, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments; the real call initializes the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
