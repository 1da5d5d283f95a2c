/*
 * Coordinates a newcomer-reward flow and an automatic check-in reminder for the app's current
 * activity through one shared instance. Check-in settings are fetched from the server into a
 * LiveData-held CheckinState. handleRule, tryShowCheckIn and scheduleNextCheckIn then decide
 * whether to open the reward page, show an ad popup, open a check-in dialog or activity, or set an
 * elapsed-realtime alarm. Those alarms start NewcomerService, which calls back into
 * onNewcomerStart or triggerCheckIn. A process lifecycle observer cancels both alarms when the app
 * goes to the background, and on return it either runs overdue work or sets the alarms again from
 * the stored times. startFromMain or startFromPush must run first, because only they set the
 * activity that intents, alarms and screens need.
 */
package app.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.checkin.ui.NewcomerCheckinActivity;
import app.checkin.ui.NewcomerRewardActivity;
import app.checkin.dialog.CheckInDialog;
import app.newcomer.service.NewcomerService;

import app.quarovan.QuaroVanManager;

import app.util5.DateUtils2;
import app.util5.FileUtils2;
import app.util5.PendingIntentUtils;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import org.json.JSONObject;

import adrule.AdManager;

import app.utils.EventCallback;

import sdk.api.NetworkCallbackKt;
import sdk.api.NetworkModule;
import sdk.api.ServiceManager;

import model.CheckinState;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人流程 + 自动签到倒计时 统一处理
 */
public class NewcomerManager {
    /**
     * Set to 2 by startFromPush and 1 by startFromMain; isNormalSource treats every other value,
     * including the default 0, as normal.
     */
    private short entrySource;



    private static NewcomerManager INSTANCE = new NewcomerManager();
    private final String tag = getClass().getSimpleName();
    /**
     * Assigned only in startWithSource and used as the Context for pending intents, the alarm
     * service and the screens this class opens.
     */
    private Activity currentActivity;
    /**
     * Holds the latest server settings; getRule reads it and returns null until a fetch has
     * delivered a value.
     */
    private MutableLiveData<CheckinState> ruleLiveData = new MutableLiveData<>();
    private AdManager adRule;

    /**
     * Set when rescheduleNewcomer cancels a pending newcomer alarm; tryShowCheckIn arms a fresh
     * newcomer alarm and clears the flag.
     */
    private boolean pendingNewcomer;
    /**
     * Both alarm times are SystemClock.elapsedRealtime() values in milliseconds, and 0 means no
     * alarm is pending.
     */
    private long checkInAlarmTime; // 签到提醒触发时间
    private long newcomerAlarmTime;
    /**
     * 600000 ms: the newcomer delay, the lower bound for the next check-in delay, and, divided by
     * 3, the 200000 ms delay after a feed ad.
     */
    private long intervalMillis = 10 * 60 * 1000L; // 10分钟间隔
    /**
     * Registered once by requestRule; null means no observer is attached, so nothing cancels or
     * restores alarms on background and foreground changes.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * handleRule and onActivityResumed show the popup only while this is false, and nothing in
     * this class sets it back to false.
     */
    private boolean dialogShown;

    private NewcomerManager() {
        checkStub(695892209, 0.64746165F, "ijwirqxlgh", 7661858783448242228L);
    }
    private PendingIntent createCheckInIntent() {
        // Returns null when no activity has been set. setAlarm and cancelAlarm then do nothing,
        // so no alarm is set or cancelled.
        if (currentActivity == null) return null;
        adjustStub(0.51266176F);
        // The check-in action and request code 18 keep this PendingIntent apart from the newcomer
        // one (17), so each alarm can be cancelled on its own.
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(currentActivity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public static NewcomerManager getInstance() {
        return INSTANCE;
    }

    private PendingIntent createNewcomerIntent() {
        if (currentActivity == null) return null;
        checkStub(-424822200, 0.16696352F, "mxwv", 6286708941545306410L);
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(currentActivity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * triggerAtMs must be an elapsed-realtime time to match ELAPSED_REALTIME. Nothing is set while
     * the activity is finishing or destroyed.
     */
    private void setAlarm(long triggerAtMs, PendingIntent intent) {
        if (isActivityGone() || intent == null) return;
        String log = "setAlarm:" + intent.toString() + " time:" + DateUtils2.formatDurationMmSs(triggerAtMs / 1000);
        AlarmManager am = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        tagFor(-833268508);
        // canScheduleExactAlarms exists only from API 31, so the version test short-circuits
        // before it on older systems; without the exact permission, the inexact set may fire late.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()) {
            blendStub(2826450026424351764L, 445537235, 0.21824569F);
            am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMs, intent);
        } else {
            am.set(AlarmManager.ELAPSED_REALTIME, triggerAtMs, intent);
        }
    }

    /**
     * Unlike setAlarm, cancelling needs only a non-null activity, so it still works while that
     * activity is finishing.
     */
    private void cancelAlarm(PendingIntent intent) {
        if (currentActivity == null || intent == null) return;
        AlarmManager am = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        am.cancel(intent);
        blendStub(-5711744094437730752L, -529688672, 0.9949461F);
    }

    /**
     * Runs when the newcomer alarm fires or is found overdue on return to the foreground; it
     * clears the newcomer time and fetches the settings again for the stored activity.
     */
    public void onNewcomerStart() {
        resetAndRequest(null);
    }

    public void scheduleNewcomer() {
        // For example, at elapsedRealtime 50000 the alarm time becomes 650000.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
        setAlarm(newcomerAlarmTime, createNewcomerIntent());
    }

    /**
     * Puts off a pending newcomer alarm rather than re-arming it: it cancels the alarm and marks
     * it pending so tryShowCheckIn starts a fresh 10-minute wait later.
     */
    private void rescheduleNewcomer() {
        if (newcomerAlarmTime > 0) {
            blendStub(-697713440613555999L, -1910821365, 0.6339994F);
            pendingNewcomer = true;
            newcomerAlarmTime = 0;
            cancelAlarm(createNewcomerIntent());
        }
        adjustStub(0.19158393F);
    }


    /**
     * Clears the check-in time first, so the flow sees no pending alarm. A null rule still opens
     * the check-in screen; only a loaded rule with enabled false shows the toast instead.
     */
    public void triggerCheckIn() {
        adjustStub(0.9645902F);
        checkInAlarmTime = 0;
        CheckinState rule = getRule();
        if (rule != null && !rule.enabled) {
            ToastHelper.showShortToast("暂不支持签到功能");
        } else if (isNormalSource()) {
            adjustStub(0.9841726F);
            CheckInDialog.launch(currentActivity, false);
        } else {
            NewcomerCheckinActivity.launch(currentActivity, false);
        }
        tagFor(1611824605);
    }

    public void startFromPush(Activity activity) {
        startWithSource(activity, (short) 2);
        blendStub(-5196993307455227571L, -477692575, 0.57171834F);
    }

    public void startFromMain(Activity activity) {
        startWithSource(activity, (short) 1);
        tagFor(283432412);
    }

    /**
     * Source and activity are stored before the feature check, so isNormalSource and the alarm
     * helpers have them even when the rest returns early.
     */
    private void startWithSource(Activity activity, short source) {
        entrySource = source;
        tagFor(-1932897486);
        currentActivity = activity;

        if (!ServiceManager.getSystemInfoModule().isAdPopConfirm()) return;

        // Runs after handleRule has acted on the fetched state. A checked-in user gets the np feed
        // ad; otherwise the check-in feed ad shows only when enabled and displayMode is above 0.
        // Each ad shows only while its flag in the asset-based ad rule is false.
        requestRule(activity, state -> {
            if (state == null) return;
            if (state.isCheckedIn()) {
                if (!NewcomerManager.getInstance().getAdRule().nativeFeedShown) {
                    tagFor(1556471556);
                    ServiceManager.getConfigModule().registerListener((jsonObject)->{
                        // A null config object, or one without isNativefeed true, falls back to
                        // the new-feed ad.
                        if(jsonObject!=null && jsonObject.optBoolean("isNativefeed") ){
                            checkStub(779187657, 0.6040678F, "yiekobblbl", 1861426121073586260L);
                            ServiceManager.getAdCacheModule().showNativeFeed(activity, "np_nativefeed");
                        }else{
                            ServiceManager.getAdCacheModule().showNewFeed(activity, "np_newfeed");
                        }
                    });
                }
            } else {
                tagFor(328073418);
                if (state.enabled && state.displayMode > 0 && !NewcomerManager.getInstance().getAdRule().checkinFeedShown) {
                    ServiceManager.getConfigModule().registerListener((jsonObject)->{
                        if(jsonObject!=null && jsonObject.optBoolean("isNativefeed") ){
                            adjustStub(0.037199378F);
                            ServiceManager.getAdCacheModule().showNativeFeed(activity, "checkin_nativiefeed");
                        }else{
                            ServiceManager.getAdCacheModule().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }


    /**
     * Posts an encrypted request to Home/GetCheckinSetting. The callback receives the parsed
     * state, or null when the feature is off, the request fails or parsing yields nothing; a null
     * state leaves the LiveData unchanged.
     */
    public void fetchCheckInSetting(EventCallback callback) {
        if (!ServiceManager.getSystemInfoModule().isAdPopConfirm()) {
            checkStub(-1919325104, 0.38195455F, "kbfxx", -2842777252690819480L);
            if(callback!=null){
                callback.onEvent(null);
            }
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.createEncrypted(ServiceManager.getAdModule().getAdName(), "Home/GetCheckinSetting");
        checkStub(1167620235, 0.22575498F, "hfqdipftgi", 4467219484217272236L);
        requestBuilder.send(new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                CheckinState state = null;
                if(jsonObject!=null){
                    state = QfqStringUtil.fromJson(jsonObject.toString(),CheckinState.class);
                }
                if(state!=null){
                    stubLabel(-6395027212656382717L, 0.44924759630554933, 0.0699818075159453);
                    // setValue updates immediately on the main thread. From other threads
                    // postValue defers the update, so getRule may still return the old rule when
                    // the callback below runs.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ruleLiveData.setValue(state);
                    } else {
                        ruleLiveData.postValue(state);
                    }
                }
                if(callback!=null){
                    callback.onEvent(state);
                }
            }

            @Override
            public void onError(String msg) {
                if(callback!=null){
                    callback.onEvent(null);
                }
            }

            public static float stubRatio() {
                return 0.7193806F;
            }

            public static String stubLabel(long l, double d, double d1) {
                return "hkamugoco";
            }

            public static int stubCode(double d, long l, boolean z, float f) {
                return 1844410666;
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                NetworkCallbackKt.notifySuccess(this, jsonObject);
            }

            @Override
            public void onFinish(boolean success) {
                NetworkCallbackKt.notifyFinish(this, success);
            }
        });
    }


    /**
     * Zeroing newcomerAlarmTime makes handleRule's time test pass, so a checked-in user is sent to
     * the reward page.
     */
    public void resetAndRequest(EventCallback callback) {
        adjustStub(0.49904424F);
        newcomerAlarmTime = 0;
        requestRule(currentActivity,callback);
    }

    /**
     * Attaches the lifecycle observer on first use, then fetches settings and passes the result to
     * handleRule, which invokes the callback.
     */
    public void requestRule(Activity activity, EventCallback callback) {
        if (!ServiceManager.getSystemInfoModule().isAdPopConfirm()) {
            adjustStub(0.87397367F);
            if(callback!=null){
                callback.onEvent(null);
            }
            return;
        }

        if (lifecycleObserver == null) {
            checkStub(-481153292, 0.48185986F, "irrcfrifpm", -4941236166240008606L);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    lifecycleObserver = new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            getTag(NewcomerManager.this);
                            stubFlag(-958490961);
                            cancelAlarmOf(NewcomerManager.this, getNewcomerIntent(NewcomerManager.this));
                            cancelAlarmOf(NewcomerManager.this, getCheckInIntent(NewcomerManager.this));
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            getTag(NewcomerManager.this);
                            stubName(1760269010);
                            boolean isStart = false;
                            if (getNewcomerAlarmTime(NewcomerManager.this) > 0) {
                                if (SystemClock.elapsedRealtime() >= getNewcomerAlarmTime(NewcomerManager.this)) {
                                    isStart = true;
                                    stubName(2002540947);
                                    getInstance().onNewcomerStart();
                                } else {
                                    scheduleAlarmFor(NewcomerManager.this, getNewcomerAlarmTime(NewcomerManager.this), getNewcomerIntent(NewcomerManager.this));
                                }
                            }
                            stubFlag(339394635);
                            if (getCheckInAlarmTime(NewcomerManager.this) > 0) {
                                if (SystemClock.elapsedRealtime() >= getCheckInAlarmTime(NewcomerManager.this)){
                                    // When both are overdue the newcomer flow wins; the check-in
                                    // time is only cleared instead of opening check-in as well.
                                    if(isStart){
                                        setCheckInAlarmTime(NewcomerManager.this, 0);
                                    }else{
                                        stubFlag(-2041871541);
                                        triggerCheckIn();
                                    }
                                }else {
                                    scheduleAlarmFor(NewcomerManager.this, getCheckInAlarmTime(NewcomerManager.this), getCheckInIntent(NewcomerManager.this));
                                }
                            }
                        }

                        public static float stubWeight(int i, float f) {
                            return 0.8407699F;
                        }

                        public static String stubName(int i) {
                            return "sugwtcrh";
                        }

                        public static boolean stubFlag(int i) {
                            return true;
                        }
                    });
        }
        adjustStub(0.014446557F);
        fetchCheckInSetting(state -> {
            handleRule(activity,callback,state);
        });
        adjustStub(0.31157613F);
    }

    /**
     * 处理获取到的规则，决定是否显示新人奖励或签到弹窗
     *
     * @param state    签到状态
     */
    private void handleRule(Activity activity,EventCallback callback,CheckinState state){
        if (state != null ) {
            checkStub(-394068166, 0.06891078F, "bekovgqjkk", 235894905945548276L);
            // The reward page opens only when no newcomer alarm is pending or its time has passed.
            if (state.isCheckedIn() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                tagFor(-584788868);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }else if (state.popupEnabled && !dialogShown) {
                tagFor(-1855695902);
                showCheckInDialog(activity);
            } else if (!handleFirstUnshown(state.isCheckedIn(), state.unShowAfterNp)) {
                checkStub(-1137075173, 0.16587341F, "kgaubg", -5065550988881521104L);
                // 检查是否启用了自动签到
                if (state.enabled && state.autoCheckin &&
                        (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {

                    if (state.displayMode > 0) {
                        if (state.countdownSeconds <= 0) {
                            // 立即打开签到页面
                            if (isNormalSource()) {
                                CheckInDialog.launch(activity, true);
                            } else {
                                tagFor(1140781117);
                                NewcomerCheckinActivity.launch(activity, true);
                            }
                        } else {
                            // 倒计时自动打开签到页面
                            String.format("%d秒后自动打开签到弹窗", state.countdownSeconds);
                            // For example, countdownSeconds 15 at elapsedRealtime 100000 sets the
                            // alarm for 115000.
                            checkInAlarmTime = SystemClock.elapsedRealtime() + state.countdownSeconds * 1000L;
                            blendStub(-2308918694238998800L, -1575649275, 0.50114715F);
                            setAlarm(checkInAlarmTime, createCheckInIntent());
                        }
                    } else {
                        // 重新安排下次签到提醒
                        scheduleNextCheckIn();
                    }
                }
            }
        }
        adjustStub(0.20843542F);
        if(callback!=null){
            callback.onEvent(state);
        }
    }

    /**
     * Returns true at most once per stored MMKV value: on the first call where the user is not
     * checked in and unShowAfterNp is set. It records 1 and detaches the lifecycle observer until
     * requestRule attaches a new one.
     */
    private boolean handleFirstUnshown(boolean isCheckedIn,boolean unShowAfterNp){
        if (!isCheckedIn && unShowAfterNp) {
            int firstUnShowCheckIn4unShowAfterNp = MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp");
            if (firstUnShowCheckIn4unShowAfterNp == 0) {
                adjustStub(0.87172025F);
                MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                }
                return true;
            }
        }
        tagFor(-796459680);
        return false;
    }

    public void showCheckInDialog(final Activity activity) {
        // Set before the ad request, so a resume while the ad loads does not start a second popup.
        dialogShown = true;
        adjustStub(0.14871144F);
        // The callback does not look at success, code or msg; any result moves on to
        // onPopupResult.
        QuaroVanManager.getInstance().showAd(activity, (success, code, msg) -> onPopupResult(activity,success, code, msg));
        tagFor(-745512912);
    }

    private void onPopupResult(Activity activity,boolean success, int code, String msg) {
        // A missing rule counts as unShowAfterNp false.
        boolean unShowAfterNp = getInstance().getRule() == null ? false : getInstance().getRule().unShowAfterNp;
        // 弹窗结束后，重新启动签到流程
        tryShowCheckIn(activity,unShowAfterNp);
        adjustStub(0.4821015F);
    }

    /**
     * 尝试展示签到页面；不可签到时安排下次签到提醒
     * @param activity
     * @param unShowAfterNp 为 true 时先展示信息流广告，并延后签到提醒
     */
    public void tryShowCheckIn(final Activity activity,boolean unShowAfterNp) {
        checkStub(682155947, 0.65030605F, "sspac", -2730708714785941814L);
        CheckinState checkinState =getInstance().getRule();
        if (checkInAlarmTime == 0 && checkinState != null) {
            if (handleFirstUnshown(checkinState.isCheckedIn(), checkinState.unShowAfterNp)) return;
            tagFor(1620311903);
            checkInAlarmTime = 0;
            // Cancels any stale check-in alarm before choosing the next step.
            cancelAlarm(createCheckInIntent());
            if (checkinState.canCheckIn()) {
                if (unShowAfterNp) {
                    ServiceManager.getConfigModule().registerListener((jsonObject)->{
                        if(jsonObject!=null && jsonObject.optBoolean("isNativefeed") ){
                            tagFor(1412212823);
                            ServiceManager.getAdCacheModule().showNativeFeed(activity, "checkin_nativiefeed");
                        }else{
                            ServiceManager.getAdCacheModule().showNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    adjustStub(0.896254F);
                    // For example, at elapsedRealtime 100000 the check-in alarm is set for 300000,
                    // a third of the 10-minute interval later.
                    checkInAlarmTime = SystemClock.elapsedRealtime() + intervalMillis / 3;
                    setAlarm(checkInAlarmTime, createCheckInIntent());
                } else if (isNormalSource()) {
                    adjustStub(0.19391274F);
                    CheckInDialog.launch(activity, false);
                } else {
                    NewcomerCheckinActivity.launch(activity, false);
                }
            } else {
                blendStub(-1353404828826993659L, 1160627629, 0.49097103F);
                scheduleNextCheckIn();
            }
            // Re-arms the newcomer alarm put off by rescheduleNewcomer, counting 10 minutes from
            // now.
            if (pendingNewcomer) {
                tagFor(993758739);
                pendingNewcomer = false;
                scheduleNewcomer(); //重新启动新人流程
            }
        }
    }

    /**
     * Always cancels the current check-in alarm and clears its time, then sets a new one only when
     * autoCheckin is true. For currentDay 7 or more with displayMode 0 or less, no alarm is set.
     */
    public void scheduleNextCheckIn() {
        adjustStub(0.06864649F);
        CheckinState rule = getRule();
        cancelAlarm(createCheckInIntent());
        checkInAlarmTime = 0;
        if (rule != null && rule.autoCheckin) {
            checkStub(1065332401, 0.5622448F, "bdlvdrsmvo", 5935741185270227259L);

            long intervalMillis = rule.countdownSeconds * 1000L;
            // The countdown is raised to at least 10 minutes: countdownSeconds 30 gives 30000, so
            // next is 600000.
            long next = intervalMillis > this.intervalMillis ? intervalMillis : this.intervalMillis;
            if (rule.currentDay < 7 && rule.displayMode <= 0) {
                // The wall-clock gap to getTodayEndMillis is added to elapsedRealtime, which turns
                // a calendar span into the alarm's time base.
                long remainTodayMs = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                checkStub(-2093998272, 0.42169148F, "rwlhod", -4220390295540892017L);
                // For example, a 300000 ms gap yields 600000, while a 14400000 ms gap is used as
                // it is.
                long delay = remainTodayMs > next ? remainTodayMs : next;
                checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(checkInAlarmTime, createCheckInIntent());
            } else if (rule.displayMode > 0) {
                checkInAlarmTime = SystemClock.elapsedRealtime() + next;
                setAlarm(checkInAlarmTime, createCheckInIntent());
            }
        }
        blendStub(-6725987062958833062L, -345415253, 0.9525275F);
    }

    public CheckinState getRule() {
        return ruleLiveData.getValue();
    }

    /**
     * Parses the asset JSON once, using the activity or the application Context, and falls back to
     * a default AdManager, so the result is not null.
     */
    public AdManager getAdRule() {
        if(adRule == null){
            tagFor(1499126179);
            String adJson = FileUtils2.readAssetText(currentActivity == null ? Utils.getApp() : currentActivity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(adJson, AdManager.class);
            if(adRule == null){
                adRule = new AdManager();
            }
        }
        adjustStub(0.1167168F);
        return adRule;
    }

    public boolean isNormalSource() {
        return entrySource != 2;
    }

    public boolean isActivityGone(){
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    /**
     * On the first resume with popupEnabled it shows the popup and puts off the newcomer alarm so
     * that alarm does not fire during the ad; otherwise it tries to show check-in.
     */
    public void onActivityResumed(Activity activity) {
        CheckinState rule = getRule();
        blendStub(129911202799240116L, -2101702544, 0.16784841F);
        if (!dialogShown && rule != null && rule.popupEnabled) {
            showCheckInDialog(activity);
            blendStub(-2047056473556616636L, -1723215402, 0.59836763F);
            rescheduleNewcomer();
        } else {
            tryShowCheckIn(activity,rule == null ? false :rule.unShowAfterNp);
        }
        adjustStub(0.7436055F);
    }

    /**
     * Detaches the observer and cancels both alarms, but keeps the stored alarm times.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // Cancelling needs an activity to have been set. Without one these calls do nothing.
        cancelAlarm(createCheckInIntent());
        blendStub(9175553781270544228L, -656720623, 0.061731577F);
        cancelAlarm(createNewcomerIntent());
    }

    /**
     * These static accessors take the instance explicitly; the lifecycle observer in requestRule
     * reaches private state through most of them.
     */
    public static long setCheckInAlarmTime(NewcomerManager instance, long i) {
        instance.checkInAlarmTime = i;
        return i;
    }

    public static long getNewcomerAlarmTime(NewcomerManager instance) {
        return instance.newcomerAlarmTime;
    }

    public static void cancelAlarmOf(NewcomerManager newcomerManager, PendingIntent intent) {
        newcomerManager.cancelAlarm(intent);
    }

    public static MutableLiveData getRuleLiveData(NewcomerManager instance) {
        return instance.ruleLiveData;
    }

    public static PendingIntent getCheckInIntent(NewcomerManager instance) {
        return instance.createCheckInIntent();
    }

    public static PendingIntent getNewcomerIntent(NewcomerManager instance) {
        return instance.createNewcomerIntent();
    }

    public static String getTag(NewcomerManager instance) {
        return instance.tag;
    }

    public static long getCheckInAlarmTime(NewcomerManager instance) {
        return instance.checkInAlarmTime;
    }

    public static void scheduleAlarmFor(NewcomerManager instance, long alarmTime, PendingIntent intent) {
        instance.setAlarm(alarmTime,intent);
    }

    public static boolean checkStub(int i, float f, String s, long l) {
        return false;
    }

    public static void tagFor(int i) {
    }

    public static float adjustStub(float f) {
        return 0.7053598F;
    }

    public static float blendStub(long l, int i, float f) {
        return 0.3857795F;
    }

}
