package com.elvato.real_life_motivational_stories_in_english_offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: opens one story screen the way Android would, under Robolectric (the host
 * here), and prints what it shows. Arguments: the activity, the URL key and the URL, for example
 * {@code WebViewActivity URL5 https://example.org/s5.html}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    public static void main(String[] args) {
        System.setProperty("screen.args", String.join(" ", args));
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric's main thread never ends by itself, and exec:java would wait for it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String[] args = System.getProperty("screen.args").split(" ");
        Class<? extends Activity> screen =
                Class.forName(getClass().getPackage().getName() + "." + args[0]).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(args[1], args[2]);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();

        System.out.println("title: " + activity.getActionBar().getTitle());
        System.out.println("url: " + shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        ShadowLog.getLogsForTag("FB_ADS").forEach(log -> System.out.println("FB_ADS: " + log.msg));
        System.out.println("fb_bannercont banners: " + ((ViewGroup) activity.findViewById(R.id.fb_bannercont)).getChildCount());
        System.out.println("banner_ad loaded: " + (activity.findViewById(R.id.banner_ad).getMinimumHeight() > 0));
        Field interstitial = screen.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        System.out.println("AdMob interstitial stored: " + (interstitial.get(activity) != null));
    }
}
