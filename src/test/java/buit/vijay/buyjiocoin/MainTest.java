/*
 * Robolectric tests of Main2Activity, set up anew for each test through the field initializer.
 * Taps go through the real views and menus, and results are read from the activity's shadow: the
 * next started intent, the latest toast, or the drawer's state. The ad-gated cards run twice,
 * first with the ads the activity made, then with never-loaded ads swapped into its fields, and
 * the store item runs with and without a resolvable browser.
 */
package buit.vijay.buyjiocoin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home screen as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
    private final ShadowActivity shadow = shadowOf(home);

    private Class<?> opened() throws ClassNotFoundException {
        // Throws a NullPointerException when the last action started nothing.
        return Class.forName(shadow.getNextStartedActivity().getComponent().getClassName());
    }

    private void drawerItem(int position) {
        // performItemAction goes through the menu's callback to the drawer's item listener, as a
        // tap does; positions follow menu order, and the first test fixes the count at four.
        MenuBuilder menu = (MenuBuilder) ((NavigationView) home.findViewById(R.id.navi)).getMenu();
        menu.performItemAction(menu.getItem(position), 0);
    }

    @Test
    public void opensWithToolbarCardsDrawerAndShare() {
        Toolbar toolbar = home.findViewById(R.id.tool);
        assertNotNull(home.getSupportActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.share));
        // isShown is true only if the card and every ancestor are visible, so a hidden container
        // fails too.
        for (int id : new int[] {R.id.card, R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7})
            assertTrue(home.findViewById(id).isShown());
        NavigationView navi = home.findViewById(R.id.navi);
        assertEquals(4, navi.getMenu().size());
        assertNotNull(navi.getHeaderView(0).findViewById(R.id.buys));
    }

    @Test
    public void cardsOpenTheirScreensWithBanners() throws Exception {
        int[] cards = {R.id.card, R.id.card2, R.id.card3, R.id.card4, R.id.card5};
        Class<?>[] screens = {whatisjiocoin.class, JioCoinLunchdate.class, JioCoinPrice.class, jiovsbit.class, legal.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building each screen with its own intent checks that it creates without throwing.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
        }
    }

    @Test
    public void adGatedCardsOpenThroughTheirInterstitialOrStraight() throws Exception {
        home.findViewById(R.id.card1).performClick();
        assertEquals(HowToFindJioCoin.class, opened());
        home.findViewById(R.id.card6).performClick();
        assertEquals(AdvantageJio.class, opened());
        // A fresh InterstitialAd was never loaded and has no listener, so isLoaded is false and
        // show would close nothing; the cards must then open their screens directly. setField
        // throws if no field of that name exists.
        ReflectionHelpers.setField(home, "interstitialAd5", new InterstitialAd(home));
        ReflectionHelpers.setField(home, "interstitialAd2", new InterstitialAd(home));
        home.findViewById(R.id.card1).performClick();
        assertEquals(HowToFindJioCoin.class, opened());
        home.findViewById(R.id.card6).performClick();
        assertEquals(AdvantageJio.class, opened());
    }

    @Test
    public void comingSoonToasts() {
        home.findViewById(R.id.card7).performClick();
        assertEquals("Pre Book Coming Soon...", ShadowToast.getTextOfLatestToast());
        ((NavigationView) home.findViewById(R.id.navi)).getHeaderView(0).findViewById(R.id.buys).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsByPosition() throws Exception {
        drawerItem(0);
        assertEquals(Paymentinfo.class, opened());
        drawerItem(1);
        assertEquals("market://details?id=buit.vijay.buyjiocoin", shadow.getNextStartedActivity().getDataString());
        // With activity checking on, startActivity throws for any intent nothing resolves, so the
        // market intent no longer resolves and the test expects the https link next.
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents given to startActivity match only filters that carry CATEGORY_DEFAULT,
        // so without it the browser would not resolve.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        drawerItem(1);
        assertEquals("https://play.google.com/store/apps/details?id=buit.vijay.buyjiocoin", shadow.getNextStartedActivity().getDataString());
        // Checking goes off again because the registered filter covers only https, and the next
        // item opens an http link.
        shadowOf(home.getApplication()).checkActivities(false);
        drawerItem(2);
        assertEquals("http://www.sample-site.example", shadow.getNextStartedActivity().getDataString());
    }

    /** Lets the drawer's slide end: Robolectric draws no frames, so the frame's scroll step is called here. */
    private static void settle(DrawerLayout drawer) {
        // idleFor runs a second of delayed looper work, computeScroll takes the drawer's final
        // scroll step, and the last idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeButtonTogglesTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        MenuItem homeButton = new RoboMenuItem(android.R.id.home);
        // true means the activity consumed the home item rather than passing it on.
        assertTrue(home.onOptionsItemSelected(homeButton));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.onOptionsItemSelected(homeButton);
        settle(drawer);
        // isDrawerVisible is false only when no part of the drawer shows, a stricter check than
        // isDrawerOpen being false.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void shareOffersTheStoreLink() {
        MenuItem share = ((Toolbar) home.findViewById(R.id.tool)).getMenu().findItem(R.id.share);
        assertTrue(home.onOptionsItemSelected(share));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the send intent in EXTRA_INTENT, so the payload is read from inside
        // the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is compared with its trailing space included.
        assertEquals("Buy Jio Coin, Click and Download the App ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=buit.vijay.buyjiocoin", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesThroughItsInterstitial() {
        home.onBackPressed();
        // isFinishing turns true once finish has been called, so the back press must end the
        // activity before it returns.
        assertTrue(home.isFinishing());
    }
}
