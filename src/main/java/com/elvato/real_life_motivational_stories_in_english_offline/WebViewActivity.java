/*
 * Shows one web page, picked by the launching intent's extras, inside a WebView, with ads from
 * Audience Network and AdMob, and offers a menu for sharing, rating and opening the developer's
 * store page. onCreate does all setup in a fixed order. It sets up the action bar, builds and
 * loads the Audience Network banner and interstitial, initializes AdMob and loads its banner, and
 * reads the URL from the extras. It then configures and loads the WebView and finally calls setAds
 * to fetch an AdMob interstitial into a field. onOptionsItemSelected handles the menu items, and
 * onDestroy releases the ad objects that onCreate created.
 */
package com.elvato.real_life_motivational_stories_in_english_offline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Ad objects are kept as fields rather than locals so the anonymous listeners made in onCreate and
 * the cleanup in onDestroy reach the same instances.
 */
public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    /**
     * Page address read from the intent extras in onCreate; it stays null if none of the checked
     * keys is present, and is passed to loadUrl as it is.
     */
    String url;

    Activity activity = this;
    /**
     * Audience Network interstitial; its own listener calls show() from onAdLoaded, so it appears
     * as soon as loading finishes, with no other trigger.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag used by every Audience Network interstitial callback below.
     */
    private final String TAG = "FB_ADS";/// for fb ads
    /**
     * Audience Network banner, built in code and added to the fb_bannercont container rather than
     * declared in the layout.
     */
    private AdView adView;
    /**
     * AdMob banner looked up from the layout by R.id.banner_ad; its size and unit id are set in
     * code in onCreate.
     */
    private com.google.android.gms.ads.AdView bannerAdView; /// for admob ads
    /**
     * AdMob interstitial filled by the setAds load callback; it holds null until a load succeeds
     * and is set back to null when a load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply fb_bannercont, banner_ad and webView, because the findViewById
        // results below are used without null checks.
        setContentView(R.layout.activity_web_view);
        getSupportActionBar().setTitle("Motivational Stories");
        // The up arrow stays hidden while the home icon is shown; a press on android.R.id.home
        // reaches onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The Audience Network SDK is initialized before any of its ad objects are created below.
        AudienceNetworkAds.initialize(this);
        // Banner 50 dp high, with its placement id read from the fb_banner string resource.
        adView = new AdView(this,getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        // The banner is attached to its container before loadAd, so it can render into the layout
        // as soon as content arrives.
        adView.loadAd();

        //Interstitial_Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Only onError and onAdLoaded change what the user sees: onError just logs, and nothing
        // reloads the ad afterwards, so no interstitial appears on this screen, while onAdLoaded
        // shows the ad at once.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so it has to be part of this call for
        // the callbacks above to fire for this load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        //For AdMob Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Banner Ad...............................................
        bannerAdView = findViewById(R.id.banner_ad);
        // One request object is built here and reused, both for the first banner load and for
        // every retry in onAdFailedToLoad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // AdMob needs a banner's size and unit id before it loads, so these two calls must stay
        // ahead of the loadAd call below.
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        bannerAdView.setAdUnitId(getString(R.string.banner));
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure starts a new load with the same request straight away, and this
                // repeats for every later failure too.
                bannerAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }
        });
        bannerAdView.loadAd(adRequest);

        webView = findViewById(R.id.webView);

        // The intent is expected to carry an extras bundle, since extras is used below without a
        // null check.
        Bundle extras = getIntent().getExtras();
        // Keys are checked in a fixed order, URL1 to URL100 and then URL171, and each match
        // overwrites url, so the last key present wins. With both URL3 and URL171 set, url ends up
        // as the URL171 value, and any other key, such as URL150, is ignored.
        if (extras.containsKey("URL1")) {
            url = extras.getString("URL1");
        }
        if (extras.containsKey("URL2")) {
            url = extras.getString("URL2");
        }
        if (extras.containsKey("URL3")) {
            url = extras.getString("URL3");
        }
        if (extras.containsKey("URL4")) {
            url = extras.getString("URL4");
        }
        if (extras.containsKey("URL5")) {
            url = extras.getString("URL5");
        }
        if (extras.containsKey("URL6")) {
            url = extras.getString("URL6");
        }
        if (extras.containsKey("URL7")) {
            url = extras.getString("URL7");
        }
        if (extras.containsKey("URL8")) {
            url = extras.getString("URL8");
        }
        if (extras.containsKey("URL9")) {
            url = extras.getString("URL9");
        }
        if (extras.containsKey("URL10")) {
            url = extras.getString("URL10");
        }
        if (extras.containsKey("URL11")) {
            url = extras.getString("URL11");
        }
        if (extras.containsKey("URL12")) {
            url = extras.getString("URL12");
        }
        if (extras.containsKey("URL13")) {
            url = extras.getString("URL13");
        }
        if (extras.containsKey("URL14")) {
            url = extras.getString("URL14");
        }
        if (extras.containsKey("URL15")) {
            url = extras.getString("URL15");
        }
        if (extras.containsKey("URL16")) {
            url = extras.getString("URL16");
        }
        if (extras.containsKey("URL17")) {
            url = extras.getString("URL17");
        }
        if (extras.containsKey("URL18")) {
            url = extras.getString("URL18");
        }
        if (extras.containsKey("URL19")) {
            url = extras.getString("URL19");
        }
        if (extras.containsKey("URL20")) {
            url = extras.getString("URL20");
        }
        if (extras.containsKey("URL21")) {
            url = extras.getString("URL21");
        }
        if (extras.containsKey("URL22")) {
            url = extras.getString("URL22");
        }
        if (extras.containsKey("URL23")) {
            url = extras.getString("URL23");
        }
        if (extras.containsKey("URL24")) {
            url = extras.getString("URL24");
        }
        if (extras.containsKey("URL25")) {
            url = extras.getString("URL25");
        }
        if (extras.containsKey("URL26")) {
            url = extras.getString("URL26");
        }
        if (extras.containsKey("URL27")) {
            url = extras.getString("URL27");
        }
        if (extras.containsKey("URL28")) {
            url = extras.getString("URL28");
        }
        if (extras.containsKey("URL29")) {
            url = extras.getString("URL29");
        }
        if (extras.containsKey("URL30")) {
            url = extras.getString("URL30");
        }
        if (extras.containsKey("URL31")) {
            url = extras.getString("URL31");
        }
        if (extras.containsKey("URL32")) {
            url = extras.getString("URL32");
        }
        if (extras.containsKey("URL33")) {
            url = extras.getString("URL33");
        }
        if (extras.containsKey("URL34")) {
            url = extras.getString("URL34");
        }
        if (extras.containsKey("URL35")) {
            url = extras.getString("URL35");
        }
        if (extras.containsKey("URL36")) {
            url = extras.getString("URL36");
        }
        if (extras.containsKey("URL37")) {
            url = extras.getString("URL37");
        }
        if (extras.containsKey("URL38")) {
            url = extras.getString("URL38");
        }
        if (extras.containsKey("URL39")) {
            url = extras.getString("URL39");
        }
        if (extras.containsKey("URL40")) {
            url = extras.getString("URL40");
        }
        if (extras.containsKey("URL41")) {
            url = extras.getString("URL41");
        }
        if (extras.containsKey("URL42")) {
            url = extras.getString("URL42");
        }
        if (extras.containsKey("URL43")) {
            url = extras.getString("URL43");
        }
        if (extras.containsKey("URL44")) {
            url = extras.getString("URL44");
        }
        if (extras.containsKey("URL45")) {
            url = extras.getString("URL45");
        }
        if (extras.containsKey("URL46")) {
            url = extras.getString("URL46");
        }
        if (extras.containsKey("URL47")) {
            url = extras.getString("URL47");
        }
        if (extras.containsKey("URL48")) {
            url = extras.getString("URL48");
        }
        if (extras.containsKey("URL49")) {
            url = extras.getString("URL49");
        }
        if (extras.containsKey("URL50")) {
            url = extras.getString("URL50");
        }
        if (extras.containsKey("URL51")) {
            url = extras.getString("URL51");
        }
        if (extras.containsKey("URL52")) {
            url = extras.getString("URL52");
        }
        if (extras.containsKey("URL53")) {
            url = extras.getString("URL53");
        }
        if (extras.containsKey("URL54")) {
            url = extras.getString("URL54");
        }
        if (extras.containsKey("URL55")) {
            url = extras.getString("URL55");
        }
        if (extras.containsKey("URL56")) {
            url = extras.getString("URL56");
        }
        if (extras.containsKey("URL57")) {
            url = extras.getString("URL57");
        }
        if (extras.containsKey("URL58")) {
            url = extras.getString("URL58");
        }
        if (extras.containsKey("URL59")) {
            url = extras.getString("URL59");
        }
        if (extras.containsKey("URL60")) {
            url = extras.getString("URL60");
        }
        if (extras.containsKey("URL61")) {
            url = extras.getString("URL61");
        }
        if (extras.containsKey("URL62")) {
            url = extras.getString("URL62");
        }
        if (extras.containsKey("URL63")) {
            url = extras.getString("URL63");
        }
        if (extras.containsKey("URL64")) {
            url = extras.getString("URL64");
        }
        if (extras.containsKey("URL65")) {
            url = extras.getString("URL65");
        }
        if (extras.containsKey("URL66")) {
            url = extras.getString("URL66");
        }
        if (extras.containsKey("URL67")) {
            url = extras.getString("URL67");
        }
        if (extras.containsKey("URL68")) {
            url = extras.getString("URL68");
        }
        if (extras.containsKey("URL69")) {
            url = extras.getString("URL69");
        }
        if (extras.containsKey("URL70")) {
            url = extras.getString("URL70");
        }
        if (extras.containsKey("URL71")) {
            url = extras.getString("URL71");
        }
        if (extras.containsKey("URL72")) {
            url = extras.getString("URL72");
        }
        if (extras.containsKey("URL73")) {
            url = extras.getString("URL73");
        }
        if (extras.containsKey("URL74")) {
            url = extras.getString("URL74");
        }
        if (extras.containsKey("URL75")) {
            url = extras.getString("URL75");
        }
        if (extras.containsKey("URL76")) {
            url = extras.getString("URL76");
        }
        if (extras.containsKey("URL77")) {
            url = extras.getString("URL77");
        }
        if (extras.containsKey("URL78")) {
            url = extras.getString("URL78");
        }
        if (extras.containsKey("URL79")) {
            url = extras.getString("URL79");
        }
        if (extras.containsKey("URL80")) {
            url = extras.getString("URL80");
        }
        if (extras.containsKey("URL81")) {
            url = extras.getString("URL81");
        }
        if (extras.containsKey("URL82")) {
            url = extras.getString("URL82");
        }
        if (extras.containsKey("URL83")) {
            url = extras.getString("URL83");
        }
        if (extras.containsKey("URL84")) {
            url = extras.getString("URL84");
        }
        if (extras.containsKey("URL85")) {
            url = extras.getString("URL85");
        }
        if (extras.containsKey("URL86")) {
            url = extras.getString("URL86");
        }
        if (extras.containsKey("URL87")) {
            url = extras.getString("URL87");
        }
        if (extras.containsKey("URL88")) {
            url = extras.getString("URL88");
        }
        if (extras.containsKey("URL89")) {
            url = extras.getString("URL89");
        }
        if (extras.containsKey("URL90")) {
            url = extras.getString("URL90");
        }
        if (extras.containsKey("URL91")) {
            url = extras.getString("URL91");
        }
        if (extras.containsKey("URL92")) {
            url = extras.getString("URL92");
        }
        if (extras.containsKey("URL93")) {
            url = extras.getString("URL93");
        }
        if (extras.containsKey("URL94")) {
            url = extras.getString("URL94");
        }
        if (extras.containsKey("URL95")) {
            url = extras.getString("URL95");
        }
        if (extras.containsKey("URL96")) {
            url = extras.getString("URL96");
        }
        if (extras.containsKey("URL97")) {
            url = extras.getString("URL97");
        }
        if (extras.containsKey("URL98")) {
            url = extras.getString("URL98");
        }
        if (extras.containsKey("URL99")) {
            url = extras.getString("URL99");
        }
        if (extras.containsKey("URL100")) {
            url = extras.getString("URL100");
        }
        if (extras.containsKey("URL171")) {
            url = extras.getString("URL171");
        }
        // JavaScript and the built-in zoom controls are switched on before loadUrl, so they apply
        // to the page being loaded.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        webView.setLongClickable(false);//it disable coppy/etc
        // loadUrl only starts the load; the long-click listener set just after it still applies to
        // the page, because it belongs to the view, not the page.
        webView.loadUrl(url);
        //it disable coppy/ text selection etc
        webView.setOnLongClickListener(new View.OnLongClickListener() {
           @Override
           public boolean onLongClick(View v) {
               // Returning true marks the long press as handled, so the WebView's own long-press
               // handling, which starts text selection, does not run.
               return true;
           }
        });
        // A second AdMob initialization with an empty callback; the banner request above has
        // already been started by this point.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // setAds runs last, after the page load has started, and fills mInterstitialAd
        // asynchronously.
        setAds();
    }

    /**
     * Requests an AdMob interstitial with the unit id from the interstitial string resource; the
     * static load returns at once and the result arrives in one of the two callbacks. Each call
     * replaces the field, with success storing the new ad and failure clearing it.
     */
    public void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(
                            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(
                            LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates menu_layout, whose share, rate and moreApp items are handled in
        // onOptionsItemSelected; returning true makes the menu show.
        inflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Shares the store link as plain text through a system chooser, so the user picks the
        // target app each time.
        if (id == R.id.share) {
            String app_url = "https://play.google.com/store/apps/details?id=com.elvato.real_life_motivational_stories_in_english_offline";
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share play store link via"));
            return true;
        } else if (id == R.id.rate) {
            // Tries the first store link; if no activity can handle it, the catch opens a second
            // https link built on the same package id instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.real_life_motivational_stories_in_english_offline")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.elvato.real_life_motivational_stories_in_english_offline")));

            }
            return true;
        } else if (id == android.R.id.home) {
            finish();
        }
        // The market scheme opens a store app directly; when no app handles it,
        // ActivityNotFoundException switches to the https developer page with the same id.
        if (id == R.id.moreApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sample+Studio")));
            }
            return true;
        }
        // Items not matched above go to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the Audience Network interstitial and banner and the AdMob banner before
     * super.onDestroy(). The null checks cover the case where onCreate ended before they were
     * created.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

}
