/*
 * Displays the jio_coin_lunchdate layout and loads default ad requests into its banners, ban2 and
 * ban10; Main2Activity opens it directly when card2 is tapped, with no interstitial in between.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class JioCoinLunchdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jio_coin_lunchdate);
        AdView adView=(AdView)findViewById(R.id.ban2);
        adView.loadAd(new AdRequest.Builder().build());
        AdView secondAdView=(AdView)findViewById(R.id.ban10);
        secondAdView.loadAd(new AdRequest.Builder().build());
    }
}
