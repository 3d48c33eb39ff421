/*
 * Shows one web page, chosen by the launching intent, inside a WebView, with banner and
 * interstitial ads from two ad networks around it. onCreate sets up the action bar and starts the
 * Audience Network banner and interstitial. It then configures and loads the Google banner, reads
 * the page address from the intent extras and loads it with JavaScript and zoom on. Last, it calls
 * setAds to preload a Google interstitial into mInterstitialAd. The options menu offers sharing,
 * rating and a developer page through ACTION_SEND and ACTION_VIEW intents, and onDestroy releases
 * the three ad objects.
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

public class WebView2Activity extends AppCompatActivity {

    /**
     * Page address taken from the intent extras; it stays null when none of the checked keys is
     * present, and that value is what reaches loadUrl.
     */
    String url;
    WebView webView;
    final Activity activity = this;

    /**
     * Audience Network interstitial; it shows itself as soon as its load succeeds (see onAdLoaded
     * in the listener below) and is destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Log tag shared by all the Audience Network interstitial callbacks.
     */
    private final String TAG = "FB_ADS";


    /**
     * Google interstitial filled asynchronously by setAds; it remains null until a load succeeds
     * and is set back to null when a load fails, so any reader must null-check it.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Google banner declared in the layout; its failure callback issues the same request again.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view2);

        // These calls assume the activity theme supplies an action bar; the app icon is shown but
        // the up arrow is not.
        getSupportActionBar().setTitle("Motivational Stories");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Audience Network is initialised here, ahead of creating and loading its banner and
        // interstitial below, so the SDK is started before any of its ads load.
        AudienceNetworkAds.initialize(this);
        
        // This banner is built in code with a 50dp-high size and added into the fb_bannercont
        // container, then loaded right away.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);

        



        // Request an ad
        adView.loadAd();

        // Facebook interstitial ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Every callback only logs except onAdLoaded, which calls show at once, so the
        // interstitial covers the page as soon as the network delivers it, with no user action
        // needed.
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

            // Load failures are only logged; nothing requests this interstitial again.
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

        // The listener is attached through the load config, so the callbacks above fire for this
        // load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // Initialises the Google Mobile Ads SDK; the callback is empty, so nothing waits for
        // initialisation before the banner request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // One request object is built and reused, both for the first banner load and for every
        // retry in onAdFailedToLoad.
        AdRequest adRequest = new AdRequest.Builder().build();


        // google banner ad code
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

        bannerAdView.setAdUnitId(getString(R.string.banner));

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failure immediately issues another load with the same request; there is no
                // counter or delay, so this repeats for as long as loads keep failing.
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



        webView=findViewById(R.id.webView);

        Bundle extras = getIntent().getExtras();

        // The keys URL101 through URL170 are tested in ascending order and each match overwrites
        // url, so the highest-numbered key present wins. For example, with URL105 and URL140 both
        // set, url ends as the URL140 value. With none present, url keeps its earlier value, null
        // on first creation.
        if (extras.containsKey("URL101")) {
            url = extras.getString("URL101");
        }
        if (extras.containsKey("URL102")) {
            url = extras.getString("URL102");
        }
        if (extras.containsKey("URL103")) {
            url = extras.getString("URL103");
        }
        if (extras.containsKey("URL104")) {
            url = extras.getString("URL104");
        }
        if (extras.containsKey("URL105")) {
            url = extras.getString("URL105");
        }
        if (extras.containsKey("URL106")) {
            url = extras.getString("URL106");
        }
        if (extras.containsKey("URL107")) {
            url = extras.getString("URL107");
        }
        if (extras.containsKey("URL108")) {
            url = extras.getString("URL108");
        }
        if (extras.containsKey("URL109")) {
            url = extras.getString("URL109");
        }
        if (extras.containsKey("URL110")) {
            url = extras.getString("URL110");
        }
        if (extras.containsKey("URL111")) {
            url = extras.getString("URL111");

        }
        if (extras.containsKey("URL112")) {
            url = extras.getString("URL112");

        }
        if (extras.containsKey("URL113")) {
            url = extras.getString("URL113");

        }
        if (extras.containsKey("URL114")) {
            url = extras.getString("URL114");

        }
        if (extras.containsKey("URL115")) {
            url = extras.getString("URL115");

        }
        if (extras.containsKey("URL116")) {
            url = extras.getString("URL116");
        }
        if (extras.containsKey("URL117")) {
            url = extras.getString("URL117");
        }
        if (extras.containsKey("URL118")) {
            url = extras.getString("URL118");
        }
        if (extras.containsKey("URL119")) {
            url = extras.getString("URL119");
        }
        if (extras.containsKey("URL120")) {
            url = extras.getString("URL120");
        }
        if (extras.containsKey("URL121")) {
            url = extras.getString("URL121");

        }
        if (extras.containsKey("URL122")) {
            url = extras.getString("URL122");
        }
        if (extras.containsKey("URL123")) {
            url = extras.getString("URL123");
        }
        if (extras.containsKey("URL124")) {
            url = extras.getString("URL124");
        }
        if (extras.containsKey("URL125")) {
            url = extras.getString("URL125");
        }
        if (extras.containsKey("URL126")) {
            url = extras.getString("URL126");
        }
        if (extras.containsKey("URL127")) {
            url = extras.getString("URL127");
        }
        if (extras.containsKey("URL128")) {
            url = extras.getString("URL128");
        }
        if (extras.containsKey("URL129")) {
            url = extras.getString("URL129");
        }
        if (extras.containsKey("URL130")) {
            url = extras.getString("URL130");
        }
        if (extras.containsKey("URL131")) {
            url = extras.getString("URL131");
        }
        if (extras.containsKey("URL132")) {
            url = extras.getString("URL132");
        }
        if (extras.containsKey("URL133")) {
            url = extras.getString("URL133");
        }
        if (extras.containsKey("URL134")) {
            url = extras.getString("URL134");
        }
        if (extras.containsKey("URL135")) {
            url = extras.getString("URL135");

        }
        if (extras.containsKey("URL136")) {
            url = extras.getString("URL136");

        }
        if (extras.containsKey("URL137")) {
            url = extras.getString("URL137");

        }
        if (extras.containsKey("URL138")) {
            url = extras.getString("URL138");

        }
        if (extras.containsKey("URL139")) {
            url = extras.getString("URL139");
        }
        if (extras.containsKey("URL140")) {
            url = extras.getString("URL140");
        }
        if (extras.containsKey("URL141")) {
            url = extras.getString("URL141");
        }
        if (extras.containsKey("URL142")) {
            url = extras.getString("URL142");
        }
        if (extras.containsKey("URL143")) {
            url = extras.getString("URL143");
        }
        if (extras.containsKey("URL144")) {
            url = extras.getString("URL144");
        }
        if (extras.containsKey("URL145")) {
            url = extras.getString("URL145");

        }
        if (extras.containsKey("URL146")) {
            url = extras.getString("URL146");
        }
        if (extras.containsKey("URL147")) {
            url = extras.getString("URL147");
        }
        if (extras.containsKey("URL148")) {
            url = extras.getString("URL148");
        }
        if (extras.containsKey("URL149")) {
            url = extras.getString("URL149");
        }
        if (extras.containsKey("URL150")) {
            url = extras.getString("URL150");
        }
        if (extras.containsKey("URL151")) {
            url = extras.getString("URL151");
        }
        if (extras.containsKey("URL152")) {
            url = extras.getString("URL152");
        }
        if (extras.containsKey("URL153")) {
            url = extras.getString("URL153");
        }
        if (extras.containsKey("URL154")) {
            url = extras.getString("URL154");
        }
        if (extras.containsKey("URL155")) {
            url = extras.getString("URL155");
        }
        if (extras.containsKey("URL156")) {
            url = extras.getString("URL156");
        }
        if (extras.containsKey("URL157")) {
            url = extras.getString("URL157");
        }
        if (extras.containsKey("URL158")) {
            url = extras.getString("URL158");
        }
        if (extras.containsKey("URL159")) {
            url = extras.getString("URL159");
        }
        if (extras.containsKey("URL160")) {
            url = extras.getString("URL160");

        }
        if (extras.containsKey("URL161")) {
            url = extras.getString("URL161");

        }
        if (extras.containsKey("URL162")) {
            url = extras.getString("URL162");

        }
        if (extras.containsKey("URL163")) {
            url = extras.getString("URL163");

        }
        if (extras.containsKey("URL164")) {
            url = extras.getString("URL164");

        }
        if (extras.containsKey("URL165")) {
            url = extras.getString("URL165");
        }
        if (extras.containsKey("URL166")) {
            url = extras.getString("URL166");
        }
        if (extras.containsKey("URL167")) {
            url = extras.getString("URL167");
        }
        if (extras.containsKey("URL168")) {
            url = extras.getString("URL168");
        }
        if (extras.containsKey("URL169")) {
            url = extras.getString("URL169");
        }
        if (extras.containsKey("URL170")) {
            url = extras.getString("URL170");

        }





        // JavaScript is enabled so scripted pages run, and built-in zoom turns on pinch zooming
        // for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Long presses are blocked twice: setLongClickable(false), plus a listener that consumes
        // the event so the WebView's own long-press handling does not start.
        webView.setLongClickable(false);
        webView.loadUrl(url);

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning true marks the long press as handled, so no further processing of it
                // takes place.
                return true;
            }
        });

        // Google Mobile Ads is initialised a second time here, just before setAds requests the
        // interstitial; this callback is empty too.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        setAds();
    }


    /**
     * Starts an asynchronous Google interstitial load and returns at once. The result arrives
     * later on the callback, which stores the ad in mInterstitialAd or clears the field on
     * failure.
     */
    public void setAds() {
        AdRequest adRequestFull = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequestFull, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The item id is compared against each handled id in turn; share, rate and moreApp return
        // true once their intent is started.
        final int id = item.getItemId();

        if (id == R.id.share) {

            // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
            // store link, and the chooser shows a picker with the given title.
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.stories_app");
            intent.setType("text/plain");

            startActivity(Intent.createChooser(intent, "Share play store link via"));

            return true;
        }
        if (id == R.id.rate) {

            // If no app handles the first view intent, ActivityNotFoundException is caught and a
            // second store address is tried; a failure of that second start is not caught.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.stories_app")));
            } catch (final ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps/details?id=com.example.stories_app")));
            }
            return true;
        }
        // For the home button, finish closes the activity, but the method does not return here.
        // Control goes on through the moreApp check and ends with the superclass result.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.moreApp) {
            try {
                // The market scheme opens the store app directly; the https developer page is the
                // fallback when no installed app handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each ad object is destroyed before super.onDestroy to release its resources; the null checks
     * skip any object that onCreate did not get to create.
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
