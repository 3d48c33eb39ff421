/*
 * Robolectric tests that open the two story screens, WebViewActivity and WebView2Activity, with a
 * URL extra and check what each screen shows and does. Each test builds its activity through
 * open(), which runs the full setup lifecycle, then inspects the action bar, the WebView, the ad
 * views, the logged Audience Network events and the intents that the menu starts. The ad checks
 * rely on the stub SDKs under stubs, whose banners report loaded by taking a nonzero minimum
 * height and whose interstitials call back on the main looper. The tests that loop over SCREENS
 * check that both activities behave the same.
 */
package com.elvato.real_life_motivational_stories_in_english_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PatternMatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

    private static final List<Class<? extends Activity>> SCREENS = List.of(WebViewActivity.class, WebView2Activity.class);

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> ActivityController<T> open(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void assertStoryShown(Activity activity, String url) {
        ActionBar bar = activity.getActionBar();
        assertEquals("Motivational Stories", bar.getTitle());
        // A zero result means the up arrow is off, while the next line requires the home icon to
        // be shown.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        // The long-click listener must return true, so a long press on the page is consumed.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
    }

    @Test
    public void storyScreenOneShowsTheGivenPage() {
        assertStoryShown(open(WebViewActivity.class, "URL5", "https://example.org/s5.html").get(), "https://example.org/s5.html");
        assertStoryShown(open(WebViewActivity.class, "URL171", "https://example.org/s171.html").get(), "https://example.org/s171.html");
    }

    /**
     * Extras sit in a keyed Bundle, so the order passed to open() does not matter. The expected
     * values show which key each screen settles on when two are present: URL171 over URL5 on the
     * first screen, and URL170 over URL101 on the second.
     */
    @Test
    public void theLastKeyCheckedWins() {
        assertEquals("https://example.org/s171.html",
                open(WebViewActivity.class, "URL171", "https://example.org/s171.html", "URL5", "https://example.org/s5.html").get().url);
        assertEquals("https://example.org/s170.html",
                open(WebView2Activity.class, "URL170", "https://example.org/s170.html", "URL101", "https://example.org/s101.html").get().url);
    }

    @Test
    public void storyScreenTwoShowsTheGivenPage() {
        assertStoryShown(open(WebView2Activity.class, "URL150", "https://example.org/s150.html").get(), "https://example.org/s150.html");
    }

    @Test
    public void audienceNetworkAdsShowAndAreDestroyed() {
        for (Class<? extends Activity> screen : SCREENS) {
            // Clearing the log for each screen stops the previous screen's "displayed" message
            // from passing this screen's check.
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = open(screen, "URL5", "https://example.org/s5.html");
            ViewGroup container = controller.get().findViewById(R.id.fb_bannercont);
            assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(ShadowLog.getLogsForTag("FB_ADS").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
            // The stub banner's destroy() removes it from its parent, which is why the container
            // is empty afterwards.
            controller.destroy();
            assertEquals(0, container.getChildCount());

            // An interstitial destroyed before its load reports is never shown.
            ShadowLog.clear();
            // create() posts the interstitial load to the main looper, and destroy() runs before
            // the looper is idled. Once the load callback runs, the stub finds its listener
            // cleared by destroy(), so nothing is logged.
            Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("URL5", "https://example.org/s5.html")).create().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowLog.getLogsForTag("FB_ADS").isEmpty());
        }
    }

    @Test
    public void adMobBannerLoadsAndInterstitialIsStored() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> controller = open(screen, "URL5", "https://example.org/s5.html");
            Activity activity = controller.get();
            View banner = activity.findViewById(R.id.banner_ad);
            // The stub AdMob banner only gets a positive minimum height from loadAd(). A positive
            // height therefore shows the screen loaded the banner it found under R.id.banner_ad.
            assertTrue(banner.getMinimumHeight() > 0);
            Field bannerAdView = screen.getDeclaredField("bannerAdView");
            bannerAdView.setAccessible(true);
            assertSame(banner, bannerAdView.get(activity));
            Field interstitial = screen.getDeclaredField("mInterstitialAd");
            interstitial.setAccessible(true);
            // This field is non-null only if the posted load callback ran during setup and the
            // screen stored the ad.
            assertNotNull(interstitial.get(activity));
            controller.destroy();
            assertEquals(0, banner.getMinimumHeight());
        }
    }

    @Test
    public void menuSharesRatesOpensMoreAppsAndGoesHome() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, "URL5", "https://example.org/s5.html").get();
            RoboMenu menu = new RoboMenu(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals("Share", menu.findItem(R.id.share).getTitle().toString());
            assertNotNull(menu.findItem(R.id.rate));
            assertNotNull(menu.findItem(R.id.moreApp));

            assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
            // getNextStartedActivity() returns started intents in the order they were started, so
            // each click is checked against its own intent.
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share play store link via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

            assertTrue(shadowOf(activity).clickMenuItem(R.id.rate));
            Intent rate = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // The rate link must be the same Play Store URL that share sends.
            assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), rate.getDataString());

            assertTrue(shadowOf(activity).clickMenuItem(R.id.moreApp));
            assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());

            // The return value is not checked. The test only requires that the home item finishes
            // the screen.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void withoutAStoreAppRateAndMoreAppsOpenTheWebLinks() {
        // A browser that takes only the web links that the menu falls back to.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("https");
        browser.addDataAuthority("play.google.com", null);
        browser.addDataPath("/apps/details", PatternMatcher.PATTERN_LITERAL);
        browser.addDataPath("/store/apps/developer", PatternMatcher.PATTERN_LITERAL);
        ComponentName component = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, browser);
        // With checks on, starting an intent that no installed activity resolves throws. The
        // market: links therefore fail, and only the https links this filter accepts can be
        // started.
        shadowOf(app).checkActivities(true);

        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, "URL5", "https://example.org/s5.html").get();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.rate));
            // Only the literal paths /apps/details and /store/apps/developer on play.google.com
            // match the filter, so any other fallback path would throw.
            assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://play.google.com/apps/details?id="));
            assertTrue(shadowOf(activity).clickMenuItem(R.id.moreApp));
            assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        }
    }
}
