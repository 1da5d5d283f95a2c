/*
 * Shows the newcomer payout page: the amount passed in the intent, and a three-step progress list
 * whose current item's text cycles through one, two and three trailing dots. A reward or
 * full-screen video ad is requested as soon as the page is set up. A pausable countdown moves the
 * list forward one item per tick. Once the ad reports back, the reward is claimed, a success popup
 * may appear, the newcomer settings are reloaded and the page finishes. The back key and back
 * press are swallowed, so the page only closes through that ad and reward chain.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.sdk.ad.manager.AdManager;
import com.platform.app.model.SettingModel;
import app.client.main.ui.CheckInActivity;

import com.app.core.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.IdUtils;
import app.util3.AdCacheUtil;

import app.reward.RewardPopupConfig;
import app.reward.VideoAdConfig;
import app.reward.Nonnull;
import app.reward.ListenerUtils;
import app.reward.ResultListener;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import app.home.UserCenterViewModel;

import app.landenor.ChickenDataManager;

import app.device2.AdSelector;

import app.setting.HomeSettingStore;

import channel.ChannelConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 新人提现页面
 */
public class RemitActivity extends BaseActivity {

    private NestedScrollView scrollView;
    private TextView tvMoney;
    private RecyclerView recyclerView;

    private RemitProcessAdapter adapter;
    private List<RemitProcessBean> processList;

    // 定时器相关
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, kept across pause and resume. It starts at 6000 ms with 2000 ms
     * ticks, and is set to 0 once the countdown finishes so that onResume no longer restarts it.
     */
    private long countdownMillis = 6000;
    private ValueAnimator animator;
    /**
     * Index into processList of the item that is animated and completed next. It can step past the
     * last index after the final tick.
     */
    private int currentStep = 0;
    /**
     * Set just before each countdown start so that the immediate first onTick is ignored. Without
     * it, every resume would advance a step at once.
     */
    private boolean timerRunning = false;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        initData();
    }

    // 禁用返回
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the user on
        // the page until fetchNewComerStatus finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The timer is cancelled rather than paused. countdownMillis already holds the last
        // remaining time, so onResume builds a new timer from that value.
        cancelCountdown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume after initPage, which is what starts the countdown.
        // It is skipped once onFinish has set countdownMillis to 0.
        if (countdownMillis > 0) {
            startCountdown();
        }
        // After onFinish the animator is null, so the dots stay stopped. Before that, this resumes
        // the animator that onPause paused.
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理动画
        if (animator != null) {
            // onPause has already cancelled countDownTimer by the time destroy runs, so only the
            // animator needs to be released here.
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        tvMoney = findViewById(R.id.tv_money);
        // 设置RecyclerView
        recyclerView = findViewById(R.id.rv_process);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 20dp divider between the step rows through MLinearDecoration.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20.0F), 1, false));
        adapter = new RemitProcessAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        if (getIntent() != null) {
            // The displayed amount comes only from the "money" extra. If the extra is missing or
            // empty, the layout's own text stays.
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                tvMoney.setText(money);
            }
        }

        // 初始化进度数据，第一步进行中
        if (processList == null) {
            processList = new ArrayList<>();
        }
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0));

        if (adapter != null) {
            adapter.setItems(processList);
        }

        // 开始第一步的动画
        startAnimation();
        // 显示奖励激励视频
        showRewardVideo();
    }

    /**
     * 显示奖励激励视频
     * 进入页面时显示激励视频
     */
    private void showRewardVideo() {
        // When no home setting model is stored, the reward-video variant is used rather than the
        // full-screen one.
        boolean isShowFullScreenVideo = HomeSettingStore.getHomeSettingModel() == null ? false :
                HomeSettingStore.getHomeSettingModel().isShowFullScreenVideo();
        // A final copy of the flag so the anonymous callback can choose the ad type code that it
        // reports.
        final boolean fullScreenCaptured = isShowFullScreenVideo;
        VideoAdConfig videoAdConfig = new VideoAdConfig().setLabel(isShowFullScreenVideo ? "np_fullscreen" : "np_reward").setLayoutType(isShowFullScreenVideo)
                .setLoaded(false);
        AdManager.loadVideoByAdType(this, videoAdConfig, new Nonnull() {
            // Token received in onVideoShow and used later in onResponse. It stays null if the
            // video never showed.
            public String showToken;

            @Override
            public void onVideoShow(String token) {
                showToken = token;
                AdCacheUtil.loadFeedAd(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                // On skip, this callback is handed to ListenerUtils.registerCallback instead of
                // ending the flow here.
                ListenerUtils.registerCallback(this);
            }

            @Override
            public void onResponse(boolean isShow, String adId) {
                if (isShow) {
                    // Ad type code 5 is used for the full-screen variant and 4 for the reward
                    // variant. The same code is used to read the stored count sent as ecpm.
                    int adType = fullScreenCaptured ? 5 : 4;
                    int ecpm = AdSelector.getStoredCount(adType);
                    String showSign = null;
                    if (showToken != null) {
                        // The show token is passed through QfqAESUtil.encrypt before being
                        // reported and claimed. If no onVideoShow arrived, null is sent instead.
                        showSign = QfqAESUtil.encrypt(showToken);
                    }
                    IdUtils.reportRewardEcpm(adId, ecpm, adType, showSign);
                    // The claim runs only when the ad reports it was shown. Otherwise a toast
                    // appears and the status is reloaded, and both paths end by finishing the
                    // page.
                    claimReward(adId, ecpm, adType, showSign);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    fetchNewComerStatus();
                }
                // Runs after either branch, but only for the "npVideo" source tag, sending the
                // raw, unencrypted show token.
                if ("npVideo".equals(ChannelConfig.getSourceTag())) {
                    ChickApiServer.getInstance().setMemberFlag(adId, showToken);
                }
            }
        });
    }

    /**
     * 领取奖励
     */
    private void claimReward(String adId, int ecpm, int adType, String showToken) {
        ChickApiServer.getInstance().requestNewComerTask(adId, ecpm, adType, showToken, new CheckinCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                // Signals other screens to refresh before the popup is shown, whether or not the
                // response carries a bean.
                ChickenDataManager.getInstance().refreshLive.setValue(true);
                if (bean != null) {
                    RewardPopupConfig rewardPopupConfig = new RewardPopupConfig().setTitle("新人奖励").setAdCode("np_award_feed").setTime(3).setRewardCount
                            (String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney())).setRewardUnit("元").setNoCache(true);
                    // Hides the progress page behind the popup. The page then closes only when the
                    // popup reports a result.
                    scrollView.setVisibility(View.GONE);
                    app.sdk.ad.manager.AdManager.showPopWindowWithKey(RemitActivity.this, "newcomer_rewarad_success", rewardPopupConfig, new ResultListener() {
                        @Override
                        public void onResult(String s) {
                            fetchNewComerStatus();
                        }
                    });
                } else {
                    fetchNewComerStatus();
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                fetchNewComerStatus();
            }
        });
    }

    /**
     * 查询领取状态
     */
    private void fetchNewComerStatus() {
        ChickApiServer.getInstance().loadNpSetting(new CheckinCallback<HomeSettingStore>() {
            @Override
            public void onSuccess(HomeSettingStore entity) {
                if (entity != null && entity.getNpSetting() != null) {
                    HomeSettingStore.setHomeSettingModel(entity.getNpSetting());
                    SettingModel npSetting = entity.getNpSetting();
                    // The check-in screen opens for result code 20001 only when all four
                    // conditions hold: auto-eject is on, check-in is open, the countdown is at
                    // zero and at least one check-in remains.
                    if (npSetting.isAutoEjectWindow() && npSetting.isCheckinIsOpen() && npSetting.getCheckinCountdown() == 0 && npSetting.getCheckinRemain() > 0) {
                        CheckInActivity.launchForResult(RemitActivity.this, 20001);
                    }
                }
                // Both success and error set loggedIn and finish. fetchNewComerStatus is the
                // single exit point of the page.
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * 开始状态动画（当前项文案末尾的省略点循环变化）
     */
    private void startAnimation() {
        // Values 1 to 4 over 750 ms, taken mod 3, give 1, 2, 0, 1 dot states. Case 0 maps to three
        // dots, so each cycle shows one, two, three, then one dot again.
        animator = ValueAnimator.ofInt(1, 2, 3, 4);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns an Integer for an ofInt animator, which is what makes
                // the int cast valid.
                int value = (int) animation.getAnimatedValue();
                try {
                    switch (value % 3) {
                        case 0:
                            // 三个点
                            RemitProcessBean bean0 = processList.get(currentStep);
                            if (bean0.getStep() == 1) {
                                bean0.setContent("打款申请已提交...");
                            } else if (bean0.getStep() == 2) {
                                bean0.setContent("申请成功，打款处理中...");
                            } else if (bean0.getStep() == 3) {
                                bean0.setContent("视频过后即可到账...");
                            }
                            break;
                        case 1:
                            // 一个点
                            RemitProcessBean bean1 = processList.get(currentStep);
                            if (bean1.getStep() == 1) {
                                bean1.setContent("打款申请已提交.");
                            } else if (bean1.getStep() == 2) {
                                bean1.setContent("申请成功，打款处理中.");
                            } else if (bean1.getStep() == 3) {
                                bean1.setContent("视频过后即可到账.");
                            }
                            break;
                        case 2:
                            // 两个点
                            RemitProcessBean bean2 = processList.get(currentStep);
                            if (bean2.getStep() == 1) {
                                bean2.setContent("打款申请已提交..");
                            } else if (bean2.getStep() == 2) {
                                bean2.setContent("申请成功，打款处理中..");
                            } else if (bean2.getStep() == 3) {
                                bean2.setContent("视频过后即可到账..");
                            }
                            break;
                    }

                    // 刷新当前项
                    if (adapter != null) {
                        // The payload string lets the adapter bind a partial update for this row
                        // instead of a full rebind.
                        adapter.notifyItemChanged(currentStep, "更新内容");
                    }

                } catch (Exception e) {
                    // The catch covers processList.get(currentStep) once currentStep has moved
                    // past the last item, so that one frame is simply skipped.
                    e.printStackTrace();
                }
            }
        });
        animator.start();
    }


    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // With 6000 ms remaining and a 2000 ms interval, the first tick comes at start and is
        // skipped. Each later tick completes one item and activates the next, and onFinish
        // completes the last.
        countDownTimer = new CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String message = "millisUntilFinished--->" + millisUntilFinished;
                // Saving the remaining time on each tick is what lets onResume continue from here
                // after a pause.
                countdownMillis = millisUntilFinished;

                // 倒计时刚启动时的第一次onTick不推进进度
                if (timerRunning) {
                    timerRunning = false;
                    return;
                }

                try {
                    // 每次onTick，完成当前项，然后移动到下一项
                    if (currentStep >= 0 && currentStep < processList.size()) {
                        // 完成当前项
                        processList.get(currentStep).setStatus(2);
                        int currentItemStep = processList.get(currentStep).getStep();
                        if (currentItemStep == 1) {
                            processList.get(currentStep).setContent("打款申请已提交");
                        } else if (currentItemStep == 2) {
                            processList.get(currentStep).setContent("申请成功，打款处理中");
                        } else if (currentItemStep == 3) {
                            processList.get(currentStep).setContent("视频过后即可到账");
                        }
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                    // 移动到下一步
                    currentStep++;
                    // 激活下一项
                    if (currentStep >= 0 && currentStep < processList.size()) {
                        processList.get(currentStep).setStatus(1);
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 停止自旋动画
                if (animator != null && animator.isRunning()) {
                    // The animator is cancelled and cleared so that onResume's null check keeps it
                    // stopped.
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }

                // 倒计时结束，最后一项标记为完成
                countdownMillis = 0;
                try {
                    // The last item is marked done even if the ticks never reached it, such as
                    // when resuming with little time left.
                    int step = processList.size() - 1;
                    RemitProcessBean bean = processList.get(step);
                    bean.setContent("视频过后即可到账");
                    bean.setStatus(2);
                    if (adapter != null) {
                        adapter.notifyItemChanged(step, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        try {
            // The flag is set before start because CountDownTimer delivers its first onTick right
            // as it starts. The flag makes that tick a no-op.
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
        }
    }

}
