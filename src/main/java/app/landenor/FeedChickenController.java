/*
 * Drives a chicken-feeding reward screen: it listens to ChickenDataManager LiveData and the
 * user-info stream, calls ChickApiServer for index, mission, feed and settings data, and pushes
 * the results to a ChickenView. Startup runs in this order: loadMissionList sets indexLoaded, then
 * newcomerLive reaches onDataReady, which first runs checkNewcomer and then, on the next signal,
 * onMissionsTap. Two timers run independently. A per-second mission cooldown timer edits the
 * shared mission objects in place. A resumable five-minute countdown opens a withdraw or
 * red-packet screen when it ends. One-shot flags (initialized, loadedOnce, retried) make the first
 * pass through several methods differ from later passes.
 */
package app.landenor;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import com.platform.app.model.SettingModel;
import app.client.main.ui.CheckInActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import sdk.api.ServiceManager;
import app.request.AdRequest;
import callback.AdResponseCallbacks;
import callback.AdVideoCallbacks;

import app.home.UserCenterViewModel;
import app.device2.AdSelector;
import app.reward2.ConfigLoader;
import app.setting.HomeSettingStore;
import app.util.IdUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class FeedChickenController {

    private static final String TAG =  "\u159e";

    /**
     * Most callbacks call the view without a null check; only the task-status and reduce-count
     * observers test it first.
     */
    private ChickenView view;
    /**
     * Held weakly so pending network callbacks and timers do not keep the activity alive; every
     * use rechecks get() and does nothing when the activity is gone.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Feed count shown on the feed mark. handleMissions rebuilds it from zero, and reduceCountLive
     * values lower it.
     */
    private int feedCount;
    /**
     * Value the weight animation last reached. Each new animation starts here, so the first one
     * counts up from 0 and later ones continue from where the previous one stopped.
     */
    private float displayedWeight;
    /**
     * Makes only the first onMissionsTap open the withdraw screen; later taps feed or go through
     * the feed-button flow.
     */
    private boolean initialized = false;

    /**
     * Set when loadMissionList succeeds. Until then onDataReady and the refresh observer do
     * nothing.
     */
    public boolean indexLoaded;
    /**
     * Set in both callbacks of checkNewcomer, so a failed settings request still lets onDataReady
     * move on to onMissionsTap.
     */
    public boolean newcomerChecked;

    /**
     * Makes the first onRetry only check the answer award; every later call refreshes the view and
     * restarts the countdown.
     */
    private boolean retried = false;
    /** 喂鸡请求进行中时为 true */
    public boolean feeding = false;

    private CountDownTimer missionTimer;   // 倒计时定时器（秒级，驱动 UI 更新和任务状态）
    private CountDownTimer durationTimer;  // 倒计时定时器（默认300秒，结束后弹提现/红包弹窗）
    /**
     * Overwritten on every tick, so cancelling and restarting resumes from the remaining time. For
     * example, cancelled with 120000 ms left, the next start runs for two minutes. It is reset to
     * 300000 only in onFinish.
     */
    private long countdownMillis = 5 * 60 * 1000; // 剩余毫秒数，默认5分钟
    private boolean countdownActive = false; // 倒计时是否在跑
    private boolean timerPaused = false;   // 倒计时结束后、弹窗处理完成前为 true


    // 金额动画（3秒从当前值过渡到新值）
    private ValueAnimator weightAnimator;

    /**
     * The dialog fragments are created lazily, once each, and reused. isAdded checks keep one
     * instance from being shown twice at once.
     */
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private FeedTipDialogFragment feedTipDialog;

    /**
     * Last coin value seen. It starts at 0, so a first response that also reports 0 coins is
     * dropped by the equality filter and the balance is not set.
     */
    private int coin;

    /**
     * Makes only the first onFeedButton call take the extra-red-packet/countdown branch; later
     * calls go to onRetry.
     */
    private boolean loadedOnce = false;

    /**
     * Only stores references; nothing is observed or loaded until observeViewModels and
     * loadMissionList are called.
     */
    public FeedChickenController(ChickenView view, FragmentActivity activity) {
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 订阅金币变化和各类数据通知
     */
    public void observeViewModels(LifecycleOwner owner) {
        // All observers below are bound to the owner's lifecycle; a null owner leaves the
        // controller with no subscriptions at all.
        if (owner == null) return;

        UserCenterViewModel.getInstance().observeUserInfo(owner, resp -> {
            // 过滤：非用户信息响应（ext 为 null）→ 跳过
            if (resp == null || resp.ext == null) return;
            // 过滤：金币未变化 → 跳过
            if (coin == resp.ext.getCoin()) return;

            coin = resp.ext.getCoin();
            view.setBalance(coin);

            IndexData indexData = ChickenDataManager.getInstance().getIndexData();

            // 金币变化后更新提现任务进度，进度未落后时重新拉取任务数据
            if (indexData != null && indexData.getIndexMissionDataList() != null) {
                // Only the first type-1 mission that is not chick-weight based is handled, because
                // both branches break. Chick-weight withdraw missions are synced in feedChicken
                // instead.
                for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                    IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                    if (mission.getType() == 1 && !mission.isChickData()) {
                        // Example: progress 800 and new coin total 1000 sets progress to 1000 and
                        // redraws that row. With 500 coins the progress is not behind, so the
                        // whole index is reloaded from the server instead.
                        if (mission.getCurrentProgress() < coin) {
                            mission.setCurrentProgress(coin);
                            view.updateMissionItem(i, null);
                            break;
                        }
                        loadMissionList();
                        break;
                    }
                }
            }
        });

        // A false value is ignored; only true triggers a redraw of the withdraw text and the
        // weight animation.
        ChickenDataManager.getInstance().loadedLive.observe(owner, ok -> {
            if (ok) {
                updateWeightDisplay();
            }
        });

        // True restarts the cooldown timer from the current freeze seconds of the missions.
        ChickenDataManager.getInstance().missionLive.observe(owner, ok -> {
            if (ok) {
                restartMissionTimer();
            }
        });

        // checkNewcomer sets this to true when it finishes. Because newcomerChecked is then true,
        // the re-entry into onDataReady takes the onMissionsTap branch.
        ChickenDataManager.getInstance().newcomerLive.observe(owner, ok -> {
            if (ok) {
                onDataReady();
            }
        });

        // True stops the countdown but keeps countdownMillis. False resumes it, subject to the
        // guards in startDurationTimer.
        ChickenDataManager.getInstance().feedLive.observe(owner, ok -> {
            if (ok) {
                cancelDurationTimer();
            } else {
                startDurationTimer();
            }
        });

        ChickenDataManager.getInstance().refreshLive.observe(owner, ok -> {
            if (ok) {
                // Refresh requests that arrive before the first successful index load are dropped
                // rather than queued.
                if (indexLoaded) {
                    loadMissionList();
                }
            }
        });

        ChickenDataManager.getInstance().taskStatusLive.observe(owner, status -> {
            // The status value is used as the row index passed to updateMissionItem.
            if (status != null && status != -1 && view != null) { // -1 时不更新
                view.updateMissionItem(status, null);
            }
        });

        ChickenDataManager.getInstance().reduceCountLive.observe(owner, reduceCount -> {
            // Applied only while both the reduction and the current count are positive; after
            // subtracting, the feed mark is redrawn with the new count.
            if (reduceCount != null && reduceCount > 0 && feedCount > 0) {
                feedCount -= reduceCount;
                if (view != null) {
                    view.setFeedMark(feedCount);
                }
            }
        });
    }

    /**
     * 数据就绪回调：尚未检查新人状态时先检查，否则进入任务流程
     */
    public void onDataReady() {
        // Nothing happens before the index is loaded. The first call after that runs
        // checkNewcomer, and the re-entry triggered through newcomerLive runs onMissionsTap.
        if (!indexLoaded) return;
        if (!newcomerChecked) {
            checkNewcomer();
        } else {
            onMissionsTap();
        }
    }

    /**
     * 首次进入弹提现弹窗；之后有剩余任务则自动喂鸡，否则走喂鸡按钮流程
     */
    private void onMissionsTap() {
        // The first call opens only the withdraw screen with isRecharge false. Later calls
        // auto-feed while ChickenDataManager reports remaining tasks, and otherwise fall to the
        // feed-button flow.
        if (!initialized) {
            initialized = true;
            openWithDrawDialog(false);
        } else {
            if (ChickenDataManager.getInstance().getRemainingTasks() > 0) {
                view.postTask(() -> onAutoFeed(), true);
            } else {
                onFeedButton();
            }
        }
    }


    /** 自动喂鸡 */
    private void onAutoFeed() {
        // feedChicken returns early by itself when there is no index or no feed, so this needs no
        // guard.
        feedChicken();
    }

    /** 问答任务存在且剩余次数用完时弹回答助力弹窗 */
    public void checkAnswerAward() {
        // Type 2 is the answer mission built in loadMissionList. The dialog opens only when such a
        // mission exists and its remaining count is zero or less.
        if (ChickenDataManager.getInstance().getMissionCount(2) > 0
                && ChickenDataManager.getInstance().getMissionRemain(2) <= 0) {
            openAnswerAwardDialog();
        }
    }

    /** 以所有任务中最长的冷却时间（多加 2 秒）重启任务定时器 */
    public void restartMissionTimer() {
        // Example: missions with 30 and 90 freeze seconds start a 92-second timer. Missions with
        // zero freeze seconds are ignored. If none is positive, no timer is started and any
        // running one is left untouched.
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            int missionTimeSeconds = 0;
            for (IndexMissionData indexMissionData
                    : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getFreezeseconds() > 0) {
                    missionTimeSeconds = Math.max(missionTimeSeconds, indexMissionData.getFreezeseconds());
                }
            }

            if (missionTimeSeconds > 0) {
                // The two extra seconds give the longest cooldown spare ticks to reach zero before
                // onFinish; after the timer finishes nothing decrements until it is restarted.
                startMissionTimer(missionTimeSeconds + 2);
            }
        }
    }


    // 每秒递减各任务的冷却时间，冷却结束的任务置为可做并刷新显示
    private void startMissionTimer(int timeSeconds) {

        // Cancelling first keeps a single timer running; two live timers would each subtract a
        // second from the same missions on every tick.
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }

        // The countdown state lives in the shared IndexMissionData objects themselves. Each tick
        // edits them in place and asks the view to redraw the changed row.
        missionTimer = new CountDownTimer(timeSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                IndexData indexData = ChickenDataManager.getInstance().getIndexData();
                if (indexData != null && indexData.getIndexMissionDataList() != null) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                        // Missions with status 3 are skipped entirely; their freeze seconds are
                        // not decremented.
                        if (indexMissionData.getStatus() == 3) {
                            continue;
                        }
                        // 任务还在冷却中
                        if (indexMissionData.getFreezeseconds() > 0) {
                            // Subtracts one per tick. Reaching zero flips status to 1 on the same
                            // tick, and the row is redrawn on every tick while cooling.
                            indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);

                            if (indexMissionData.getFreezeseconds() <= 0) {
                                // 冷却结束，标记为可做状态
                                indexMissionData.setStatus(1);
                            }
                            // 通知视图更新该任务显示
                            view.updateMissionItem(i, "更新时间");

                            // 问答任务冷却结束时检查回答助力弹窗
                            if (indexMissionData.getType() == 2 && indexMissionData.getFreezeseconds() <= 0) {
                                // Posted only on the tick where the answer mission's cooldown
                                // reaches zero, so the award check runs once per cooldown.
                                view.postTask(() -> checkAnswerAward(), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        missionTimer.start();
    }

    /** 刷新重量显示：可提现时显示金额或重量进度，已提现显示提示文案 */
    public void updateWeightDisplay() {
        // Without index data nothing is redrawn and no animation starts.
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();

        if (indexData != null) {
            boolean inProgress;
            boolean withdrawn;
            SpannableString withdrawContent = null;

            if (indexData.isIsaward()) {
                // Weights are in tenths of a yuan. Example: awardweight 55 gives money 5 and
                // remainder 5, so the text is "5.50元". The first character (the length of "5") is
                // drawn at 21sp bold and the rest at 15sp.
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    // 重量达标，显示提现入账金额
                    int money = indexData.getAwardweight() / 10;
                    // Only one decimal digit comes from the weight, so the second decimal is
                    // always the literal 0.
                    String moneyText = money + "." + indexData.getAwardweight() % 10 + "0元";
                    withdrawContent = new SpannableString(moneyText);
                    withdrawContent.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, String.valueOf(money).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    withdrawContent.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(money).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    withdrawContent.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), String.valueOf(money).length(), moneyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    inProgress = false;
                    withdrawn = false;
                } else {
                    // 还没喂够，显示当前重量（除以10转换为元）
                    String text = new BigDecimal(indexData.getWeight()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();

                    if (!StringUtils.isEmpty(text)) {
                        if (text.contains(".")) {
                            String[] parts = text.split("\\.");
                            if (parts.length == 2) {
                                String integerStr = parts[0];
                                String decimalStr = "." + parts[1] + "元";

                                String content = integerStr + decimalStr;
                                withdrawContent = new SpannableString(content);
                                withdrawContent.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, integerStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                withdrawContent.setSpan(new StyleSpan(Typeface.BOLD), 0, integerStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                withdrawContent.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), integerStr.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    withdrawn = false;
                    inProgress = true;
                }
            } else {
                // 不可提现，显示已提现
                if (activityRef != null && activityRef.get() != null) {
                    withdrawContent = new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
                inProgress = false;
                withdrawn = true;
            }

            // The animation below runs in every branch, with inProgress choosing its text format.
            view.setWithdrawInfo(withdrawContent, inProgress, withdrawn);

            // 播放金额更新动画
            animateWeight(inProgress);
        }
    }

    /** 喂鸡按钮流程：首次尝试弹额外红包，否则启动倒计时；之后走重试流程 */
    private void onFeedButton() {
        // The first call opens the extra red packet when a withdraw mission exists. Otherwise
        // tryOpenExtraRedPacket has already run onRetry, and the countdown is also started here.
        if (!loadedOnce) {
            loadedOnce = true;
            if (!tryOpenExtraRedPacket()) {
                startDurationTimer();
            }
        } else {
            onRetry();
        }
    }

    /** 将服务端下发的鸡数据映射到 IndexData */
    private void applyChickData(IndexData indexData, IndexDataBean.ChickBean chickBean) {
        // Nothing is copied unless both are non-null. Only weight, award weight, feed and the
        // award flag are copied; missions are built separately by loadMissionList.
        if (indexData != null && chickBean != null) {
            indexData.setWeight(chickBean.getWeight());
            indexData.setAwardweight(chickBean.getAwardweight());
            indexData.setFeed(chickBean.getFeed());
            indexData.setIsaward(chickBean.isIsaward());
        }
    }

    /**
     * 首次重试时检查回答助力弹窗，之后通知视图并重启倒计时
     */
    private void onRetry() {
        // Example: with no withdraw mission, the first onFeedButton call reaches here via
        // tryOpenExtraRedPacket with retried false, so only the answer-award check runs.
        if (!retried) {
            retried = true;
            checkAnswerAward();
        } else {
            view.requestRefresh();
            startDurationTimer();
        }
    }

    /** 根据签到和每日任务统计可领饲料数，按需弹出领饲料弹窗或请求激励视频 */
    private void handleMissions(MissionBean bean, boolean autoShow) {
        // The count is rebuilt from zero on every call, so it reflects this response only.
        feedCount = 0;
        // 1：有可签到或类型4任务；2：有可做的类型3任务；3：其他
        int state;
        if (bean.getCheckin() != null) {
            // The check-in day is 1-based. Day 3 reads list index 2. An out-of-range day or a
            // missing list leaves state 3 and adds no feed.
            int dayIndex = bean.getCheckin().getDay() - 1;
            if (bean.getCheckin().getList() != null && dayIndex >= 0 && dayIndex < bean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean today = bean.getCheckin().getList().get(dayIndex);
                if (!today.isIscheckin()) {
                    feedCount += today.getFeed();
                    state = 1;
                } else {
                    state = 3;
                }
            } else {
                state = 3;
            }
        } else {
            state = 3;
        }

        if (bean.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean mission : bean.getDaymissionlist()) {
                // Only types 3 to 6 that do not have status 3 count. Type 5 adds its award count
                // when its status is 2, whatever its cooldown. Types 3, 4 and 6 count only once
                // their cooldown is over.
                if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 5 || mission.getType() == 6) {
                    if (mission.getStatus() != 3) {
                        if (mission.getType() == 5) {
                            if (mission.getStatus() == 2 && mission.getData() != null) {
                                feedCount += mission.getData().getAwardcount();
                            }
                        } else if (mission.getFreezeseconds() <= 0) {
                            if (mission.getType() == 3) {
                                feedCount++;
                                // Type 3 sets state 2 only if state is not already 1, while type 4
                                // forces state 1. So a type 4 after a type 3 overrides state 2.
                                // Example: an unchecked day worth 2 feed, a ready type 3 and a
                                // type 6 awarding 3 gives feedCount 6 and state 1.
                                if (state != 1) {
                                    state = 2;
                                }
                            } else if (mission.getType() == 4) {
                                feedCount++;
                                state = 1;
                            } else if (mission.getType() == 6 && mission.getData() != null) {
                                feedCount += mission.getData().getAwardcount();
                            }
                        }
                    }
                }
            }
        }
        view.setFeedMark(feedCount);

        if (autoShow) {
            // States 1 and 3 open the get-feed screen. Only state 2 shows the loading dialog and
            // requests a video, whose callback later dismisses that dialog.
            if (state != 2) {
                openGetFeedDialog();
            } else {
                showFeedLoading();
                // The MMKV flag defaults to true. While it is true and ConfigLoader has a
                // placement key, that key and its fullscreen setting are used with isOulet true. A
                // successful response then stores false, so later runs use the fixed placement
                // with reward disabled.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String rewardId = ConfigLoader.getInstance().getPlacementKey();
                    boolean rewardEnabled = ConfigLoader.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(ConfigLoader.getInstance().getPlacementKey())) {
                        requestRewardVideo(rewardId, rewardEnabled, true);
                    } else {
                        requestRewardVideo("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    requestRewardVideo("chicken_getfoddernow_reward", false, false);
                }
            }
        }
    }

    public void requestRewardVideo(String rewardId, boolean isReward, boolean isOulet) {
        // The loading dialog shown by handleMissions is dismissed here, otherwise it would stay on
        // screen when the activity is gone.
        if (activityRef == null || activityRef.get() == null) {
            dismissFeedLoading();
            return;
        }

        AdRequest adRequest = new AdRequest(activityRef.get());
        adRequest.setRewardEnabled(isReward);
        adRequest.setPlacementId(rewardId);
        ServiceManager.getVideoAdModule().stopVideo(adRequest, new AdResponseCallbacks.VideoCallback() {

            // Filled by onVideoShow. If that is never called before onResponse, a null id is
            // passed on.
            String mRayWorkId;

            @Override
            public void onResponse(boolean up, String reportId) {
                if (up) {
                    // 5 when reward is enabled, 4 otherwise. The same value is the adType sent
                    // with the feed request, and the eCPM is reported only for type 4.
                    int adId = isReward ? 5 : 4;
                    int requestId = AdSelector.getStoredCount(adId);
                    String rayWorkId = mRayWorkId != null ? QfqAESUtil.encrypt(mRayWorkId) : null;
                    if (!isReward) {
                        IdUtils.reportRewardEcpm(reportId, requestId, 4, rayWorkId);
                    }
                    // Source 3 maps to the "watch ad" label in requestFeedResult's statistics
                    // event.
                    requestFeedResult(reportId, requestId, isReward ? 5 : 4, rayWorkId, 3);
                    if (isOulet) {
                        MMKV mmkv = MMKV.defaultMMKV();
                        mmkv.encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        // setMemberFlag receives the raw mRayWorkId, whereas requestFeedResult
                        // gets the AES-encrypted form.
                        ChickApiServer.getInstance().setMemberFlag(reportId, mRayWorkId);
                    }
                } else {
                    // A failed ad response must dismiss the loading dialog itself, since no feed
                    // request follows.
                    dismissFeedLoading();
                    ToastUtils.showShort("加载失败，请稍后重试");
                }
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbacks.onVideoSkip(this);
            }

            @Override
            public void onVideoShow(String rayWorkId) {
                mRayWorkId = rayWorkId;
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbacks.onAdVideoBarClick(this);
            }
        });
    }

    /** 领取饲料，成功后上报来源统计并弹出饲料提示 */
    public void requestFeedResult(String reportId, Integer requestId, Integer adType, String rayWorkId, int source) {
        ChickApiServer.getInstance().requestTodayMissionAward(reportId, requestId, adType, rayWorkId, source, new CheckinCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean result) {
                // The loading dialog is dismissed before any result check, so it closes on empty
                // results too.
                dismissFeedLoading();
                if (result != null) {
                    String sourceName;
                    // Sources 1 to 4 map to statistics labels. Any other source sends no event,
                    // but the feed is still added below.
                    switch (source) {
                        case 1:
                            sourceName = "每日领1次红包";
                            break;
                        case 2:
                            sourceName = "每日领3次红包";
                            break;
                        case 3:
                            sourceName = "看广告领取";
                            break;
                        case 4:
                            sourceName = "免广告领取";
                            break;
                        default:
                            sourceName = "";
                            break;
                    }
                    if (!StringUtils.isEmpty(sourceName)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", result.getFeed())
                                .params("chicken_getfodder_source", sourceName).send();
                    }
                }
                if (result != null && result.getFeed() > 0) {
                    // The tip is posted before the feed is added. Closing the tip triggers
                    // feedChicken through the listener set in showFeedTip.
                    view.postTask(() -> showFeedTip(result.getFeed()), true);
                    ChickenDataManager.getInstance().addFeed(result.getFeed(), true);
                }
            }

            @Override
            public void onError(String error) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort("" + error);
                }
            }
        });
    }

    /** 播放重量数值过渡动画，并按是否可提现格式化显示文本 */
    public void animateWeight(boolean status) {
        IndexData data = ChickenDataManager.getInstance().getIndexData();

        // The old animator is cancelled so only one listener writes displayedWeight. The new one
        // then starts from wherever the old one stopped.
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }

        if (data != null) {
            weightAnimator = ValueAnimator.ofFloat(displayedWeight, (float) data.getWeight());
            weightAnimator.addUpdateListener(animation -> {
                displayedWeight = (float) animation.getAnimatedValue();
                // Example: 12.5f becomes "12.50", and the fraction "50" is kept. 12.0f becomes
                // "12.00", the fraction parses to 0, and only "12" is shown.
                String text = new BigDecimal(displayedWeight).setScale(2, RoundingMode.HALF_UP).toPlainString();
                if (!StringUtils.isEmpty(text) && text.contains(".")) {
                    String[] parts = text.split("\\.", 2);
                    if (parts.length == 2) {
                        String desStr = parts[1];
                        if (!StringUtils.isEmpty(desStr)) {
                            if (Integer.parseInt(desStr) <= 0) {
                                // 小数部分为0，只展示整数部分
                                text = parts[0];
                            }
                        }
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();

                // In progress, the text is current/target in grams, e.g. "12.50g/100g". Otherwise
                // the value is formatted into the ckWeight resource. If the activity is gone, an
                // empty builder is passed.
                if (status) {
                    int totalAward = data.getAwardweight();
                    if (activityRef != null && activityRef.get() != null) {
                        stringBuilder.append(text + "g/" + totalAward + "g");
                    }

                } else {
                    if (activityRef != null && activityRef.get() != null) {
                        stringBuilder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight),
                                text));
                    }
                }
                // The view receives the animated weight truncated to an int along with the target
                // weight.
                view.setWeight(stringBuilder, status, (int) displayedWeight, data.getAwardweight());
            });
            weightAnimator.setDuration(3000L);
            weightAnimator.start();
        }
    }

    // =========================================================================
    // 弹窗管理
    // =========================================================================

    /**
     * 显示红包饲料弹窗
     */
    public void openRedPacketFeedDialog() {
        // Like the other screen openers, this launches an activity-styled dialog and does nothing
        // when the activity reference is empty.
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * 显示红包饲料弹窗
     */
    public void showRedPacketFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * 显示“获得养鸡食物”弹窗
     */
    public void openGetFeedDialog() {
        // Opened from handleMissions when the mission state is not 2.
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }


    /**
     * 显示红包引导提示文字
     */
    public void showGroupOwnerHint() {
        // Span 4..7 colours the "群主：" part of the content. Span 3..11 in the title colours
        // everything after the colon. Without an activity both strings stay uncoloured.
        String content = "有人@你群主：[红包]";

        SpannableString contentSpanString = new SpannableString(content);
        if (activityRef != null && activityRef.get() != null) {
            contentSpanString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)), 4, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        String hintTitle = "群主：直接提现到支付宝";
        SpannableString hintSpanString = new SpannableString(hintTitle);
        if (activityRef != null && activityRef.get() != null) {
            hintSpanString.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)), 3, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        view.setWechatAlipayContent(contentSpanString, hintSpanString);
    }

    /**
     * 显示加载弹窗
     */
    public void showLoadingDialog() {
        // The single instance is reused. The isAdded and isDestroyed checks stop a second add and
        // a show after the fragment manager is torn down.
        if (activityRef != null && activityRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }

    public void resetCoin() {
        // A successful reset reloads the index. The coin observer then updates the balance
        // separately when user info changes.
        ChickApiServer.getInstance().resetCoin(new CheckinCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                loadMissionList();
            }

            @Override
            public void onError(String error) {
                // An empty error is replaced by a fixed message, so a toast appears on every
                // failure.
                if (StringUtils.isEmpty(error)) {
                    error = "resetCoin error";
                    ToastUtils.showShort(error);
                } else {
                    ToastUtils.showShort(error);
                }
            }
        });
    }


    /**
     * Counts of zero or less show nothing. The close listener is replaced on each call, so the
     * reused fragment always feeds through this controller.
     */
    public void showFeedTip(int count) {
        if (count > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    view.postTask(() -> feedChicken(), true);
                }
            });
            if (!feedTipDialog.isAdded() && activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", count);
            }
        }
    }

    /**
     * Same reuse and state checks as showLoadingDialog. Dismissed in requestRewardVideo's failure
     * path and in requestFeedResult.
     */
    private void showFeedLoading() {
        if (activityRef != null && activityRef.get() != null) {
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }

    /**
     * 尝试弹出额外提现弹窗，有提现任务时弹出，否则转入重试
     */
    public boolean tryOpenExtraRedPacket() {
        // Returns true whenever a withdraw mission exists, even if the activity is gone and
        // nothing opens. Otherwise it runs onRetry and returns false.
        if (ChickenDataManager.getInstance().getMissionCount(1) > 0) {
            openExtraRedPacketDialog();
            return true;
        } else {
            onRetry();
        }
        return false;
    }

    /** 打开额外红包弹窗 */
    private void openExtraRedPacketDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void openAnswerAwardDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * isRecharge travels as the "isUpdateExtraDrawMissionTimer" extra. It is true only when the
     * countdown ends with extra draw open.
     */
    public void openWithDrawDialog(boolean isRecharge) {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
            intent.putExtra("isUpdateExtraDrawMissionTimer", isRecharge);
            activityRef.get().startActivity(intent);
        }
    }

    public void openFeedSuccessDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
        // Cleared even when no activity was available to show the screen.
        feeding = false;
    }

    public void dismissLoading() {
        // Only dismissed when added, so calling it with no dialog shown is harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissFeedLoading() {
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }

    // =========================================================================
    // 倒计时
    // =========================================================================

    /** 停止提现倒计时 */
    public void cancelDurationTimer() {
        // countdownMillis is left as is, so this acts as a pause that startDurationTimer can
        // resume.
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        countdownActive = false;
    }

    /**
     * 有提现任务或额外提现开启时，启动提现倒计时；结束后弹出提现或额外红包弹窗
     */
    public void startDurationTimer() {
        // Does nothing if the countdown is already running, if a finish is still being handled, or
        // if there is neither a withdraw mission nor an open extra draw.
        if (countdownActive) {
            return;
        }
        if (timerPaused) {
            return;
        }
        if (ChickenDataManager.getInstance().getMissionCount(1) <= 0
                && !ChickenDataManager.getInstance().isExtraDrawOpen()) {
            return;
        }
        cancelDurationTimer();
        try {
            // Example: the first run counts 300000 ms. If it is cancelled with 180000 ms left, the
            // next start counts three minutes.
            durationTimer = new CountDownTimer(countdownMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    countdownMillis = 300000L;
                    // timerPaused blocks any restart until the posted task has opened its screen.
                    // The countdown is not restarted there; a later startDurationTimer call is
                    // needed.
                    timerPaused = true;
                    countdownActive = false;
                    view.postTask(() -> {
                        if (ChickenDataManager.getInstance().isExtraDrawOpen()) {
                            openWithDrawDialog(true);
                        } else {
                            tryOpenExtraRedPacket();
                        }
                        timerPaused = false;
                    }, false);
                }
            };
            durationTimer.start();
            countdownActive = true;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the flag is left false, so a later call can try to start the timer again.
            countdownActive = false;
        }
    }

    /**
     * 检查新人状态：首次进入跳转新人礼页，满足条件时打开签到页，否则通知数据就绪
     */
    public void checkNewcomer() {
        ChickApiServer.getInstance().loadNpSetting(new CheckinCallback<HomeSettingStore>() {
            @Override
            public void onSuccess(HomeSettingStore data) {
                // Marked first, so onDataReady takes the mission branch next time whatever this
                // response holds.
                newcomerChecked = true;

                boolean verified = false;

                if (data != null && data.getNpSetting() != null) {
                    // The setting model is stored statically before any branch, even when a screen
                    // is launched.
                    HomeSettingStore.setHomeSettingModel(data.getNpSetting());

                    // 首次进入，打开新人礼页
                    if (data.getNpSetting().getFirstStatus() == 1) {
                        // verified becomes true only if the activity exists and the newcomer
                        // screen was started. In that case newcomerLive is not set here.
                        double chickNpMoney = data.getChickNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", chickNpMoney);
                            activityRef.get().startActivity(intent);
                            verified = true;
                        }
                    }

                    // 自动弹窗开启、签到开放且无倒计时，有剩余签到次数时打开签到页
                    SettingModel npSetting = data.getNpSetting();
                    if (npSetting.isAutoEjectWindow() && npSetting.isCheckinIsOpen()
                            && npSetting.getCheckinCountdown() == 0) {
                        // The check-in screen uses request code 20001 and returns without setting
                        // newcomerLive. The return happens even when no activity was available to
                        // launch it.
                        if (npSetting.getCheckinRemain() > 0 && !verified) {
                            if (activityRef != null && activityRef.get() != null) {
                                CheckInActivity.launchForResult(activityRef.get(), 20001);
                            }
                            return;
                        }
                    }

                    if (!verified) {
                        ChickenDataManager.getInstance().newcomerLive.setValue(true);
                    }
                } else {
                    // Missing settings still signal readiness so the startup flow continues.
                    ChickenDataManager.getInstance().newcomerLive.setValue(true);
                }
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                newcomerChecked = true;
                // Errors also mark the check done and signal readiness, so a failed request does
                // not stall startup.
                ChickenDataManager.getInstance().newcomerLive.setValue(true);
            }
        });
    }

    /**
     * 从接口加载养鸡面板数据，构建首页任务列表并刷新界面
     */
    public void loadMissionList() {
        ChickApiServer.getInstance().loadIndex(new CheckinCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                dismissLoading();

                // A fresh IndexData is built on every load; nothing from the previous one is
                // carried over.
                IndexData indexData = new IndexData();

                if (data != null && data.getChick() != null) {
                    applyChickData(indexData, data.getChick());

                    List<IndexMissionData> missionList = new ArrayList<>();
                    boolean hasTask1 = false;

                    // 提现任务 (type=1)，进度为金币
                    if (data.getChick() != null && data.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = data.getChick().getAddtiondraw();
                        // This withdraw mission measures coins against the mini-draw coin target
                        // and is added only while the mini draw has remaining uses.
                        if (addtiondrawBean.getMinidraw() != null && addtiondrawBean.getMinidraw().getRemain() > 0) {
                            IndexMissionData indexMissionData = new IndexMissionData();
                            indexMissionData.setType(1);
                            indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);
                            indexMissionData.setRemain(addtiondrawBean.getRemain());
                            indexMissionData.setCurrentProgress(UserCenterViewModel.getInstance().getCoin());
                            indexMissionData.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                            missionList.add(indexMissionData);
                            hasTask1 = true;
                        }

                    }

                    // 没有金币提现任务且鸡可提现时，添加以鸡重量为进度的提现任务
                    if (!hasTask1 && data.getChick().isIsaward()) {
                        IndexMissionData indexMissionData = new IndexMissionData();
                        indexMissionData.setType(1);
                        indexMissionData.setIconRes(R.drawable.withdraw_mission_icon);

                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = data.getChick().getAddtiondraw();
                        indexMissionData.setRemain(addtiondrawBean != null ? addtiondrawBean.getRemain() : 0);
                        indexMissionData.setCurrentProgress((float) data.getChick().getWeight());
                        indexMissionData.setTotalProgress(data.getChick().getAwardweight());
                        indexMissionData.setChickData(true);
                        missionList.add(indexMissionData);
                    }

                    // 问答任务 (type=2)
                    if (data.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answerBean = data.getChick().getAnswer();
                        IndexMissionData indexMissionData = new IndexMissionData();
                        indexMissionData.setType(2);
                        indexMissionData.setIconRes(R.drawable.answer_mission_icon);
                        // The answer mission starts with the server's freeze seconds. The mission
                        // timer counts them down.
                        indexMissionData.setFreezeseconds(answerBean.getFreezeseconds());
                        indexMissionData.setRemain(answerBean.getRemain());
                        missionList.add(indexMissionData);
                    }

                    // An empty list is not set, so the index carries no mission list and the
                    // timers and observers skip mission handling.
                    if (missionList.size() > 0) {
                        indexData.setIndexMissionDataList(missionList);
                    }
                }

                // Set even when the response or chick data was null, in which case an empty
                // IndexData is passed to the view.
                indexLoaded = true;
                view.onIndexLoaded(indexData);
                // Both calls read the index from ChickenDataManager, not the local indexData built
                // above.
                restartMissionTimer();
                updateWeightDisplay();
            }

            @Override
            public void onError(String error) {
                // On failure indexLoaded is left unchanged, so the first-load gate stays closed if
                // no load has succeeded yet.
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                dismissLoading();
            }
        });
    }

    /** 加载每日任务，统计可领饲料数 */
    public void loadDailyMissions(boolean autoShow) {
        ChickApiServer.getInstance().loadChickMission(new CheckinCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                // Null data skips the feed count update; the loading dialog is dismissed either
                // way.
                if (data != null) {
                    handleMissions(data, autoShow);
                }
                dismissLoading();
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                dismissLoading();
            }
        });
    }

    /** 有饲料时喂鸡：震动提示，调用喂鸡接口后更新重量和提现任务进度 */
    public void feedChicken() {
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();
        // Returns without setting feeding when there is no index or no feed left.
        if (indexData == null || indexData.getFeed() <= 0) {
            return;
        }
        feeding = true;

        if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
            VibrateUtils.vibrate(500L);
        }

        ChickApiServer.getInstance().feedChick(new CheckinCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean result) {
                // The refresh is requested first. The weight patch below goes to the indexData
                // captured before the request.
                ChickenDataManager.getInstance().refreshIndex();
                if (result != null) {
                    if (indexData != null) {
                        indexData.setWeight(result.getWeight());
                        indexData.setAddWeight(result.getAddweight());

                        updateWeightDisplay();
                    }
                }

                // 同步以鸡重量为进度的提现任务
                if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                        // Only chick-weight withdraw missions follow the new weight; coin-based
                        // ones are updated by the coin observer.
                        if (mission.getType() == 1 && mission.isChickData()) {
                            mission.setCurrentProgress((float) indexData.getWeight());
                            view.updateMissionItem(i, null);
                        }
                    }
                }

                // feeding stays true here; openFeedSuccessDialog clears it.
                view.playEatAnimation();
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                // The failure clears feeding and re-reads the index so the shown feed count
                // matches the server.
                feeding = false;
                refreshChickData();
            }
        });
    }

    /**
     * 重新拉取鸡数据，仅更新饲料数
     */
    public void refreshChickData() {
        ChickApiServer.getInstance().loadIndex(new CheckinCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                // Only the feed count is taken from this response. Errors are ignored, leaving the
                // old count.
                if (data != null && data.getChick() != null) {
                    ChickenDataManager.getInstance().updateFeed(data.getChick().getFeed());
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
