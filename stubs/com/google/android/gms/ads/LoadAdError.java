// A plain stand-in for the Google Mobile Ads (AdMob) SDK: no network, no real ads.
package com.google.android.gms.ads;

public class LoadAdError {
}
