/*
 * Keeps small app settings in SharedPreferences and picks which ad network shows an interstitial.
 * Three preference files are used. "inappprefads" holds the ad flag and the caller-named ints of
 * setIsNo, "_dis_data" holds caller-named strings, and "_dis_play" holds one play flag. interAds
 * reads the ad flag, flips it, then starts an AdMob or a StartApp ad, so successive calls
 * alternate networks, also across app runs since the flag is stored. Every setter commits at once
 * and swallows any exception, and every getter returns a default for a key never written.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdsAndPrefs {

    public static final int AD_SIZE=100;
    public static final int ADS_ON=1;
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String ADMOB_NATIVE = "";
    public static final String STARTAPP_ID = "YOUR_STARTAPP_ID";

    /**
     * A new request is built for every load; interAds is the only caller shown.
     */
    public static AdRequest adsRequest() {
        return new AdRequest.Builder()
                .addTestDevice("")  // Test Device
                .build();
    }

    /**
     * Alternates two ad networks on a stored flag. 1, also the default, loads an AdMob
     * interstitial and sets the flag to 2. 2 shows a StartApp ad and sets it back to 1. Any other
     * value shows nothing and leaves the flag unchanged.
     */
    public static void interAds(final Context act) {
        int flag = getIsAd(act);
        if (flag == ADS_ON) {
            // The flag is switched before the load finishes, so the next call takes the StartApp
            // branch even if this load is pending or fails.
            setIsAd(act, 2);
            final InterstitialAd interstitial = new InterstitialAd(act);
            interstitial.setAdUnitId(ADMOB_INTERSTITIAL);
            interstitial.loadAd(adsRequest());
            // The listener is attached after loadAd, and the load reports its result later,
            // asynchronously, so the listener is in place when a callback arrives.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Trace when AdMob fails: call one flips the flag from 1 to 2 and falls back
                    // here to StartApp; call two finds 2, flips it to 1 and shows StartApp again,
                    // so StartApp shows twice in a row.
                    StartAppSDK.init(act, STARTAPP_ID, true);
                    StartAppAd.showAd(act);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The interstitial is shown as soon as it loads, not kept for later.
                    interstitial.show();
                }
            });
        } else if (flag == 2) {
            // The flag goes back to 1 first, so the next call tries AdMob again.
            setIsAd(act, ADS_ON);
            StartAppSDK.init(act, STARTAPP_ID, true);
            StartAppAd.showAd(act);
        }
    }

    /**
     * Any exception is swallowed, so a failed write leaves the old value in place and the caller
     * is not told.
     */
    public static void setIsAd(Context context, int value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "inappprefads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("inappprefadsval", value);
            // commit writes synchronously and blocks the calling thread until the value is stored.
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static int getIsAd(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "inappprefads", Context.MODE_PRIVATE);
        // A fresh install has no stored value, so the first call takes the AdMob branch.
        return preferences.getInt("inappprefadsval", ADS_ON);
    }

    /**
     * Uses the same file as the ad flag, so passing "inappprefadsval" as p would overwrite that
     * flag.
     */
    public static void setIsNo(Activity activity, int value,String p) {
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(
                    "inappprefads", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(p, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static int getIsNo(Context context,String p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "inappprefads", Context.MODE_PRIVATE);
        // A key that was never set reads as 0.
        return preferences.getInt(p, 0);
    }

    /**
     * Strings live in their own file, "_dis_data", so their keys cannot clash with the int keys of
     * "inappprefads".
     */
    public static void setData(Context context, String value,String p) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "_dis_data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(p, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static String getData(Context context,String p) {
        SharedPreferences preferences = context.getSharedPreferences(
                "_dis_data", Context.MODE_PRIVATE);
        // A key that was never set reads as an empty string.
        return preferences.getString(p, "");
    }

    /**
     * Clears the two stored strings and the play flag. The ad flag and the setIsNo values are
     * kept.
     */
    public static void resetData(Context context) {
        // Storing "" rather than removing the keys gives the same result through getData, whose
        // default is also "". Each call commits on its own, so this makes three synchronous
        // writes.
        setData(context, "","data_music");
        setData(context, "","djdisk");
        setIsplay(context,0);
    }

    public static void setIsplay(Context context, int value) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "_dis_play", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("_dsiplay", value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static int getIsplay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "_dis_play", Context.MODE_PRIVATE);
        // Reads 0 until setIsplay has stored a value.
        return preferences.getInt("_dsiplay", 0);
    }
}
