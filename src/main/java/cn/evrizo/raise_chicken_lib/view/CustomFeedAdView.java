/*
 * Hosts a feed ad that AdManager loads into this frame, and draws a white rounded rectangle behind
 * the ad content. Radius, centring, ad code, gating and padding come from the QfqFeedAdView
 * attributes. The width is fixed from the screen width; onMeasure imposes it and dispatchDraw uses
 * it to bound the background. loadAd runs from the constructor when auto-load is on and a code is
 * given, or from setAdCode and loadAdWithCode, and it forwards click, show and error callbacks to
 * the listener set with setListener.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chicken.luckystar.R;
import app.sdk.ad.manager.AdManager;

import ad.InterstitialAd2;

import app.util3.ScreenUtils2;

import app.reward.AdListenerAdapter;

import app.ad.ServiceLocator;

/**
 * 信息流广告展示控件，带白色圆角背景。
 */
public class CustomFeedAdView extends FrameLayout {
    private final Paint bgPaint;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    private final int adWidth;
    private String adCode;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    /**
     * Receives forwarded ad events; it is still null during construction, so a load started by the
     * constructor reports nothing to it.
     */
    private InterstitialAd2.InterstitialAdListener adListener;

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtils2.dp2px(context, 6));
        centerHorizontal =
                typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen =
                typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                ScreenUtils2.dp2px(context, 5));
        boolean autoLoad =
                typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache =
                typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        typedArray.recycle();
        // The else branch runs when the padding attribute is not positive, such as an explicit
        // zero, and evens out the padding so each axis takes the larger of its two sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }
        else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Fixed ad width: screen width minus the 76 value plus the horizontal padding; for
        // example, a 1080 screen where those come out to 228 and 15 per side gives 1080 - 228 + 30
        // = 882. Padding is set first, so the final values are read here.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) +
                getPaddingStart() + getPaddingEnd();
        // Auto-load also needs a non-empty code; otherwise loading waits for setAdCode or
        // loadAdWithCode.
        if (autoLoad && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
    }

    /**
     * 重写该函数，在绘制子控件之前先绘制圆角背景。
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is drawn only when height is left inside the vertical padding, and before
        // super.dispatchDraw so the children paint over it; it spans adWidth rather than the
        // measured width.
        int hh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (hh > 0) {
            canvas.drawRoundRect(0, 0, adWidth, getHeight(), cornerRadius, cornerRadius, bgPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set in XML or code is removed on the first draw so only the rounded
        // rectangle shows; the null check stops this from repeating on later draws.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * 修改一下宽度，防止要求的宽度超出了内容范围
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced with an exact adWidth, so layout_width has no
        // effect.
        int width = View.MeasureSpec.makeMeasureSpec(adWidth, View.MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring works by changing the params before they are stored, for LinearLayout,
        // RelativeLayout and FrameLayout parents; other params pass through unchanged.
        if (centerHorizontal) {
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    private void centerChild(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(InterstitialAd2.InterstitialAdListener speedAdListener) {
        this.adListener = speedAdListener;
    }

    /**
     * Setting a code starts loading at once, whatever the auto-load attribute was.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Unless the ignore flag is set, nothing loads while the reward manager is not ready; the
        // listener receives code -1 instead.
        if (!ignoreAppOpen && !ServiceLocator.getRewardManager().isReady()) {
            if (adListener != null) {
                adListener.onError(-1, "审核状态");
            }
            return;
        }
        Context ctx = getContext();
        // Loading needs an Activity; with any other context, such as an application context, the
        // call does nothing and no callback fires.
        if (ctx instanceof Activity) {
            AdManager.loadFeedWithContainer((Activity) ctx, this, adCode,
                    new AdListenerAdapter() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            if (adListener != null) {
                                adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (adListener != null) {
                                adListener.onError(code, msg);
                            }
                        }
                    });
        }
    }

    /**
     * Works like setAdCode but also replaces the stored auto-cache flag.
     */
    public void loadAdWithCode(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
