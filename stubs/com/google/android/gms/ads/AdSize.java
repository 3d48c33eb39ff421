// A plain stand-in for the Google Mobile Ads (AdMob) SDK: no network, no real ads.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(50);

    /** In dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
