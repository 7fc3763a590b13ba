// Stand-in for the AdMob SDK's AdListener, which no registry here serves: the two calls Gold_Main overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
