// Stand-in for Google Mobile Ads (not served by the registry; an ad service is not rebuilt): called members only, no network.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
