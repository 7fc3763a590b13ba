// Stand-in for AdMob's InterstitialAd, which no registry here serves. With no ad network, a load
// fails with no fill (3), told afterwards on the main thread as the real asynchronous load would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
    }

    /**
     * Only logs, unlike AdMob, which displays the loaded ad full screen.
     */
    public void show() {
        Log.i("InterstitialAd", "AdMob interstitial shows");
    }
}
