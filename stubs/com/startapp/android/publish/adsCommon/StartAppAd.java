// Stand-in for StartApp's StartAppAd, which no registry here serves: showing an ad logs it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp ad shows");
    }
}
