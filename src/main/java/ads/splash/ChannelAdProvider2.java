/*
 * Plays a reward video ad for a slot. It reuses a cached ad from AdLoader when one exists and
 * otherwise requests one asynchronously. loadNative, also reached through showNative, checks the
 * SDK manager and builds the report request, then calls showAd either directly or from the load
 * callback. showAd may attach a floating logo, depending on remote config. It then wires playback
 * and download callbacks that report events and forward to the caller's NativeListener, and shows
 * the ad on the UI thread. The two resolve helpers share package info, package name and app name
 * fields, which are filled in lazily by the download events.
 */
package ads.splash;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.RemoteConfig;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import callbacks.LoadListener;
import ad.RewardAdapterListener;
import app.device2.AdLoader;
import app.device2.AppUtils;
import app.device2.FloatLogoController;
import ad.sdk.AdSdkManager;
import ad.text.StringDecoder;

/**
 * 激励视频实现类
 */
public class ChannelAdProvider2 extends AdBaseController implements RewardAdapterListener {
    /**
     * Created only in showAd when the remote template flag matches and stays null otherwise, so
     * each playback callback checks it before use.
     */
    private FloatLogoController displayer;
    /**
     * Parsed from the downloaded file at most once while it stays non-null, and shared by both
     * resolve helpers.
     */
    private PackageInfo packageInfo;
    private String packageName;
    private String appName;
    /**
     * 激励视频对象
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Package details start empty and are filled in later by resolvePackageName and
     * resolveAppName.
     */
    public ChannelAdProvider2(AdRequest adRequest, AdInfo2 adParams, String hostTag, Activity hostActivity) {
        super(adRequest, adParams, hostTag, hostActivity, true);
        packageName = null;
        appName = null;
        packageInfo = null;
    }

    /**
     * 展示广告
     */
    private void showAd(@NonNull final RewardAdapterListener.NativeListener nativeListener) {
        //按配置决定是否显示激励视频提示
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // A missing config or template only skips the logo; the ad still plays.
        if (model != null) {
            RemoteConfig template = model.getTemplate();
            if (template != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                (displayer = new FloatLogoController()).attachTo(getActivity());
            }
        }
        //设置激励视频各种回调
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            //激励视频广告验证回调
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
                // The reward name is reported whether or not verification passed, but the listener
                // is told only on success.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                if (rewardVerify) {//若激励视频广告验证成功，调用监听器的 onRewardVerify 回调方法
                    nativeListener.onRewardVerify();
                }
            }

            //激励视频广告页面显示回调
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                nativeListener.onAdShow(null);

                // nativeLoader comes from AdBaseController and may be null, so every callback that
                // uses it checks first.
                if (nativeLoader != null) {
                    nativeLoader.onClose();
                }
                // 4 is the same ad type code that this class passes to AdReport.create and
                // AdLoader.requestAd.
                reportChannel(getSlotConfig().getChannel(), 4);

                if (displayer != null) {
                    displayer.show();
                }
            }

            //激励视频广告被点击回调
            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                nativeListener.onAdVideoBarClick();
            }

            //激励视频广告页面关闭回调
            @Override
            public void onAdClose() {
                if (nativeLoader != null) {
                    nativeLoader.onClose();
                }

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The close is passed on as onNativeLoaded(null). A new ad is then requested for
                // the same slot with a null listener, so nothing in this class is notified of that
                // request's result.
                nativeListener.onNativeLoaded(null);
                // 需要预加载下一个
                AdLoader.getInstance().requestAd(adParams,
                        getSlotConfig(), 4, null);

                // The logo is shown when the ad appears. It is dismissed on close, stopped on
                // error and destroyed on skip.
                if (displayer != null) {
                    displayer.dismiss();
                }
            }

            //激励视频广告异常或没有数据回调
            @Override
            public void onVideoError() {
                if (nativeLoader != null) {
                    nativeLoader.onClose();
                }

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 2400 is the code this class passes to the listener for every failure it reports.
                nativeListener.onNativeResult(2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSlotConfig().getChannel(), getSourceTag());

                if (displayer != null) {
                    displayer.stop();
                }
            }

            // Left empty, so reward success reaches the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported and forwarded, and the logo is destroyed rather than
                // dismissed.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                nativeListener.onSkippedVideo();

                if (displayer != null) {
                    displayer.destroy();
                }
            }

            //激励视频播放完毕回调
            @Override
            public void onVideoComplete() {
                // Completion is only reported; the listener is not called.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
        });
        //设置下载的回调
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            // Idle, active and paused download states are ignored; only failure, finish and
            // install are reported.
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // The report detail is a decoded format filled with the file name and app name,
                // and the listener then receives failure code 2400.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                nativeListener.onNativeFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Finish and install reports format the file name with the resolved package name
                // and app name, so the first of these events parses the file and later ones reuse
                // the cached values.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName),
                                resolveAppName(fileName, appName)));
                nativeListener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName),
                                resolveAppName(fileName, appName)));
                nativeListener.onInstalled();
            }
        });
        //在获取到广告后展示
        getActivity().runOnUiThread(new Runnable() {
            // All callbacks are registered before this post, so they are in place before playback
            // starts.
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * 加载广告
     */
    @Override
    public void loadNative(@NonNull final RewardAdapterListener.NativeListener listener) {
        // Without an SDK ad manager, the listener gets error 2400 at once and nothing is loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onNativeResult(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotConfig().getChannel(), getSourceTag());
            return;
        }

        // Replaces the inherited adRequest on every load, so reports use the current slot config.
        adRequest = AdReport.create(adParams, 4, getSlotConfig());

        //取得存在缓存里的广告
        rewardVideoAd = AdLoader.getInstance().takeRewardVideoAd(getSlotConfig());
        //如果缓存里没有广告，则加载新广告
        if (rewardVideoAd != null) {
            // A cached ad is shown immediately and no request is made.
            showAd(listener);
        } else {
            // release3 from the base class runs only on the request path, before the new request
            // is made.
            release3();
            //请求广告，调用激励视频广告异步请求接口
            AdLoader.getInstance().requestAd(adParams, getSlotConfig(), 4,
                    new LoadListener() {
                        @Override
                        public void onError(int code, String msg) {
                            if (nativeLoader != null) {
                                nativeLoader.onClose();
                            }
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            listener.onNativeResult(2400, msg,
                                    getSlotConfig().getChannel(), getSourceTag());
                        }

                        //激励视频广告加载完成的回调
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            // The ad is stored in the field before showAd runs, because showAd and
                            // its callbacks read rewardVideoAd.
                            rewardVideoAd = ad;
                            showAd(listener);
                        }
                    });
        }
    }

    /**
     * Showing is the same as loading here, and useHtml is ignored.
     */
    @Override
    public void showNative(@NonNull final RewardAdapterListener.NativeListener listener, boolean useHtml) {
        loadNative(listener);
    }

    /**
     * On the first call with a parsable file, packageInfo.packageName is cached, and later calls
     * return it without parsing again. If parsing yields no name, a decoded default is stored so
     * later calls return that. On an exception, the current field value, possibly null, is
     * returned.
     */
    private String resolvePackageName(String installingPackage) {
        try {
            if (AppUtils.isBlank(packageName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), installingPackage);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils.isBlank(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        return packageName;
    }

    /**
     * Prefers the label of the parsed package from PackageManager. It falls back to the
     * SDK-supplied name when there is no package info or the label is blank. Once the name is
     * non-blank, it is returned on every later call even if fallbackAppName differs.
     */
    private String resolveAppName(String installingPackage, String fallbackAppName) {
        try {
            if (AppUtils.isBlank(appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), installingPackage);
                }
                if (packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils.isBlank(appName)) {
                    appName = fallbackAppName;
                }
            }
        } catch (Exception e) {
            // An exception here overwrites appName with the fallback, whereas resolvePackageName
            // leaves its field unchanged on failure.
            appName = fallbackAppName;
            return appName;
        }

        return appName;
    }
}
