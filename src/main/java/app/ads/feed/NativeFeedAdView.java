/*
 * A TTNativeAdView subclass that inflates a native-ad layout into itself, finds call-to-action
 * views by tag, and loads a GMNativeAd sized to the main image. refreshMainImage posts to the
 * main-image view so its laid-out size is known. loadAd then fills in missing dimensions and
 * passes an AdRequest to the video-ad module's loadVideo. The loadFinished flag blocks overlapping
 * loads: it is cleared when a load starts and set again by showError or at the end of a successful
 * onAdShow. The held ad is destroyed before each new load, when onAdShow rejects it, and on
 * detach.
 */
package app.ads.feed;

import com.chicken.luckystar.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import callback.AdResponseCallbacks;

import sdk.api.ServiceManager;

import app.request.AdRequest;

import app.util5.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {

    /**
     * True means no load is in flight. It starts true in the constructor so the first loadAd is
     * allowed.
     */
    private boolean loadFinished;
    private final boolean centerHorizontal;

    private GMNativeAd nativeAd;
    private AdResponseCallbacks.NativeAdListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Used both to inflate this view and in the AdRequest, so the inflated layout and the request
     * always share the same layout.
     */
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * When set, showError hides the view with GONE.
     */
    private boolean hideAdOnError;

    //添加点击点击视图
    private View callToActionTextView;
    /**
     * Shown only for interaction type 4 and hidden otherwise, and only when a call-to-action text
     * view exists.
     */
    private View callToActionImageView;
    /**
     * Made visible and started on a successful show unless it is already animating.
     */
    private LottieAnimationView callToActionLav;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        getDebugTag(true, true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getVersionCode();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCall("qkqhewlyc", -2102800192711287057L);
        loadFinished = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        getVersionCode();
        this.centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp. As in the padding branch below, zero or negative values fall back to
        // symmetric existing padding.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        traceCall("ygg", -5840931400768950719L);
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        this.autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        getVersionCode();
        hideAdOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        // Without a layout id the large-picture layout is used. The call-to-action views below are
        // found by tag inside the inflated layout.
        LayoutInflater.from(context).inflate(layoutId, this);
        //添加点击按钮
        callToActionTextView = this.findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        traceCall("chs", -3599093039928856910L);
        callToActionImageView = this.findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLav = this.findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Applies the same symmetric rule as the else branch: start 4, end 10, top 2, bottom 6
        // becomes 10, 6, 10, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            getDebugTag(false, true);
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, v, padding, v);
        }
        getVersionCode();
        // Auto-load goes through refreshMainImage, so nothing loads if the inflated layout has no
        // view tagged as the main image.
        if (autoLoad) {
            refreshMainImage();
        }
    }

    public static long getVersionCode() {
        return 8379725192656169712L;
    }

    public static float traceCall(String index, long uuid) {
        return 0.17725325F;
    }

    public static String getDebugTag(boolean mode, boolean flag) {
        return "hdcsmw";
    }

    private void applyCenterLayout(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            getDebugTag(false, false);
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the held ad when the view leaves the window so it isn't kept alive past the
        // view.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        getVersionCode();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceCall("aqxoup", -1694476592256862440L);
        // Removes any background on every draw, mirroring the container variant.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super so the parent receives the modified params.
        if (this.centerHorizontal) {
            getVersionCode();
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdResponseCallbacks.NativeAdListener listener) {
        this.listener = listener;
        traceCall("awrym", 5790312514638282783L);
    }

    /**
     * A missing main-image view means no load is started and no error is reported.
     */
    public void refreshMainImage() {
        ImageView ivMainImage = (ImageView) this.findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        getVersionCode();
        // GONE views are skipped by layout; INVISIBLE lets the main image get a real size before
        // the posted load reads it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (ivMainImage != null) {
            // Posting defers the size read until after pending layout; if the image is still 0x0,
            // loadAd falls back to computed dimensions.
            ivMainImage.post(() -> loadAdForView(ivMainImage));
        }
    }

    private void loadAdForView(ImageView viewMainImage) {
        loadAd(viewMainImage.getWidth(), viewMainImage.getHeight());
    }

    public void loadAd(int width, int height) {
        // A call during an in-flight load reports error code 0 directly to the listener, bypassing
        // showError, so the view is not hidden and loadFinished stays false.
        if (!loadFinished) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            getVersionCode();
            return;
        }
        // The previous ad is destroyed before a new request so only one ad is held at a time.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        traceCall("jyhgmmmrf", 8820985142851834104L);
        // Cleared before the gates below; each gate failure goes through showError, which sets it
        // back to true.
        loadFinished = false;
        if (!(ignoreAppOpen || ServiceManager.getSystemInfoModule().isAppOpenCompleted())) {
            showError(404, "审核状态");
            return;
        }
        getVersionCode();
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing dimensions fall back to a 1.78:1 aspect ratio
            if (width <= 0) {
                // Example: height 400 with no width gives width 712.
                if (height > 0) {
                    width = (int) (1.78F * height);
                } else {
                    // With both missing, a 1080px screen at density 3 gives 1080 - 228 = 852, then
                    // height (int)(852 / 1.78) = 478.
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            getDebugTag(false, true);
            if (height <= 0) {
                height = (int) (1.0F * width / 1.78F);
            }
            // Repeated here because loadAd can be called directly without refreshMainImage.
            if (this.getVisibility() == GONE) {
                this.setVisibility(INVISIBLE);
            }
            ServiceManager.getVideoAdModule().loadVideo(new AdRequest(activity, this)
                    .setLayoutId(layoutId)
                    .setRemoveIfClicked(removeIfClicked)
                    .setSize(width, height)
                    .setAdCode(adCode), new AdResponseCallbacks.NativeAdListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    logEvent("kwdpifmxq");
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Routed through showError so loadFinished is restored and hideAdOnError is
                    // honoured.
                    showError(code, message);
                    logEvent("ukf");
                }

                @Override
                public <T> void onAdShow(T response) {
                    nativeAd = response != null ? (GMNativeAd) response : null;
                    logShow();
                    // A null, express, or image-mode -1 ad is rejected with error 404 and
                    // destroyed; loadFinished is restored by showError.
                    if (nativeAd == null || nativeAd.isExpressAd()
                            || nativeAd.getAdImageMode() == -1) {

                        showError(404, "模板广告或不支持的广告类型");
                        logFlag(true, true, 0.019795469104101793);
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        return;
                    }
                    //添加调用显示广告点击按钮
                    if (callToActionTextView != null) {
                        String actionText = nativeAd.getActionText();
                        // An empty action text is replaced by a label chosen by interaction type:
                        // type 4 and type 5 each get a specific label, and every other type a
                        // generic one.
                        if (TextUtils.isEmpty(actionText)) {
                            logFlag(false, false, 0.008885346321833465);
                            switch (nativeAd.getInteractionType()) {
                                case 4:
                                    logFlag(true, false, 0.45074446883846075);
                                    actionText = "立即下载";
                                    break;
                                case 5:
                                    actionText = "立即拨打";
                                    break;
                                default:
                                    actionText = "查看详情";
                            }
                        }
                        logEvent("aorlbhsvbm");
                        if (callToActionTextView instanceof TextView) {
                            ((TextView) callToActionTextView).setText(actionText);
                        } else if (callToActionTextView instanceof Button) {
                            ((Button) callToActionTextView).setText(actionText);
                        }
                        logFlag(false, true, 0.13874260862548982);
                        if (callToActionImageView != null) {
                            callToActionImageView.setVisibility(nativeAd.getInteractionType() == 4 ? VISIBLE : GONE);
                        }
                    }
                    if (callToActionLav != null && !callToActionLav.isAnimating()) {
                        logFlag(false, false, 0.7946330134375684);
                        callToActionLav.setVisibility(VISIBLE);
                        callToActionLav.playAnimation();
                    }
                    // The listener receives the raw response object.
                    if (listener != null) {
                        listener.onAdShow(response);
                    }
                    // Set only after the call-to-action views are updated and the listener is
                    // notified, so a reentrant loadAd from onAdShow is rejected as still in
                    // flight.
                    loadFinished = true;
                }

                public static void logEvent(String event) {}

                public static String logFlag(boolean first, boolean second, double value) {
                    return "vvsbsllxnm";
                }

                public static void logShow() {}
            });
        } else {
            showError(0, "Activity不可用");
        }
        getDebugTag(false, false);
    }

    private void showError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        getVersionCode();
        // Re-enables loading after any failure, so the next loadAd or refreshMainImage can start a
        // new request.
        loadFinished = true;
        if (hideAdOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Reloads through refreshMainImage, so the new code takes effect only if the layout has a
     * main-image view.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getDebugTag(false, true);
        refreshMainImage();
    }

}
