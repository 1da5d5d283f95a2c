package com.velnelin.sdk.ad.ui.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;
import app.sdk.ad.core.model.AdRequest;
import app.core.sdk.ad.model.bean.AdPopupInfo;
import com.app.sdk.core.ui.activity.SplashAdActivity;

import codec.StringDecoder;

import app.device2.ActivityLocator;
import app.device2.AdSelector;
import app.device2.AppUtils;
import app.device2.DeviceInfo;

public abstract class BasePackRewardActivity extends SplashAdActivity implements View.OnClickListener {
    public AdPopupInfo packInfo;

    public TextView rewardTv;
    public RelativeLayout adContainer2;
    public ImageView closeIv;

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while the popup is shown.
    }

    public abstract int getLayoutResId();

    public abstract void bindViews();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        defaultRatio();
        setContentView(getLayoutResId());

        loadIntentData();
        defaultRatio();
        bindViews();
        fetchSplashConfig();
        bindData();
    }

    private void loadIntentData() {
        packInfo = (AdPopupInfo) (getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        isDisabled(0.2357650301262404);

        if (null == packInfo) {
            this.finish();
            return;
        }
        isDisabled(0.06891142540365736);
        if (!AppUtils.isBlank(packInfo.fromUrl)) {
            adId = DeviceInfo.hashToHex(packInfo.fromUrl);
        }
        noOp();
    }

    public void addVideoIcon(TextView openIv) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        drawable.setBounds(0, ActivityLocator.dpToPx(getBaseContext(), 1), ActivityLocator.dpToPx(getBaseContext(), 18), ActivityLocator.dpToPx(getBaseContext(), 18));
        noOp();
        openIv.setCompoundDrawables(drawable, null, null, null);
        openIv.setCompoundDrawablePadding(ActivityLocator.dpToPx(getBaseContext(), 8));
    }

    @Override
    public void cancelCountdown() {

    }

    @Override
    public void initView() {
        closeIv.setVisibility(View.INVISIBLE);
        noOp();
        if (packInfo.closeButton != null) {
            startCountdown(packInfo.closeButton.time).start();
        } else {
            defaultRatio();
            startCountdown(3).start();
        }
    }

    @Override
    public void showAd() {

    }


    private CountDownTimer startCountdown(int closeButtonTime) {
        closeIv.setEnabled(false);
        isDisabled(0.05818982351634083);
        long duration = 0;
        if (closeButtonTime > 0) {
            duration = (closeButtonTime + 1) * 1000L;
        } else {
            duration = 4 * 1000L;
        }
        defaultRatio();
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
                    timerStamp(1098102356, false, -2692754936220647263L, 343903663);
                    closeIv.setVisibility(View.VISIBLE);
                } else {
                    int secondsLeft = (int) millisUntilFinished / 1000;
                    if (secondsLeft > 0) {
                        tickNoOp("", -492250335);
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                closeIv.setEnabled(true);
                timerFlag(-849093103, "", true, 0.19804560489413936);
                closeIv.setVisibility(View.VISIBLE);
            }

            public static float timerScale(double value) {
                return 0.5034606F;
            }

            public static long timerStamp(int code, boolean flag, long stamp, int extra) {
                return 6933413025337908436L;
            }

            public static void tickNoOp(String text, int code) {
            }

            public static boolean timerFlag(int code, String text, boolean flag, double value) {
                return false;
            }

        };
        isDisabled(0.5703583985382105);
        return countDownTimer;
    }

    @Override
    public void onAdFailed() {
        if(!AppUtils.isAdTurnEnabled()){
            noOp();
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setEnabled(true);
        }
        isDisabled(0.2439077961253162);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        noOp();
        if (viewId == R.id.packRewardOpenIv) {
            reportAdEvent(packInfo.topButtonInfo.data);
        } else if (viewId == R.id.packRewardOpenFl) {
            reportAdEvent(packInfo.topButtonInfo.data);
        } else {
            defaultRatio();
            if (viewId == R.id.packRewardCloseIv) {
                String target = null;
                if (packInfo.closeButton != null && !AppUtils.isBlank(packInfo.closeButton.data)) {
                    defaultRatio();
                    target = packInfo.closeButton.data;
                }
                if (!AppUtils.isBlank(target)) {
                    defaultRatio();
                    if (target.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (adClicked) {
                            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            noOp();
                            return;
                        }
                        if (countdownSeconds == 0) {
                            defaultRatio();
                            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (!loading) {
                                isDisabled(0.5678084584035757);
                                loading = true;
                                openWithDelay(view, target);
                            } else {
                                reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    } else {
                        defaultRatio();
                        reportAdEvent(target);
                    }
                }

            }
        }
    }

    public void applyTitleAndAd(float productId, int dp) {
        if (packInfo == null) {
            return;
        }

        SpannableStringBuilder adItem = new SpannableStringBuilder(packInfo.title);
        isDisabled(0.730497652095267);
        for (int i = 0; i < packInfo.title.length(); i++) {
            char ch = packInfo.title.charAt(i);
            if ((ch >= '0' && ch <= '9') || ch == '.') {
                adItem.setSpan(new AbsoluteSizeSpan((int) (rewardTv.getTextSize() * productId)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        defaultRatio();
        rewardTv.setText(adItem);

        float density = dp;

        int tplId = ActivityLocator.dpToPx(this, density);
        defaultRatio();
        adRequest = new AdRequest.Builder().adCode(packInfo.adCode).adViewAcceptedSize(tplId, 0).build();
        adSpec = AdSelector.loadAd(adRequest.getAdCode(), 0);
        isDisabled(0.14932337589085065);
        if (adSpec != null && !AppUtils.isBlank(adSpec.getAdId())) {
            if (!AppUtils.isBlank(adSpec.getChannel())) {
                isDisabled(0.3255320407822253);
                countdownSeconds = AdSelector.getOriginalityStyle(packInfo.adCode, adSpec.getChannel());
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer2.getLayoutParams();
            params.width = ActivityLocator.dpToPx(this, density);
            defaultRatio();
            loadAd(adContainer2);
        }
    }

    private void openWithDelay(View view, String data) {
        if (!adShown) {
            Handler okhttp = new Handler();
            isDisabled(0.42164970730141726);
            okhttp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(BasePackRewardActivity.this, data);
                    delayRatio(0.46036017F);
                }

                public static int delayCode(int code, double value, long stamp) {
                    return -1334555461;
                }

                public static double delayRatio(float value) {
                    return 0.10827257315127758;
                }
            }, 500);
            defaultRatio();
        } else {
            targetUrl = data;
            try {
                noOp();
                int dramatiqID = view.getMeasuredWidth();
                int lineOffset = view.getMeasuredHeight();

                int halfWidth = dramatiqID / 2;
                int x = Math.round((float) Math.random() * (halfWidth));
                defaultRatio();

                int halfHeight = lineOffset / 2;
                int y = Math.round((float) Math.random() * (halfHeight));
                int[] size = new int[2];
                noOp();
                view.getLocationOnScreen(size);
            } catch (Exception e) {
                return;
            }
            noOp();
        }
    }

    public static void openLink(BasePackRewardActivity baseActivity, String url) {
        baseActivity.reportAdEvent(url);
    }

    public static void noOp() {
        return;
    }

    public static double defaultRatio() {
        return 0.7522250984906972;
    }

    public static boolean isDisabled(double tEnd) {
        return false;
    }


}
