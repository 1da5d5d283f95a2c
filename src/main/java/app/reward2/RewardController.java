/*
 * Runs the extra-reward flow. A request with the "chicken_ext_reward" placement goes to the video
 * ad module; when its callback reports success, the data saved from onVideoShow is encrypted,
 * reported and sent with a server award request. A successful server reply carrying feed data
 * updates the shared chicken data, starts the extra reward activity and finishes the calling one.
 * Each branch ends by passing one boolean to the caller's ResultCallback when that callback is
 * non-null.
 */
package app.reward2;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import callback.AdResponseCallbacks;

import app.request.AdRequest;

import app.util.IdUtils;
import app.device2.AdSelector;
import app.landenor.ChickenDataManager;

import callback.FinishCallback;
import callback.ResultCallback;

import chick.api.ChickApiServer;
import chick.api.CheckinCallback;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqAESUtil;

/**
 * 奖励业务控制器：播放激励视频后向服务器请求额外奖励，并展示奖励页面。
 */
public class RewardController {

    private RewardController() {
        // 私有构造，外部通过 getInstance 获取
    }

    /**
     * 获取单例实例。
     *
     * @return RewardController 单例
     */
    public static RewardController getInstance() {
        return RewardControllerHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class RewardControllerHolder {
        /**
         * Same holder pattern as the other singletons: the instance is built on the first
         * getInstance call and shared afterwards.
         */
        private static RewardController instance = new RewardController();

        private RewardControllerHolder() {
        }

        public static RewardController getInstance() {
            return instance;
        }
    }

    /**
     * 请求额外奖励的主流程。
     * <p>
     * 1. 播放 "chicken_ext_reward" 激励视频；
     * 2. 播放成功后记录本次请求，并向服务器请求奖励；
     * 3. 通过回调 {@link ResultCallback} 通知调用方本次请求是否成功。
     *
     * @param activity 发起请求的 Activity，用于展示广告及跳转奖励页
     * @param callback 本次请求结束后的回调，可为 null
     */
    public void requestExtraReward(final Activity activity, final ResultCallback callback) {
        // Without an ad module nothing is shown and the callback gets false.
        if (ServiceManager.getVideoAdModule() != null) {
            // The calling activity goes into the request and is reused later to start the reward
            // page.
            AdRequest request = new AdRequest(activity);
            request.setPlacementKey("chicken_ext_reward");
            ServiceManager.getVideoAdModule().stopVideo(request, new AdResponseCallbacks.VideoCallback() {
                // 视频展示时回传的数据，请求奖励时加密后上传
                public String videoShowData;

                @Override
                public void onResponse(boolean success, String requestFrom) {
                    if (success) {
                        // The value 4 is used both as the key for the stored count and as the
                        // adOwner argument. The ecpm report and the award request therefore
                        // receive the same render id and owner.
                        int renderId = AdSelector.getStoredCount(4);
                        // videoShowData is set only if onVideoShow ran before this success
                        // response. If it did not, null is reported and sent in place of an
                        // encrypted string.
                        String showData = videoShowData;
                        String encrypted = showData != null ? QfqAESUtil.encrypt(showData) : null;
                        IdUtils.reportRewardEcpm(requestFrom, renderId, 4, encrypted);
                        requestAdAward(activity, requestFrom, renderId, 4, encrypted, new FinishCallback() {
                            @Override
                            public void onFinish(boolean finished) {
                                if (callback != null) {
                                    callback.onResult(finished);
                                }
                            }
                        });
                    } else {
                        // On failure a short toast is shown and the callback receives the false
                        // success flag.
                        ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                }

                @Override
                public void onVideoShow(String data) {
                    videoShowData = data;
                }
            });
        } else if (callback != null) {
            callback.onResult(false);
        }
    }

    /**
     * 向服务器请求奖励记录并跳转奖励页面。
     * <p>
     * 成功时设置任务类型与鸡的重量数据，跳转到 {@link ExtraRPAccountActivityDialog} 并关闭当前 Activity；
     * 失败时通过 Toast 提示错误信息。结果通过回调返回。
     *
     * @param activity         发起请求的 Activity
     * @param requestFrom      请求来源标记
     * @param renderId         广告渲染 ID
     * @param adOwner          广告拥有者/广告位标识
     * @param currentWithdraw  加密后的视频展示数据，可为 null
     * @param callback         本次请求结束后的回调，可为 null
     */
    private void requestAdAward(final Activity activity,
                                final String requestFrom,
                                int renderId,
                                int adOwner,
                                final String currentWithdraw,
                                final FinishCallback callback) {
        ChickApiServer.getInstance().requestAdAward(requestFrom,
                renderId, adOwner, currentWithdraw,1,
                new CheckinCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean awardBean) {
                // Mission type 1 is stored on every server success, even without feed data. The
                // same value is put into the intent's "missionType" extra.
                ChickenDataManager.getInstance().setMissionType(1);
                // With no award or no feed data, no page is launched and the activity stays open,
                // yet the callback below still reports true.
                if (awardBean != null && awardBean.getFeed() != null) {
                    ChickenDataManager.getInstance().setAddWeight(awardBean.getFeed().getAddWeight());
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    ChickenDataManager.getInstance().setWeight(awardBean.getFeed().getWeight());
                    ChickenDataManager.getInstance().loadedLive.setValue(true);
                    activity.startActivity(intent);
                    // Finishing after startActivity removes the calling activity from the back
                    // stack, so going back from the reward page does not return to it.
                    activity.finish();
                }
                if (callback != null) {
                    callback.onFinish(true);
                }
            }

            @Override
            public void onError(String msg) {
                // An empty message shows no toast, but the callback still receives false.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.onFinish(false);
                }
            }
        });
    }

    public static float getRewardRatio(String chickenStageName, long timeMillis, float min) {
        return 0.0060094F;
    }
}
