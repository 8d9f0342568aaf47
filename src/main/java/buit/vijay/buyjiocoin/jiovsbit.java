/*
 * Displays the jiovsbit layout with one banner, ban4, loaded on creation; Main2Activity starts it
 * straight from card4, without an interstitial.
 */
package buit.vijay.buyjiocoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class jiovsbit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiovsbit);
        AdView adView=(AdView)findViewById(R.id.ban4);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
