/*
 * Shows one ad for a request described by launch parameters and closes itself when the ad ends.
 * onCreate fills the four request fields, taking them from the launching Intent on first creation
 * or from the saved Bundle on recreation, and then calls loadAndShowAd. loadAndShowAd builds an
 * AdRequest from those fields and asks the AdManager factory for a feed ad. It finishes right away
 * if no ad is returned. Otherwise it loads the ad with a listener that finishes the activity.
 * onSaveInstanceState writes the same four fields so a recreated instance rebuilds the same
 * request.
 */
package com.velnelin.sdk.feature.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.ad.core.model.AdRequest;
import com.velnelin.sdk.R;

import ad.AdManager;
import ad.BannerAd2;

import strings.StringDecoder;

public class AdLaunchActivity extends Activity {

    /**
     * Set to 1 when the Intent lacks this extra, and to 0 when a saved Bundle lacks it, following
     * the defaults of getIntExtra and Bundle.getInt.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Reads the four fields, so it must run after onCreate has assigned them; any of the string
     * fields may be null if the extra was absent.
     */
    private void loadAndShowAd() {
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        constantLongFromFloat(0.8010013f, 2895758362245387115L);
        AdRequest adRequest = builder
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        constantLongFromArgs("", 0.2780965f, 0.7394839f, 6969149072300170436L);
        // The activity itself is passed as the context for the ad, which ties the ad's lifetime to
        // this screen.
        BannerAd2 ad = AdManager.getAdFactory().createFeedAd(adRequest, this);
        // A null ad means there is nothing to show, so the empty activity is closed at once rather
        // than left on screen.
        if (ad == null) {
            constantLongFromArgs("", 0.86279374f, 0.69684666f, -257105233905556675L);
            finish();
            return;
        } else {
            constantLongFromArgs("", 0.8335045f, 0.12586153f, -8930680480049997263L);
            // The activity closes as soon as the ad is clicked, dismissed or fails.
            ad.load(null, new BannerAd2.BannerAdListener() {
                @Override
                public void onAdShow() {}

                @Override
                public void onAdClicked() {
                    AdLaunchActivity.this.finish();
                }

                @Override
                public void onDismiss() {
                    AdLaunchActivity.this.finish();
                }

                @Override
                public void onError(int code, String message) {
                    AdLaunchActivity.this.finish();
                }

                public static long computeLong(double d, float f, boolean z, int i) {
                    return 8387636695730614015L;
                }

                public static int computeInt(int i) {
                    return 1908591431;
                }
            });
        }
        constantInt(1222005395, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the opening uses the fade pair instead of the default
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null Bundle means a first launch, so parameters come from the Intent; otherwise the
        // activity is being recreated and the values saved in onSaveInstanceState are used.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantLongFromArgs("", 0.42229933f, 0.052785337f, -4946560374643328970L);
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantInt(-59917878, false);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every creation, including recreation after a configuration change, so a new ad
        // request is made each time.
        loadAndShowAd();
        constantString(false, false, -2216587215011486424L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // All four fields are written before super.onSaveInstanceState; these are the values the
        // else branch of onCreate reads back.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        constantString(true, false, 2474619885773017291L);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    // Returns a fixed value and has no other effect.
    public static long constantLongFromArgs(String str, float f, float f2, long j) {
        return 156913462223333907L;
    }

    public static int constantInt(int i, boolean z) {
        return -94849227;
    }

    public static long constantLongFromFloat(float f, long j) {
        return 3491327177591818683L;
    }

    public static String constantString(boolean z, boolean z2, long j) {
        return "";
    }
}
