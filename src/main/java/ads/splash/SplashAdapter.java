/*
 * Wraps an AnyThink ATSplashAd so the app's ad layer can request, show and track splash ads. show
 * and loadInto store the target container, reject it if not visible, and otherwise queue this
 * adapter on its AdLoader; load and showAd are this adapter's AdLoader.AdAdapter methods. load
 * builds the SDK ad with a listener that only turns timeout, load and no-fill into AdLoader
 * callbacks. showAd swaps in a second listener that reports clicks, dismissals and impressions.
 * The container, splashAd, adShown and the tracking object adRequest are shared by these steps, so
 * loadInto should set the container before load relies on it.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.AdLoadCallback;
import ad.frequency.AdFrequencyManager;
import app.device2.AdNetworkUtils;
import ad.BannerAd;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 开屏广告适配器
 * 负责开屏广告的加载、展示以及加载结果回调
 */
public class SplashAdapter extends AdBaseController implements BannerAd, AdLoadCallback, AdLoader.AdAdapter<ATSplashAd, BannerAd.BannerListener> {
    
    /** 开屏广告最大超时时间（毫秒） */
    private static final int TIMEOUT_MS = 10000;
    
    /** 开屏广告对象 */
    public ATSplashAd splashAd;
    /** 是否已显示广告标记 */
    private boolean adShown = false;
    /** 广告预加载器 */
    private AdLoader loader;
    /** 广告展示容器 */
    private ViewGroup container;
    
    /**
     * 构造函数
     * @param request 广告请求对象
     * @param adInfo 广告配置信息
     * @param tag 来源标识
     * @param activity 当前Activity
     */
    public SplashAdapter(AdRequest request, AdInfo2 adInfo, String tag, Activity activity) {
        super(request, adInfo, tag, activity, false);
        // 创建广告跟踪对象
        adRequest = AdReport.create(request, 1, getSlotConfig());
        
        // The loader is keyed by the slot's channel and ad id; a null ad id becomes an empty
        // string so AdLoader always receives a non-null id.
        String source = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        if (adId == null) {
            adId = "";
        }

        loader = new AdLoader<>(source , 1, adId);
    }
    
    /**
     * 创建开屏广告监听器
     * 处理点击、关闭和展示相关事件
     * @param listener 外部广告监听器
     * @return 配置好的监听器实例
     */
    private ATSplashExListener createExListener(BannerAd.BannerListener listener) {
        // This listener replaces the one given to ATSplashAd in load, via reflection in showAd, so
        // it governs every callback after display; its load-related methods are intentionally
        // empty because loading has already finished.
        return new ATSplashExListener() {
            // 广告点击事件
            @Override
            public void onAdClick(ATAdInfo entity) {
                // applyAdInfo runs before reportEvent so adRequest already carries the serving
                // network's platform, placement id and ecpm when the click is reported.
                applyAdInfo(entity);
                // 上报点击事件
                reportEvent(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // 通知广告点击
                if (listener != null) {
                    listener.onAdClicked();
                }

                String namehook = entity.getShowId();
        
                // The platform id is whatever getErrorMessage returns for the network firm id;
                // resolveId combines it with the show id, and the pair goes to the frequency
                // manager with the same constant 3 that onAdShow uses.
                String adPlatId = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
                String adNewPlatId = resolveId(adPlatId, namehook);
                
                AdFrequencyManager.getInstance().recordSimpleAd(
                    adNewPlatId,
                    3, 
                    adPlatId
                );
            }

            // 广告关闭事件
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // Dismissal is logged, reported the same way as a click, and passed to the outer
                // listener through onTimeout; the frequency manager is not updated here.
                AdNetworkUtils.Logger.logDebug(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                applyAdInfo(entity);
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    // 通知广告超时
                    listener.onTimeout();
                }
            }

            // 广告加载超时事件
            @Override
            public void onAdLoadTimeout() {
                // 不处理
            }

            // 广告加载完成事件
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // 不处理
            }

            // 广告展示事件
            @Override
            public void onAdShow(ATAdInfo entity) {
                AdNetworkUtils.Logger.logDebug(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same lookup as onAdClick, plus the ecpm rendered as text (an ecpm of 12.5 gives
                // "12.5"), which is recorded with the impression and parsed again below for the
                // price.
                String nameHook = entity.getShowId();
                String costTime = String.valueOf(entity.getEcpm());
                String adPlatId = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
                applyAdInfo(entity);
                String adNewPlatId = resolveId(adPlatId, nameHook);
                
                AdFrequencyManager.getInstance().recordAdWithReason(
                    adNewPlatId,
                    3, 
                    costTime,
                    adPlatId
                );
                
                // 上报展示事件
                reportAction(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",adNewPlatId
                );

                 // 通知广告展示并传递价格信息
                 if (listener != null && adShown) {
                    // onAdInfo fires only if adShown is already true when this callback runs;
                    // showAd sets it only after ad.show returns. If parsing fails, price stays 0
                    // and the listener receives "0.0"; the first argument is always null.
                    double price = 0;
                    try {
                        price = Double.parseDouble(costTime);
                    } catch (Exception e) {
                    }
                    String adPrice = String.valueOf(price);
                    listener.onAdInfo(null, adPrice);
                }
            }

            // No-fill after display is ignored here; load's own listener handles no-fill while
            // loading.
            @Override
            public void onNoAdError(AdError adError) {
                // 空广告错误处理
            }

            // 广告深链接回调
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                // 不处理
            }

            // 下载确认对话框
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                // 不处理
            }
        };
    }
    
    /**
     * Returns without change on a null entity.
     */
    private void applyAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        // 用实际展示的平台信息补全跟踪对象
        if (adRequest != null && TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adRequest.getPlatform())) {
            // Runs only when adRequest's current platform equals one decoded value. The platform
            // is replaced only by a non-blank id, while placement id, ecpm and the extra value are
            // always overwritten.
            String adPlatId = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
            if (!AdNetworkUtils.AppUtils.isBlank(adPlatId)) {
                adRequest.platform(adPlatId);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            adRequest.codeId(entity.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 显示广告
     * @param ad 广告对象
     * @param listener 广告事件监听器
     */
    @Override
    public void showAd(ATSplashAd ad, BannerAd.BannerListener listener) {
        // 防止重复展示
        if (!adShown) {
            // 使用反射替换监听器为自定义监听器
            try {
                // getDeclaredField searches only the runtime class itself, not its superclasses.
                // If the field is missing or inaccessible the trace is printed and the ad is still
                // shown, keeping the load-time listener, so clicks and impressions are not
                // reported.
                Class<?> clazz = ad.getClass();
                // 获取广告对象内部的监听器字段
                Field topAdListenerField = clazz.getDeclaredField(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 设置字段可访问
                topAdListenerField.setAccessible(true);
                // 设置字段值为自定义监听器实例
                topAdListenerField.set(ad, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            
            setLoading(false);
            // 记录展示日志
            AdNetworkUtils.Logger.logDebug(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 调用广告展示方法
            ad.show(getActivity(), container);
            // Set after show returns, so later calls skip everything; if ad.show throws, adShown
            // stays false and a retry is possible.
            adShown = true;
        }
    }
    
    /**
     * 加载开屏广告
     * @param displayCallback 广告加载回调
     */
    @Override
    public void load(AdLoader.AdLoadCallback<ATSplashAd> displayCallback) {
        // 记录加载日志
        AdNetworkUtils.Logger.logDebug(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 创建开屏广告对象并设置加载监听器
        splashAd = new ATSplashAd(getActivity(), getSlotConfig().getAdId(), new ATSplashExListener() {
            // 广告加载超时处理
            @Override
            public void onAdLoadTimeout() {
                // When a container exists the error is posted to its UI thread, otherwise it is
                // delivered on whatever thread the SDK calls from. Every load failure uses code
                // 12100.
                if (container != null) {
                    container.post(() -> {
                        if (displayCallback != null) {
                            displayCallback.onError2(12100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }else {
                    if (displayCallback != null) {
                        displayCallback.onError2(12100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // 广告加载完成处理（超时后才加载完成的广告不再回调，超时已回调错误）
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // A load that finishes after the timeout is dropped because onAdLoadTimeout
                // already reported an error. splashAd is read when the callback runs, so it is the
                // object most recently assigned by load.
                if (displayCallback != null && !isTimeout) {
                    displayCallback.onSuccess2(getSlotConfig().getAdId(), splashAd);
                }
            }

            // 无广告错误处理
            @Override
            public void onNoAdError(AdError adError) {
                if (displayCallback != null) {
                    // The message is built from the SDK error code and full error info before the
                    // thread choice, so both branches pass the same text.
                    String errMsg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(() -> {
                            if (displayCallback != null) {
                                displayCallback.onError2(12100, errMsg);
                            }
                        });
                    }else {
                        if (displayCallback != null) {
                            displayCallback.onError2(12100, errMsg);
                        }
                    }
                }
            }

            // 广告点击事件
            @Override
            public void onAdClick(ATAdInfo entity) {
                // 不处理
            }

            // 广告关闭事件
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // 不处理
            }

            // 广告深链接回调
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                // 不处理
            }

            // 下载确认对话框
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                // 不处理
            }

            // 广告显示事件
            @Override
            public void onAdShow(ATAdInfo entity) {
                // 不处理
            }

        }, TIMEOUT_MS, null);
        // 配置广告参数：容器尺寸铺满屏幕
        setLoading(true);
        // 竞价预加载（onLoaded）时还没有容器，按屏幕尺寸请求
        ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        // When a container exists, its own LayoutParams object is changed in place; otherwise a
        // throwaway object is used. Either way both sides become the screen size, for example 1080
        // by 2340 pixels on such a display.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        setLoading(false);
        Map<String, Object> localExtra = new HashMap<String, Object>();
        // The map holds the computed width, height and a true flag; setLocalExtra is called before
        // loadAd so the SDK receives these values with the request.
        localExtra.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.width);
        localExtra.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), layoutParams.height);
        localExtra.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        // Return value is discarded.
        recordMark("", -727699120, 0.11118537F);
        // 加载前设置额外参数
        splashAd.setLocalExtra(localExtra);
        // 执行广告加载
        splashAd.loadAd();
        markStep("");
    }
    
    /**
     * 加载开屏广告到指定容器
     * @param container 广告展示容器视图
     * @param listener 广告事件监听器
     * @param fetchOnly 为 false 时先取消之前的加载
     */
    @Override
    public void loadInto(ViewGroup container, @NonNull BannerAd.BannerListener listener, boolean fetchOnly) {
        // 上报广告请求
        reportEvent(
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        recordTiming("", 0.057264984F, true);
        // Stored even when the check below fails, so a later load still sizes and posts through
        // this container.
        this.container = container;
        // 检查容器可见性
        if (container.getVisibility() != View.VISIBLE) {
            // 容器不可见，通知错误
            recordMark("", 1563660967, 0.120660186F);
            // Any visibility other than VISIBLE, so both INVISIBLE and GONE, ends the request with
            // error 12100 and nothing is queued.
            listener.onAdError(12100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceTag());
        } else {
            // When fetchOnly is false, earlier work on the loader is cancelled before this adapter
            // is queued with the listener.
            recordTiming("", 0.22186399F, true);
            // 取消之前的加载
            if (!fetchOnly)
                loader.cancel();
            recordTiming("", 0.017918766F, true);
            // 将加载任务加入执行队列
            loader.enqueueLoadWithListener(this, listener);
        }
    }
    
    /**
     * 显示开屏广告
     * 将广告加载到指定容器
     * @param container 广告展示容器视图
     * @param displayCallback 广告事件监听器
     */
    @Override
    public void show(ViewGroup container, @NonNull BannerAd.BannerListener displayCallback) {
        // show always passes fetchOnly as false, so it cancels any load already running on this
        // adapter's loader.
        loadInto(container, displayCallback, false);

        recordTiming("", 0.47461265F, true);
    }
    
    /**
     * 开始竞价广告加载
     * 将广告加载任务加入执行队列
     * @param biddingCallback 竞价监听器
     */
    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener biddingCallback) {
        // 将加载任务加入执行队列，传递竞价监听器
        loader.enqueueLoad(this, biddingCallback);
    }
    
    /**
     * 广告加载失败处理
     * 上报失败并通知错误信息
     * @param errorCode 错误码
     * @param message 错误信息
     * @param biddingCallback 竞价监听器
     */
    @Override
    public void reportError(int errorCode, String message, BannerAd.BannerListener biddingCallback) {
        // The failure message is reported first, then the listener is told; errorCode itself is
        // not forwarded, and the listener always receives 12100.
        reportEvent(
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                message);
        recordMark("", -1007116508, 0.5929731F);
        // 通知错误信息
        if (biddingCallback != null) {
            // A null listener skips notification, but the report above still happens.
            biddingCallback.onAdError(12100, message , getSourceTag());
        }
    }

    /**
     * Returns the same constant on every call whatever its arguments, and callers in this class
     * ignore the result.
     */
    public static float recordMark(String s, int i, float f) {
        return 0.82533354F;
    }

    /**
     * Returns a fixed value and reads nothing from its argument.
     */
    public static double markStep(String s) {
        return 0.7820460288936639;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long recordTiming(String s, float f, boolean z) {
        return -114233424463908041L;
    }

    /**
     * Has an empty body, so the setLoading calls in load and showAd change no state.
     */
    public static void setLoading(boolean z) {}
    
    /**
     * 销毁广告适配器
     */
    @Override
    public void destroy() {
    }
}
