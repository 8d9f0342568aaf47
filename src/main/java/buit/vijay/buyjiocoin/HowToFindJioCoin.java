/*
 * Displays the how_to_find_jio_coin layout and requests ads for its two banners, ban1 and ban8;
 * Main2Activity opens it from card1, either directly or after that card's interstitial is closed.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HowToFindJioCoin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_find_jio_coin);
        AdView adView=(AdView)findViewById(R.id.ban1);
        adView.loadAd(new AdRequest.Builder().build());
        AdView secondAdView=(AdView)findViewById(R.id.ban8);
        secondAdView.loadAd(new AdRequest.Builder().build());
    }
}
