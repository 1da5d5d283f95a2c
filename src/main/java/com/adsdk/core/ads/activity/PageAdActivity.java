/*
 * Shows an ad page. onCreate sizes a red-pack card from the screen width, looks up an ad
 * configuration for the code passed in the intent, and hands the ad container to an
 * InterstitialAd2 provider. The close button starts disabled and is enabled only by
 * countDownTimer, which starts when the provider reports the ad shown or an error, and back
 * presses are ignored. A missing configuration or an unsupported channel finishes the page. Static
 * getters expose the timer and countdown views to other classes.
 */
package com.adsdk.core.ads.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.InterstitialAd2;

import app.device2.ActivityLocator;
import app.device2.AdSelector;

import ads.splash.FeedAdLoader;

import com.chicken.luckystar.R;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdRequest;
import com.app.sdk.core.ui.activity.OrientationFixActivity;

import TextResources.StringDecoder;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    /**
     * Holds the activity itself, for the helpers that take a Context.
     */
    private Context context = this;
    private RelativeLayout redpackLayout;
    private TextView adDownTv;
    private ImageView adImageIv;
    private FrameLayout adIvLayout;
    private TextView adContentTv;
    private ImageView adGetIv;
    private RelativeLayout closeBtnRl;
    private TextView countDownTv;
    private ImageView countdownIv;
    private ImageView adDefaultIv;
    /**
     * Runs four seconds in one-second ticks; it is started only from the listener in showAd and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies to millisUntilFinished before dividing, e.g. 2999 ms gives 2 and
            // 999 ms gives 0, and 0 switches to the icon and enables close.
            int sec = (int) millisUntilFinished / 1000;
            if (sec > 0) {
                countDownTv.setText(sec + "");
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        }

        // Repeats the zero branch so close is enabled even if no tick reached 0.
        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnRl.setEnabled(true);
        }
    };

    /**
     * Set by loadAd; stays null when AdSelector returns no configuration for the code.
     */
    public AdInfo2 adConfig;
    public AdRequest adRequest;

    private void loadAd(String code) {
        // The width offered to the ad is the screen width minus 110 dp, and a height of 0 goes
        // into the request.
        int adWidth = ActivityLocator.getScreenWidth(context) - ActivityLocator.dpToPx(context, 110.0F);
        adRequest = new AdRequest.Builder().adCode(code).adViewAcceptedSize(adWidth, 0).build();
        adConfig = AdSelector.loadAd(adRequest.getAdCode(), 0);
        // finish() does not stop onCreate, which still calls showAd; with adConfig null,
        // createAdProvider returns null and showAd calls finish again.
        if (adConfig == null) {
            finish();
            return;
        }
    }

    private void checkAdViewLayout() {
        // However the reads below end, a finish is posted for one second later; an Exception
        // returns quietly, and any other Throwable is rethrown after the finish is scheduled.
        try {
            int width = adIvLayout.getMeasuredWidth();
            int height = adIvLayout.getMeasuredHeight();

            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);

        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Empty, so the page closes only through the close button, the ad-get button or a failure
     * path.
     */
    @Override
    public void onBackPressed() {
    }

    private InterstitialAd2 createAdProvider(AdRequest adRequest) {
        InterstitialAd2 adProvider = null;
        if (this.adConfig != null) {
            String channel = this.adConfig.getChannel();
            // Only a config whose channel equals the decoded name gets a FeedAdLoader; for any
            // other channel this returns null and showAd finishes the page.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adProvider = new FeedAdLoader(adRequest, this.adConfig, this);
            }
        }
        return adProvider;
    }

    private void showAd(ViewGroup adContainer) {
        InterstitialAd2 adProvider = createAdProvider(adRequest);
        if (adProvider == null) {
            finish();
            return;
        }
        // onAdShow and onError both start the same countdown, so close becomes usable whether or
        // not the ad appeared; if neither fires, close stays disabled.
        adProvider.load(adContainer, new InterstitialAd2.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                countDownTimer.start();
            }
        });
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        adDownTv = findViewById(R.id.adDownTv);
        adImageIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContentTv = findViewById(R.id.adContent);
        adGetIv = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeBtnRl = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);

        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);
        // Stays disabled until countDownTimer reaches a zero tick or finishes.
        closeBtnRl.setEnabled(false);

        // The card is about 81% of the screen width with a fixed aspect ratio, e.g. a 1080 px
        // screen gives 878 px wide and 1108 px tall.
        int width = (int) (0.8133333333333334 * ActivityLocator.getScreenWidth(this));
        int height = (int) (width * 1.2622950819672132);
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        redpackLayout.setLayoutParams(layoutParams);

        // On the same 1080 px screen the image is 774 px wide and 473 px tall (878 × 0.539).
        int adIvWidth = (int) (0.7173333333333334 * ActivityLocator.getScreenWidth(this));
        ViewGroup.LayoutParams adIvLayoutLayoutParams = adImageIv.getLayoutParams();
        adIvLayoutLayoutParams.width = adIvWidth;
        // Height is derived from the red pack width, not the image width
        adIvLayoutLayoutParams.height = (int) (width * 0.5390334572490706);
        adImageIv.setLayoutParams(adIvLayoutLayoutParams);

        startAdGetAnimation();
    }

    private void startAdGetAnimation() {
        // The cast requires the resource to be an animation list, or it throws ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(drawable);
        drawable.start();
    }

    private void closePage() {
        finish();
        // Called after finish so that leaving uses the same fade animations as the entry in
        // onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closePage();
        } else if (v.getId() == R.id.adGet) {
            checkAdViewLayout();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the page fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // Must run before showAd, which hands adIvLayout to the provider, and before the timer can
        // update the countdown views.
        initViews();
        Intent intent = getIntent();
        // The ad code comes from an extra keyed by a decoded string; if the extra is missing, null
        // becomes the code.
        String code = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(code);
        showAd(adIvLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls after the page is destroyed.
        countDownTimer.cancel();
    }

    /**
     * These static getters give other classes access to the private timer and the views it
     * updates.
     */
    public static CountDownTimer getCountDownTimer(PageAdActivity activity) {
        return activity.countDownTimer;
    }

    public static TextView getCountDownTv(PageAdActivity activity) {
        return activity.countDownTv;
    }

    public static RelativeLayout getCloseBtnRl(PageAdActivity activity) {
        return activity.closeBtnRl;
    }

    public static ImageView getCountdownIv(PageAdActivity activity) {
        return activity.countdownIv;
    }
}
