// A plain stand-in for the Google Mobile Ads (AdMob) SDK: no network, no real ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
