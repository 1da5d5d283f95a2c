/*
 * Lazily created singleton that loads the daily withdraw list from the server, checks today's
 * entry and opens DayWithdrawDialog with the loaded model. showAd queues the caller's callback
 * and, on failure, flushes the queue through notifyCallbacks; showAdWithToast forces the dialog
 * open and shows the failure message as a toast instead. withdrawListModel is shared between the
 * load callback and the dialog launch: it is kept on a valid load and cleared on an invalid list
 * or error. loadingState is a LiveData flag observers attach to, set from any thread through
 * setLoading.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import app.util5.FileUtils2;
import app.util5.LazyValue;
import app.util5.RequestBuilder;
import sdk.api.NetworkModule;
import sdk.api.ServiceManager;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import adrule.AdManager;


import vch.qqf.common.utils.QfqStringUtil;

//天天提现广告管理类
public class QuaroVanManager {

    private static final LazyValue<QuaroVanManager> instance = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }
    };

    public static QuaroVanManager getInstance() {
        return instance.get();
    }

    private DayWithdrawListModel withdrawListModel;

    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /** Outcome of a withdraw-list load: success, the server's error code and its message. */
    public interface ResultCallback {
        void onResult(boolean success, int errorCode, String msg);
    }

    private final List<ResultCallback> pendingCallbacks = new ArrayList<>();

    private AdManager adRule;

    /**
     * Parses the asset JSON once and caches it; when parsing yields null, a default AdManager is
     * used, so callers never get null.
     */
    public AdManager getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(
                    FileUtils2.readAssetText(Utils.getApp(),
                            "day_withdraw_alipay_ad_rule.json"), AdManager.class);
            if (adRule == null)
                adRule = new AdManager();
        }
        return adRule;
    }

    //7天签到提现列表function
    public void loadWithdrawList(boolean isForce, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        RequestBuilder.createPlain(ServiceManager.getAdModule().getAdVersion(), "ali/ali7-days-registration-withdraw-list")
                .send(new NetworkModule.RequestCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(final DayWithdrawListModel bean) {
                        // Assigned before validation so that the invalid branch below can clear it
                        // again.
                        withdrawListModel = bean;
                        if (bean == null || bean.list == null || bean.list.isEmpty() || bean.currentDay < 1 || bean.currentDay > bean.list.size()) {
                            withdrawListModel = null;
                            callback.onResult(false, -4, "没有获取到有效的列表");
                            return;
                        }
                        // currentDay is 1-based: with seven entries and currentDay 3, index 2 is
                        // today's entry.
                        DayWithdrawItemModel everyQuaroVanItemModel = bean.list.get(bean.currentDay - 1);
                        int alipayEveryQuaroVanEnum = everyQuaroVanItemModel.alipayEveryQuaroVanEnum;
                        if (!isForce) {
                            if (alipayEveryQuaroVanEnum != 3) {
                                callback.onResult(false, -5, "" + alipayEveryQuaroVanEnum);
                                return;
                            }
                        }
                        callback.onResult(true, 0, null);
                    }

                    @Override
                    public void onError(String errMsg) {
                        withdrawListModel = null;
                        callback.onResult(false, -3, "");
                    }
                });
    }

    public void removeLoadingObserver(LifecycleOwner owner) {
        loadingState.removeObservers(owner);
    }

    /**
     * The callback is queued, and only a failed load drains the queue; a successful load opens the
     * dialog and leaves queued callbacks waiting for a later failure.
     */
    public void showAd(Context context, ResultCallback callback) {
        if (callback != null)
            this.addCallback(callback);
        this.loadWithdrawList(false, (ResultCallback) (success, errorCode, msg) -> this.onAdFinished(context, success, errorCode, msg));
    }

    private void onAdFinished(Context ctx, boolean success, int errorCode, String msg) {
        if (success) {
            launchWithdrawDialog(ctx);
        } else {
            notifyCallbacks(errorCode, msg);
        }
    }

    public void showAdWithToast(Context context) {
        this.loadWithdrawList(true, (success, errorCode, msg) -> this.onAdFinishedToast(context, success, errorCode, msg));
    }

    private void onAdFinishedToast(Context ctx, boolean success, int errorCode, String msg) {
        if (success) {
            launchWithdrawDialog(ctx);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The feed ad is cached only from an Activity and only when the ad rule does not ignore it. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    private void launchWithdrawDialog(Context context) {
        boolean isActivityCtx = context instanceof Activity;
        if (isActivityCtx && !QuaroVanManager.getInstance().getAdRule().ignoreQuaroVanNewFeed) {
            // 缓存信息流广告
            ServiceManager.getAdCacheModule().cacheFeed((Activity) context, "quarovan_newfeed");
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", withdrawListModel);
        if (!isActivityCtx) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * String tag is computed and not read.
     */
    public void addCallback(ResultCallback callback) {
        if (callback == null) return;
        // Queue each callback at most once so it is not notified twice.
        if (pendingCallbacks.contains(callback)) return;
        pendingCallbacks.add(callback);
        String tag = this.getClass().getSimpleName();
    }

    /**
     * Calls and removes each queued callback in order, so each is notified once. success is
     * errorCode == 1, so the -3, -4 and -5 codes from loads arrive as false.
     */
    public void notifyCallbacks(int errorCode, String msg) {
        Iterator<ResultCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            ResultCallback cb = iterator.next();
            cb.onResult(errorCode == 1, errorCode, msg);
            iterator.remove();
        }
    }

    public void observeLoading(LifecycleOwner owner, Observer<Boolean> observer) {
        loadingState.observe(owner, observer);
    }

    /**
     * LiveData.setValue is only allowed on the main thread; other threads use postValue, which
     * applies the value later on the main thread.
     */
    public void setLoading(boolean loading) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingState.setValue(loading);
        } else {
            loadingState.postValue(loading);
        }
    }
}
