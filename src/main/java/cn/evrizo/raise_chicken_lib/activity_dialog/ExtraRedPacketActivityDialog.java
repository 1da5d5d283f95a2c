/*
 * Shows a full-screen red packet dialog. Its content card flies in with a flipping, scaling
 * entrance, then a pulsing finger points at the open button while a progress bar shows the type-1
 * mission's completion. initPage sets the order: mission progress is read first, then views and
 * the ConstraintSet snapshot are prepared, then the progress bar and delayed close button, then
 * the entrance animation, which reuses the handler created in updateProgress. Back navigation is
 * swallowed, so finish is only reached through the close button, either directly or after a
 * full-screen video. Both paths lower ChickenDataManager's feedLive flag that initPage raised.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.sdk.ad.manager.AdManager;
import app.core.ads.widget.NativeFeedAdView;

import com.app.core.ui.base.BaseActivity;

import app.reward.ListenerUtils;
import app.reward.Nonnull;

import app.landenor.ChickenDataManager;

import app.reward2.RewardController;
import app.reward2.WithdrawSettings;

import callback.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外红包弹框
 */
public class ExtraRedPacketActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private ImageView openButton;
    /**
     * Percentage from 0 to 100 set by loadMissionProgress; it stays 0 when no type-1 mission is
     * found, and it drives both the bar and the label position.
     */
    private int progress;
    private int remainCount;
    private ProgressBar progressBar;
    /**
     * Set while a reward request is in flight so repeated taps on open don't start a second
     * request; the callback clears it whether or not the request succeeded.
     */
    private boolean requesting;
    private CoinLoadDialogFragment coinLoadDialog;
    private ConstraintLayout contentLayout;
    private TextView progressText;
    /**
     * Snapshot of cl_content taken in initViews; every visibility or bias change goes through it
     * and applyTo, so these edits accumulate on the same copy.
     */
    private ConstraintSet constraintSet;

    private AnimatorSet animatorSet;
    private LottieAnimationView apertureAnimView;
    private ImageView fingerView;
    /**
     * One-shot guard: once a close video has been requested, further close taps are ignored until
     * the response finishes the page.
     */
    private boolean requestSent = false;
    private NativeFeedAdView nativeFeedAd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Progress must be loaded before updateProgress reads it, and updateProgress must run
        // before playIntroAnimation because it creates the handler the intro posts to.
        loadMissionProgress();

        initViews();
        bindClickListeners();
        updateProgress();

        playIntroAnimation();

        // Raised here and lowered on every path that calls finish.
        ChickenDataManager.getInstance().feedLive.setValue(true);
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureAnimView = findViewById(R.id.lottie_aperture_bg);

        constraintSet = new ConstraintSet();
        // clone copies the current constraints so later setVisibility and setHorizontalBias calls
        // only change the targeted views.
        constraintSet.clone(contentLayout);
        nativeFeedAd.loadAd();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClick);
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        // When this setting is on, closing first plays a full-screen video and only finishes after
        // its response.
        boolean shouldLoadThenClose = WithdrawSettings.getInstance().getAfterExtraRewardWindowClosed();
        if (shouldLoadThenClose) {
            closeWithTarget("chicken_extclose_fullscreen");
        } else {
            ChickenDataManager.getInstance().feedLive.setValue(false);
            finish();
        }
    }

    /**
     * 点击开启红包
     */
    private void onOpenClick() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        // The loading dialog is shown on every tap, even while a request is running, but only if
        // it isn't already added and the fragment manager is not destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (requesting) {
            return;
        }
        requesting = true;
        RewardController.getInstance().requestExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // Dismissed and the flag cleared regardless of success, so after a failed request
                // the user can tap again.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                requesting = false;
            }
        });
    }

    // 显示关闭按钮
    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void updateProgress() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button starts hidden and appears 3 seconds after setup; together with the
        // blocked back key, the user must wait that long to leave.
        handler.postDelayed(() -> {
            showCloseButton();
        }, 3000);

        progressBar.setProgress(progress);
        progressText.setText(progress + "%");

        // The label sits 20% of the track left of the fill end: progress 50 gives bias 0.3, while
        // anything at or below 20 is clamped to 0, e.g. 10 giving -0.1, because bias can't be
        // negative.
        float percent = (progress / 100f) - 0.2f;
        // 这里的 bias 不能小于 0
        constraintSet.setHorizontalBias(progressText.getId(), percent > 0 ? percent : 0);
        constraintSet.applyTo(contentLayout);
    }

    // 抖动
    @SuppressLint("ObjectAnimatorBinding")
    private void startHintAnimation() {
        // 展示手指
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);

        // 呼吸放大动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openButton, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openButton, "scaleY", 1.0f, 0.8f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(fingerView, "translationY",
                -SizeUtils.dp2px(10), 0);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(fingerView, "translationX",
                -SizeUtils.dp2px(10), 0);
        translationX.setRepeatMode(ValueAnimator.REVERSE);
        translationY.setRepeatMode(ValueAnimator.REVERSE);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        translationY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, translationX, translationY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void showApertureAnimation() {
        apertureAnimView.setVisibility(View.VISIBLE);
        // Guarded so a second call doesn't restart a Lottie animation that is already playing.
        if (!apertureAnimView.isAnimating()) {
            apertureAnimView.playAnimation();
        }
    }

    // 旋转 + Y 轴移入 + 光圈出现
    private void playIntroAnimation() {
        // A large camera distance keeps the 180° Y rotation from distorting or clipping the card
        // as it flips.
        float cameraDistance = contentLayout.getResources().getDisplayMetrics().density * 16000f;
        contentLayout.setCameraDistance(cameraDistance);
        // 弹窗旋转下落
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0);
        // setDuration on the set gives every child 1000 ms but keeps this delay, so the flip runs
        // from 500 to 1500 ms while the slide, scale and fade end at 1000 ms.
        rotationY.setStartDelay(500);
        // ATM 吐钱袋子效果
        ObjectAnimator igreki = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // With seven evenly spaced values over 1000 ms, the card reaches 0.2 at about 167 ms and
        // holds there until 500 ms. It then grows through 0.4 and 0.8 to full size at 1000 ms.
        ObjectAnimator suikacard = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator applepaycard = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        // 透明
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        // 组合动画
        AnimatorSet inAnimation = new AnimatorSet();
        inAnimation.setDuration(1000);

        inAnimation.playTogether(igreki, suikacard, applepaycard, alpha, rotationY);
        inAnimation.setInterpolator(new LinearInterpolator());
        inAnimation.start();

        // The finger hint only starts once the whole set, including the delayed flip, has ended.
        inAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startHintAnimation();
            }
        });

        // The aperture glow appears 800 ms in, while the card is still arriving.
        handler.postDelayed(this::showApertureAnimation, 1600 / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hint animators repeat forever, so they are cancelled here when the page is
        // destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    private void loadMissionProgress() {
        // 加载进度数据
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();
        // With missing or empty data the method returns early and progress stays 0.
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
            if (missionData.getType() == 1) {
                // Only the first mission of type 1 is used. Its ratio is scaled to a percentage
                // and capped at 100, so 0.5 gives 50, and 1.2 gives 120 capped to 100.
                progress = (int) (missionData.getCurrentProgress() / missionData.getTotalProgress() * 100);
                progress = Math.min(progress, 100);
                remainCount = missionData.getRemain();
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key alongside the empty onBackPressed, so the dialog can't be
        // dismissed this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭页面，target 不为空时先展示全屏视频
     *
     * @param target 视频广告位代码
     */
    private void closeWithTarget(String target) {
        // An empty ad code skips the video and closes straight away.
        if (StringUtils.isEmpty(target)) {
            ChickenDataManager.getInstance().feedLive.setValue(false);
            finish();
            return;
        }
        if (requestSent) {
            return;
        }
        requestSent = true;
        AdManager.loadFullScreenVideoByCode(this, target, new Nonnull() {
            @Override
            public void onVideoShow(String traceId) {

            }

            @Override
            public void onResponse(boolean success, String msg) {
                // Finishes after the video response whether it succeeded or not, ending the flow.
                ChickenDataManager.getInstance().feedLive.setValue(false);
                // 关闭页面、调用激励视频 本次业务结束
                finish();
            }

            @Override
            public void onVideoSkip() {
                // On skip the listener passes itself to ListenerUtils.registerCallback; the page
                // is not finished here.
                ListenerUtils.registerCallback(this);
            }
        });
    }
}
