package com.adsdk.core.ads.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.core.ui.activity.OrientationFixActivity;
import com.chicken.luckystar.R;

import app.ads.CallbackRegistry;
import app.ads.feed.FeedAdView;
import app.core.sdk.ad.model.bean.PopInfo;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.strings.StringDecoder;
import callback.AdResponseCallbacks;

/**
 * The pop window app.ad.RewardController.openAd starts: the popup of an H5 page (PopInfo from the
 * intent) with its title, texts, main button and a feed ad of the popup's ad code (app.ads.feed
 * .FeedAdView). A button hands its data to the page through the CallbackRegistry key of the page's
 * url (the key RewardController waits on) and closes the popup; a result for the prefixed key
 * (RewardController.reportError) closes it too. The close button shows after the popup's close
 * time, or at once when the ad fails. Laid out with the red-packet popup layout.
 */
public class PopWindowActivity extends OrientationFixActivity implements View.OnClickListener {

    private static final int DEFAULT_CLOSE_SECONDS = 3;

    private PopInfo popInfo;
    private String resultKey;
    private ImageView closeIv;
    private CountDownTimer countDownTimer;
    private boolean adShown;

    @Override
    public void onBackPressed() {
        // The popup closes through its own buttons only.
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        popInfo = (PopInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (popInfo == null) {
            finish();
            return;
        }
        if (!AppUtils.isBlank(popInfo.fromUrl)) {
            resultKey = DeviceInfo.hashToHex(popInfo.fromUrl);
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultKey,
                    new CallbackRegistry.ResultCallback() {
                        @Override
                        public void onResult(String result) {
                            closePopup();
                        }
                    });
        }
        setContentView(R.layout.qfq_activity_take_pop);
        TextView titleTv = findViewById(R.id.packRewardTv);
        TextView descTv = findViewById(R.id.packTip2Btn);
        TextView coinDescTv = findViewById(R.id.packTip3Tv);
        View openFl = findViewById(R.id.packRewardOpenFl);
        TextView openTv = findViewById(R.id.packRewardOpenIv);
        closeIv = findViewById(R.id.packRewardCloseIv);
        titleTv.setText(popInfo.title);
        descTv.setText(popInfo.desc);
        coinDescTv.setText(popInfo.coinDesc);
        if (popInfo.topButtonInfo != null) {
            openTv.setText(popInfo.topButtonInfo.text);
            openFl.setOnClickListener(this);
        } else {
            openFl.setVisibility(View.GONE);
        }
        closeIv.setOnClickListener(this);
        startCloseCountdown();
        loadAd(findViewById(R.id.packRewardAdContainer));
    }

    private void loadAd(RelativeLayout container) {
        if (container == null || AppUtils.isBlank(popInfo.adCode)) {
            return;
        }
        FeedAdView adView = new FeedAdView(this);
        container.addView(adView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setListener(new AdResponseCallbacks.FeedAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
            }

            @Override
            public void onError(int code, String message) {
                showClose();
            }
        });
        adView.setAdCode(popInfo.adCode);
    }

    private void startCloseCountdown() {
        closeIv.setVisibility(View.INVISIBLE);
        closeIv.setEnabled(false);
        int seconds = popInfo.closeButton != null && popInfo.closeButton.time > 0
                ? popInfo.closeButton.time : DEFAULT_CLOSE_SECONDS;
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (popInfo.closeButton != null && popInfo.closeButton.visible == 1) {
                    closeIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                showClose();
            }
        };
        countDownTimer.start();
    }

    private void showClose() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeIv.setEnabled(true);
        closeIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.packRewardOpenFl) {
            deliver(popInfo.topButtonInfo.data);
        } else if (viewId == R.id.packRewardCloseIv) {
            deliver(popInfo.closeButton == null ? null : popInfo.closeButton.data);
        }
    }

    /** Hands the button's data to the page (when there is any) and closes the popup. */
    private void deliver(String data) {
        if (resultKey != null && !AppUtils.isBlank(data)) {
            CallbackRegistry.getInstance().deliverResult(resultKey, data);
        }
        closePopup();
    }

    private void closePopup() {
        if (isFinishing()) {
            return;
        }
        if (resultKey != null) {
            CallbackRegistry.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultKey);
        }
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
