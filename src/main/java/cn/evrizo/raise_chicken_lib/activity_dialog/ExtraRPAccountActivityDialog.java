/*
 * Shows an animated reward card with the amount earned so far, runs a 3-second progress bar, then
 * offers either a button that plays a rewarded video for more or a button that leaves. initPage
 * reads the mission type and stored counters, then onRewardAdFinished fills the amount, loads a
 * native feed ad, schedules the close button and starts the bar. When the bar ends, or the feed ad
 * reports it is shown, applyViewState picks the buttons. A successful video goes through
 * requestAdAward, which adds the server's weight to addWeight and reruns the bar. Close and accept
 * both pass addWeight on to RedPacketRewardActivityDialog and finish this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.reward.FeedAdListenerAdapter;
import app.reward.ListenerUtils;
import app.reward.Nonnull;
import app.device2.AdSelector;
import app.landenor.ChickenDataManager;
import app.util.IdUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.sdk.ad.manager.AdManager;
import app.core.ads.widget.NativeFeedAdView;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {

    private ImageView closeView;
    private TextView moneyText;
    private TextView tipsText;
    private ProgressBar progressBar;
    private Group progressGroup;

    private ImageView acceptView;
    private ImageView clickDoubleView;

    private ConstraintLayout contentLayout;

    /**
     * Cloned once from contentLayout and reused for every visibility change, so each applyTo
     * re-applies everything set so far; once showCloseButton sets the close view visible, later
     * applyTo calls keep it visible.
     */
    private ConstraintSet constraintSet;

    private NativeFeedAdView nativeFeedAd;

    private LottieAnimationView fingerAnimation;

    private ImageView doubleFlagView;

    private TextView unitText;
    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Read once at start; when above zero and no double has been requested, applyViewState offers
     * the double button instead of accept.
     */
    private int remainingCount;

    /**
     * Starts from the stored value and grows with each awarded feed; it drives the amount text and
     * is the extra handed to the next screen.
     */
    private double addWeight;
    private String displayMoney;
    private int missionType; // 2 额外红包

    /**
     * Set when a double request starts and cleared on ad failure or award response, so repeated
     * taps don't start a second video.
     */
    private boolean requesting;
    /**
     * Once true, applyViewState shows accept with the double flag, whatever remainingCount is.
     */
    private boolean doubleRequested = false;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Without the extra, missionType stays -1 and the screen takes the non-2 paths.
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        ChickenDataManager.getInstance().feedLive.setValue(true);
        remainingCount = ChickenDataManager.getInstance().getRemainingCount(1);
        // Mission type 2 counts as already doubled, so the double button is never offered.
        if (missionType == 2) {
            doubleRequested = true;
        }
        addWeight = ChickenDataManager.getInstance().getAddWeight();
        initViews();
        bindListeners();
        // Needs the views and constraintSet from initViews, and the listener set in bindListeners
        // before loadAd, so the ad's show callback is not missed.
        onRewardAdFinished();
        playEntryAnimation();
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeView = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleView = findViewById(R.id.iv_click_double);
        acceptView = findViewById(R.id.iv_accept);
        doubleFlagView = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        constraintSet = new ConstraintSet();
        // Must run before any applyTo call, since every later state change edits this copy.
        constraintSet.clone(contentLayout);
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the Y-axis flip from looking stretched or clipping at the
        // screen edge.
        float distance = 16000 * contentLayout.getResources().getDisplayMetrics().density;
        contentLayout.setCameraDistance(distance);

        ObjectAnimator animatorRotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration is given to each child but this delay is kept, so the flip
        // runs from 500 ms to 1500 ms, ending half a second after the slide, scale and fade.
        animatorRotationY.setStartDelay(500);
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven values spread over 1000 ms: the card grows to 0.2 by about 167 ms, holds there
        // until 500 ms, then grows to full size.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        // 加个淡入动画
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        // 动画过程持续时长
        animatorSet.setDuration(1000);
        // 所有动画一起执行
        animatorSet.playTogether(animatorTranslationY, animatorScaleX, animatorScaleY, animatorAlpha, animatorRotationY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    // 视图状态机管理层
    private void applyViewState() {
        // 停止或取消进度条动画
        if (progressAnimator != null) {
            // Pausing and then cancelling a started animator fires its end listener, which calls
            // this method again; by then it is no longer running, so the nested call only
            // re-applies the same state.
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }

        // 默认逻辑：隐藏进度条组
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);

        // Three outcomes: already doubled shows accept plus the double flag; doubles left shows
        // the pulsing double button and finger hint; none left shows accept alone.
        if (doubleRequested) {
            constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            if (remainingCount > 0) {
                constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleView.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {
                // 无法再领了：显示领取按钮
                constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }
        constraintSet.applyTo(contentLayout);

        // applyTo has just given the view the set's visibility. The pulse starts only if none is
        // attached, so repeated calls do not restart it.
        if (clickDoubleView.getVisibility() == View.VISIBLE) {
            if (clickDoubleView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleView.startAnimation(animation);
            }
        } else {
            clickDoubleView.clearAnimation();
        }
    }

    /**
     * Created lazily and reused; onDestroy nulls it so no end callback reaches applyViewState
     * after teardown.
     */
    private ValueAnimator progressAnimator;

    private void startProgressAnimation() {
        // Cancelling a running animator fires onAnimationEnd, so a restart first runs
        // applyViewState once before the bar starts again.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // Listeners are attached only on creation, so restarting the same animator never stacks
        // duplicate update or end callbacks.
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                progressBar.setProgress(value);
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    applyViewState();
                }
            });
        }
        progressAnimator.start();
    }

    private void onAcceptClicked() {
        ChickenDataManager.getInstance().feedLive.setValue(false);
        jumpToRewardPage();
    }

    private void showCloseButton() {
        // Goes through the shared set rather than the view directly, so later applyTo calls keep
        // the close view shown instead of restoring its cloned visibility.
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void requestAdAward(String transId, int ecpm, int adnId, String videoUrl) {
        // The trailing 1 matches the task id passed to markTaskDone and getRemainingCount.
        ChickApiServer.getInstance().requestAdAward(transId, ecpm, adnId, videoUrl, 1, new CheckinCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean bean) {
                ChickenDataManager.getInstance().markTaskDone(1);
                requesting = false;
                // Without a feed in the response the task is still marked done, but the amount and
                // buttons stay as they were.
                if (bean != null && bean.getFeed() != null) {
                    String log = "addWeight--->" + addWeight;
                    // addWeight accumulates this dialog's total (as decimals, so 0.01 + 0.019 stays
                    // 0.029 and shows 29) and is what jumpToRewardPage passes on, while the stored
                    // weight is replaced by the server value.
                    addWeight = BigDecimal.valueOf(addWeight).add(BigDecimal.valueOf(bean.getFeed().getAddWeight())).doubleValue();
                    ChickenDataManager.getInstance().setWeight(bean.getFeed().getWeight());
                    ChickenDataManager.getInstance().loadedLive.setValue(true);
                    updateMoneyText();
                    // Stops the pulse before the double button is hidden; applyViewState starts it
                    // again only if that button is visible once more.
                    clickDoubleView.clearAnimation();

                    // Shows the progress bar while the new amount settles; when it ends,
                    // applyViewState sees doubleRequested and shows accept with the flag.
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                    constraintSet.applyTo(contentLayout);

                    startProgressAnimation();

                    if (nativeFeedAd != null && missionType != 2) {
                        nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                        nativeFeedAd.loadAd();
                    }

                }
            }

            @Override
            public void onFailure(String errorMessage) {
                requesting = false;
                // A failed award leaves doubleRequested true, so the next applyViewState shows
                // accept rather than offering the double again.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
            }
        });
    }

    private void jumpToRewardPage() {
        // addWeight carries the accumulated total for this screen, including any doubled amount.
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", addWeight);
        startActivity(intent);
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClicked);
        QfqFunctionUtil.setClickEvent(clickDoubleView, this::onDoubleClicked);
        // For mission type 2 no listener is set, so only the progress bar's end switches to the
        // buttons.
        if (missionType != 2) {
            nativeFeedAd.setListener(new FeedAdListenerAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // Shows the buttons as soon as the feed ad appears, cutting the progress bar
                    // short.
                    applyViewState();
                }
            });
        }
    }

    private void onCloseClicked() {
        ChickenDataManager.getInstance().feedLive.setValue(false);
        jumpToRewardPage();
    }

    private void onDoubleClicked() {

        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown even during a running request; the fragment check skips it
        // after the manager is destroyed and when it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) {
            return;
        }
        requesting = true;
        // Set before the video loads, so applyViewState switches to accept even if the video
        // fails.
        doubleRequested = true;

        requestDoubleReward();
    }

    private void updateMoneyText() {
        // Below 0.1 the weight is shown as a whole number times 1000 with the first unit, e.g.
        // 0.05 gives 50; from 0.1 up it is a two-decimal value with the second unit.
        if (addWeight < 0.1) {
            moneyText.setText((int) (addWeight * 1000) + "");
            unitText.setText("\u91d1\u5e01");
        } else {
            // Divides by 10 and rounds half up to two places, e.g. 0.1 gives 0.01 and 10.0 gives
            // 1.00.
            displayMoney = new BigDecimal(addWeight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                // Drops only one trailing zero, so 1.00 becomes 1.0 and 0.20 becomes 0.2.
                if (!StringUtils.isEmpty(displayMoney) && displayMoney.endsWith("0")) {
                    displayMoney = displayMoney.substring(0, displayMoney.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(displayMoney + "");
            unitText.setText("\u5143");
        }
    }

    private void onRewardAdFinished() {
        updateMoneyText();
        // The ad code depends on whether this is the mission type 2 flow.
        if (missionType != 2) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close view appears 3 seconds after opening, since back is blocked and otherwise only
        // accept can leave.
        handler.postDelayed(() -> showCloseButton(), 3000);

        // This first run covers the opening amount; its end, or the ad's show callback, reveals
        // the buttons.
        startProgressAnimation();
    }

    private void requestDoubleReward() {
        AdManager.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new Nonnull() {
            private String videoUrl;

            @Override
            public void onResponse(boolean success, String transId) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    // The same stored value for key 4 is used as the ecpm both for the report and
                    // for the award request, with 4 as the network id.
                    int storedCount = AdSelector.getStoredCount(4);
                    // The URL seen in onVideoShow is encrypted before sending; if the video never
                    // reported one, null is passed.
                    String encryptVideoUrl = videoUrl != null ? QfqAESUtil.encrypt(videoUrl) : null;
                    IdUtils.reportRewardEcpm(transId, storedCount, 4, encryptVideoUrl);
                    requestAdAward(transId, storedCount, 4, encryptVideoUrl);
                } else {
                    // Only the guard is reset; the loading dialog was already dismissed above.
                    requesting = false;
                }
            }

            @Override
            public void onVideoShow(String url) {
                // Kept in the listener so onResponse can attach it to the award request.
                videoUrl = url;
            }

            @Override
            public void onVideoSkip() {
                // Hands this same listener to ListenerUtils when the video is skipped.
                ListenerUtils.registerCallback(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the bar and drops the reference so no end callback can touch views of the
        // destroyed screen.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDoubleView != null) clickDoubleView.clearAnimation();
    }

    /**
     * Back does nothing here; together with onKeyDown below, only close or accept can leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key stops it before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
