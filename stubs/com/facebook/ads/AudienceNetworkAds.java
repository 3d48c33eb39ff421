// A plain stand-in for the Audience Network ad SDK: no network, no real ads, so there is
// nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
