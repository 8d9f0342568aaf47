// Stand-in for Google Mobile Ads (not served by the registry; an ad service is not rebuilt): called members only, no network.
// loadAd makes the ad loaded at once; show() shows nothing, unloads it and closes it as a user would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // Closes inside show; a real ad closes only when the user dismisses it.
        if (listener != null) listener.onAdClosed();
    }
}
