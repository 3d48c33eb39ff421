// A plain stand-in for the Audience Network ad SDK: no network, no real ads.
package com.facebook.ads;

public interface Ad {

    void destroy();
}
