/*
 * Displays the whatisjiocoin layout and fills three banners, ban6, ban7 and ban9, each from its
 * own default request; Main2Activity starts it directly when the card with id card is tapped, with
 * no interstitial in between.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class whatisjiocoin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatisjiocoin);
        AdView adView=(AdView)findViewById(R.id.ban6);
        adView.loadAd(new AdRequest.Builder().build());
        AdView secondAdView=(AdView)findViewById(R.id.ban7);
        secondAdView.loadAd(new AdRequest.Builder().build());
        AdView thirdAdView=(AdView)findViewById(R.id.ban9);
        thirdAdView.loadAd(new AdRequest.Builder().build());
    }
}
