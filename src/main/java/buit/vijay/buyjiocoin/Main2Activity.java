/*
 * Acts as the home screen: a toolbar with a navigation drawer, eight cards that open topic
 * screens, and four interstitial ads placed in front of some actions. onCreate wires every view,
 * then for each interstitial sets the ad unit, requests a first ad and attaches a close listener.
 * Later taps check isLoaded and either show the ad, letting its onAdClosed carry out the action,
 * or carry it out at once. The loadAd helpers and the listeners share the interstitial fields, so
 * each field must be assigned before its helper runs. Drawer items are bound by position 0 to 3,
 * and the options menu adds a share action.
 */
package buit.vijay.buyjiocoin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Drives the drawer's hamburger icon; onOptionsItemSelected passes every selected item to it
     * first, so a tap on the home button opens or closes the drawer.
     */
    private ActionBarDrawerToggle mActionBarToggleButton;
    /**
     * Cards on the home layout; onClick tells them apart by view id, not by these fields.
     */
    private CardView whatisjiocoin,howtobuy,lunchdate,jioprice,jiovsbit,legal,advantage,prebook;
    /**
     * Each interstitial guards one action: interstitialAd the drawer's item 2 link,
     * interstitialAd1 the back press, interstitialAd2 card6 and interstitialAd5 card1. All four
     * use the same ad unit id, R.string.inter.
     */
    private InterstitialAd interstitialAd,interstitialAd1,interstitialAd2,interstitialAd5;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Initializes the Mobile Ads SDK before any interstitial below requests an ad.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        setContentView(R.layout.activity_main2);
        Toolbar toolbar=findViewById(R.id.tool);
        setSupportActionBar(toolbar);
         whatisjiocoin=(CardView) findViewById(R.id.card);
         howtobuy=(CardView)findViewById(R.id.card1);
         lunchdate=(CardView)findViewById(R.id.card2);
         jioprice=(CardView)findViewById(R.id.card3);
         jiovsbit=(CardView)findViewById(R.id.card4);
         legal=(CardView)findViewById(R.id.card5);
         advantage=(CardView)findViewById(R.id.card6);
         prebook=(CardView)findViewById(R.id.card7);

         // All eight cards share this activity as their listener, so the switch on view id in
         // onClick decides what each tap does.
         whatisjiocoin.setOnClickListener(this);
         howtobuy.setOnClickListener(this);
         lunchdate.setOnClickListener(this);
         jioprice.setOnClickListener(this);
         jiovsbit.setOnClickListener(this);
         legal.setOnClickListener(this);
         advantage.setOnClickListener(this);
         prebook.setOnClickListener(this);

        // Order matters here: the ad unit id is set before loadAd5 requests an ad, and loadAd5
        // reads interstitialAd5, so the field must already be assigned.
        interstitialAd5=new InterstitialAd(this);
        interstitialAd5.setAdUnitId(getString(R.string.inter));
        loadAd5();
        interstitialAd5.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Starts loading the next ad so a later card1 tap can show one, then opens
                // HowToFindJioCoin, the navigation card1 put off while the ad was on screen.
                loadAd5();
                startActivity(new Intent(Main2Activity.this,HowToFindJioCoin.class));
            }
        });
        interstitialAd2=new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.inter));
        loadAd2();
        interstitialAd2.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Same pattern as interstitialAd5: request the next ad, then open AdvantageJio,
                // which card6 put off.
                loadAd2();
                startActivity(new Intent(Main2Activity.this,AdvantageJio.class));
            }
        });
        interstitialAd1=new InterstitialAd(this);
        interstitialAd1.setAdUnitId(getString(R.string.inter));
        loadAd1();
        interstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the back-press ad finishes this activity, completing the back action the
                // ad stood in for; unlike the other listeners, this one requests no new ad.
                finish();
            }
        });
        interstitialAd=new InterstitialAd(Main2Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.inter));
        loadAd();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad, then opens the external link in a browser, the action
                // drawer item 2 put off; the same link opens directly when no ad is ready.
                loadAd();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-site.example")));
            }
        });
        NavigationView navigationView=(NavigationView)findViewById(R.id.navi);
        Menu m=navigationView.getMenu();
        // Items are taken by position, so reordering the drawer menu resource changes which
        // handler each entry gets.
        MenuItem mitem=m.getItem(0);
        MenuItem mitem1=m.getItem(1);
        MenuItem mitem2=m.getItem(2);
        MenuItem mitem3=m.getItem(3);
        mitem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(Main2Activity.this,Paymentinfo.class));
                return true;
            }
        });

        mitem1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                final String appPackageName = getPackageName();
                try {

                    // Tries the market: scheme first so an installed store app shows this app's
                    // page; if no activity handles it, the catch retries with the https store
                    // page, which a browser can open.
                    startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))));
                }
                return true;
            }
        });
        mitem2.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Shows the ad if one is ready and lets its close listener open the link;
                // otherwise opens it at once, so the link works even when no ad has loaded.
                if(interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-site.example")));
                return true;
            }
        });
        mitem3.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Ends the whole process at once rather than finishing just this activity.
                System.exit(0);
                return true;
            }
        });
        // The Buy button sits in the drawer header, so it is found through header view 0, not the
        // activity layout; it only shows a centred toast.
        View header=navigationView.getHeaderView(0);
        Button button=(Button)header.findViewById(R.id.buys);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast t=Toast.makeText(Main2Activity.this,"Coming Soon...",Toast.LENGTH_LONG);
                t.setGravity(Gravity.CENTER,0,0);
                t.show();
            }
        });
        DrawerLayout drawerLayout=(DrawerLayout)findViewById(R.id.drawerLayout);
        // The toggle is synced and registered as a drawer listener so its icon follows the
        // drawer's state; the home-as-up button enabled below is routed back to it in
        // onOptionsItemSelected.
        mActionBarToggleButton=new ActionBarDrawerToggle(this,drawerLayout,R.string.open,R.string.close);
        mActionBarToggleButton.syncState();
        drawerLayout.addDrawerListener(mActionBarToggleButton);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    /**
     * Requests an ad only when none is loaded, so an ad that is ready is not replaced; loadAd,
     * loadAd1 and loadAd2 use the same guard for their own interstitials.
     */
    private void loadAd5() {
        if(!interstitialAd5.isLoaded()) {
            interstitialAd5.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadAd() {
        if(!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    private void loadAd1() {
        if(!interstitialAd1.isLoaded()) {
            interstitialAd1.loadAd(new AdRequest.Builder().build());
        }
    }
    private void loadAd2() {
        if(!interstitialAd2.isLoaded()) {
            interstitialAd2.loadAd(new AdRequest.Builder().build());
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String shareBody = "https://play.google.com/store/apps/details?id=buit.vijay.buyjiocoin";
        // The drawer toggle gets the item first, so a tap on the home icon opens or closes the
        // drawer and stops here; the share item is matched next, and anything else goes to the
        // superclass.
        if(mActionBarToggleButton.onOptionsItemSelected(menuItem))
            return true;
        else if(menuItem.getItemId()==R.id.share) {
            // Sends the store link as plain text through a chooser, so the user can pick any app
            // that handles ACTION_SEND.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Buy Jio Coin, Click and Download the App ");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
            return true;
        }
        else
            return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back shows the interstitial when one is ready and leaves the exit to its close listener,
        // which calls finish; with no ad loaded, back behaves normally.
        if (interstitialAd1.isLoaded()) {
            interstitialAd1.show();
        }
        else {
            super.onBackPressed();
        }
    }
    @Override
    public void onClick(View view) {
        // card1 and card6 go through their interstitials, card7 only shows a toast, and the other
        // cards start their screens directly.
        switch (view.getId()) {
            case R.id.card:
                startActivity(new Intent(Main2Activity.this,whatisjiocoin.class));
                break;
            case R.id.card1:
                // While the ad shows, navigation waits for onAdClosed: tap card1 with an ad ready,
                // close the ad, and HowToFindJioCoin opens while the next ad loads.
                if (interstitialAd5.isLoaded()) {
                    interstitialAd5.show();
                } else
                    startActivity(new Intent(Main2Activity.this, HowToFindJioCoin.class));
                break;
            case R.id.card2:
                startActivity(new Intent(Main2Activity.this, JioCoinLunchdate.class));
                break;
            case R.id.card3:
                startActivity(new Intent(Main2Activity.this, JioCoinPrice.class));
                break;
            case R.id.card4:
                startActivity(new Intent(Main2Activity.this,jiovsbit.class));
                break;
            case R.id.card5:
                startActivity(new Intent(Main2Activity.this,legal.class));
                break;
            case R.id.card6:
                if (interstitialAd2.isLoaded()) {
                    interstitialAd2.show();
                } else
                    startActivity(new Intent(Main2Activity.this, AdvantageJio.class));
                break;
            case R.id.card7:
                Toast toast1=Toast.makeText(Main2Activity.this,"Pre Book Coming Soon...",Toast.LENGTH_LONG);
                toast1.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
                toast1.show();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates sharemenu into the toolbar; its share item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.sharemenu,menu);
        return true;
    }
}
