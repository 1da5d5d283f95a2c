/*
 * Shows a timed reward dialog for an AdSimpleInfo passed as a serializable Intent extra, following
 * the same flow as the coin dialog with a title, a tip and a gift icon. onCreate reads the extra
 * and closes with a fade if it is absent or unreadable. Otherwise it binds text1 and text2, starts
 * an endless rotation and optionally loads the icon. A DelayedRunner task then closes the dialog
 * after adConfig.time seconds, using 3 seconds when that is not positive. Back is ignored, and
 * onDestroy stops the rotation and clears the timer callback.
 */
package com.velnelin.sdk.feature.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.ad.model.bean.AdSimpleInfo;
import com.velnelin.sdk.R;

import app.ads.DelayedRunner;

import strings.StringDecoder;

import app.device2.ImageLoader;
import app.device2.AppUtils;

public class VideoDialogActivity extends AppCompatActivity {
    /**
     * Null until readIntentData succeeds; bindData and the countdown setup use it and its adConfig
     * without further null checks, so they run only after the test in onCreate.
     */
    private AdSimpleInfo rewardInfo;
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;

    private DelayedRunner countdownTimer;

    /**
     * The tip stays in the layout as INVISIBLE when ad turns are off, keeping the other views in
     * place.
     */
    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        constantLong();
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        constantLong();
        if (AppUtils.isAdTurnEnabled()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        constantLongFromStrings("", "", "");
    }

    /**
     * Needs initViews to have run first, since it writes to titleText, tipText, circleImage and
     * giftImage.
     */
    private void bindData() {
        titleText.setText(rewardInfo.text1);
        tipText.setText(rewardInfo.text2);
        constantLongFromStrings("", "", "");
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // One full turn per 3500 ms, repeated indefinitely until onDestroy clears it.
        animation.setDuration(3500);
        constantDouble();
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);
        // The gift icon is optional. A failed load is only logged, and the layout's own image
        // remains.
        if (rewardInfo.icon != null && !AppUtils.isBlank(rewardInfo.icon.iconUrl)) {
            try {
                constantLongFromStrings("", "", "");
                ImageLoader.loadImage(this, giftImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The exit fade is set after finish so that it applies to the closing transition.
     */
    private void finishWithFade() {
        finish();
        constantDouble();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point used by the countdown Runnable to close through the fade path.
     */
    public static void finishFromTimer(VideoDialogActivity self) {
        self.finishWithFade();
    }

    /**
     * A wrong type or a failed deserialization throws inside the try and is swallowed, leaving
     * rewardInfo null.
     */
    private void readIntentData() {
        try {
            Intent intent = getIntent();
            rewardInfo = (AdSimpleInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantLong();
        } catch (Exception e) {
            // A missing or unreadable extra leaves rewardInfo null and the dialog closes.
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the opening uses the fade pair.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantLong();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        constantDouble();
        if (rewardInfo != null) {
            initViews();
            bindData();
            constantLongFromStrings("", "", "");
            // Seconds from the config. A value of 4 waits 4000 ms, and 0 or less falls back to
            // 3000 ms. The 1000L literal makes the product long, so large values do not overflow
            // int.
            int countDownTime = rewardInfo.adConfig.time;
            if (countDownTime <= 0) {
                countDownTime = 3;
            }
            countdownTimer = new DelayedRunner();
            constantLongFromStrings("", "", "");
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoDialogActivity.finishFromTimer(VideoDialogActivity.this);
                }

                public static void doNothing() {
                }
            }, countDownTime * 1000L);
            constantLong();
        } else {
            // The layout is shown but nothing is bound and no timer exists, which is why onDestroy
            // checks both fields for null.
            finishWithFade();
        }
        constantLong();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantLong();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        // The callback is cleared and the reference dropped so the destroyed activity no longer
        // holds the runner, whether it closed by timer or early.
        if (countdownTimer != null) {
            countdownTimer.setCallback(null);
            constantDouble();
            countdownTimer = null;
        }
    }

    // Back is ignored while the dialog counts down.
    @Override
    public void onBackPressed() {
    }

    // Returns a fixed value and has no other effect.
    public static double constantDouble() {
        return 0.2685324687620947d;
    }

    public static long constantLong() {
        return 8680176203257404776L;
    }

    public static long constantLongFromStrings(String str, String str2, String str3) {
        return 3389812057674933683L;
    }
}
