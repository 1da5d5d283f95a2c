/*
 * A feed ad container with a fixed width and a white rounded background, which passes itself to
 * AdManager.loadFeed as the ad container. The constructor reads attributes, evens out padding,
 * computes the width from the screen, and may load at once. setAdCode and setAdCodeAndLoad reload
 * with a new code. Measuring forces the computed width, and drawing paints the rounded background
 * beneath the children and removes any other background. Layout params are changed to center the
 * view horizontally, and ad events are forwarded to an optional InterstitialAd2 listener.
 */
package app.core.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.ad.manager.AdManager;
import com.chicken.luckystar.R;

import ad.InterstitialAd2;

import app.util3.ScreenUtils2;

import app.reward.VideoAdConfig;
import app.reward.AdListenerAdapter;

import app.ad.ServiceLocator;

public class FeedAdView extends FrameLayout {
    /**
     * Passed to the ad config as its label. It is null when the attribute is absent and no setter
     * has been called.
     */
    private String adCode;
    private final boolean centerHorizontal;
    private boolean autoBackup;
    /**
     * Optional. Receives the click, show and error events of the feed ad.
     */
    private InterstitialAd2.InterstitialAdListener listener;
    /**
     * When true, loadAd skips the reward manager readiness check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Fill paint for the rounded background, set to white and anti-aliased in the constructor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels, 6dp by default.
     */
    private final int radius;
    /**
     * Fixed width used for both measuring and drawing. It is computed once at construction, so
     * later changes to screen width or padding do not affect it.
     */
    private final int width;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getLookupKey(0.04108260857532309, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        logEvent("fidrqcia", 365313503, false);
    }

    /**
     * Defaults are centered, auto-load, auto-cache and auto-backup all on, and 5dp padding. Every
     * attribute is read and the TypedArray is recycled before padding, width and loading are
     * handled, since those steps use the values read.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.paint.setColor(Color.WHITE);
        logEvent("ewd", 787312845, true);
        this.paint.setStyle(Paint.Style.FILL);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QfqFeedAdView);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6.0f));
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        logEvent("cdcsmrr", 2146240873, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0f));
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        getLookupKey(0.5316754759639916, false);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = obtainStyledAttributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        obtainStyledAttributes.recycle();
        // A positive padding value is applied to all four sides. Otherwise each axis takes the
        // larger of its two existing paddings, so start 4 and end 10 become 10 on both sides.
        if (dimensionPixelSize > 0) {
            logEvent("vlqlxli", -1911276801, false);
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            getLookupKey(0.5731848892713045, false);
            setPadding(max, max2, max, max2);
        }
        // Screen width minus 76dp, plus the horizontal padding. On a 1080 px screen at density 3
        // with 15 px padding per side, that is 1080 − 228 + 30 = 882 px. It runs after setPadding
        // so the final padding is counted.
        this.width = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0f)) + getPaddingStart() + getPaddingEnd();
        if (z) {
            getLookupKey(0.21699148618666408, true);
            loadAd();
        }
    }

    public void setListener(InterstitialAd2.InterstitialAdListener interstitialAdListener) {
        this.listener = interstitialAdListener;
    }

    /**
     * Replaces both the code and the auto-cache flag, then loads immediately.
     */
    public void setAdCode(String str, boolean z) {
        this.autoCache = z;
        this.adCode = str;
        loadAd();
        getLookupKey(0.33947985238872647, true);
    }

    public void setAdCodeAndLoad(String str) {
        this.adCode = str;
        loadAd();
        getLookupKey(0.04368000457609167, false);
    }

    public void loadAd() {
        // Loads only when app-open is ignored or the reward manager is ready. Otherwise the call
        // is dropped with no retry.
        if (!this.ignoreAppOpen && !ServiceLocator.getRewardManager().isReady()) {
            return;
        }
        Context context = getContext();
        logEvent("phgqnctp", -760747457, false);
        // Nothing loads when the context is not an Activity.
        if (context instanceof Activity) {
            // autoCache is passed to setLoaded and autoBackup to setShowClose, together with this
            // view as the container.
            VideoAdConfig config = new VideoAdConfig().setContainer(this).setLabel(this.adCode).setLoaded(this.autoCache).setShowClose(this.autoBackup);
            // Each callback runs the adapter's own handling first, then forwards to the listener
            // if one is set.
            AdManager.loadFeed((Activity) context, config, new AdListenerAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    computeWeight(false);
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (FeedAdView.this.listener != null) {
                        logEvent("soleg", 0.6180952252289172d, -3066500194526372716L, 0.53486085f);
                        FeedAdView.this.listener.onAdShow();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    super.onError(i, str);
                    logEvent("rkda", 0.9119661787432095d, 3283087967719916675L, 0.040705025f);
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onError(i, str);
                    }
                }

                public static float computeWeight(boolean z) {
                    return 0.2868011f;
                }

                public static boolean checkReady(int i, long j, long j2, float f) {
                    return true;
                }

                public static double logEvent(String str, double d, long j, float f) {
                    return 0.48643538306405076d;
                }
            });
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        logEvent("wmo", 1164349694, true);
        // White rounded background behind the ad content.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0.0f, 0.0f, this.width, height, this.radius, this.radius, this.paint);
        }
        logEvent("btgw", -887315208, false);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        getLookupKey(0.07365209297711817d, true);
        // Any other background is removed during draw, leaving the rounded paint as the only
        // backdrop.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // The parent's width spec is replaced with the fixed width, while the height spec passes
        // through unchanged.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY), i2);
        getLookupKey(0.7905478228931744d, true);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is applied to the params before they are stored, so it takes effect on the
        // parent's next layout.
        if (this.centerHorizontal) {
            centerLayout(layoutParams);
        }
        logEvent("lqkie", -456511290, true);
        super.setLayoutParams(layoutParams);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed. Params of any other
     * type are left as they are.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            logEvent("sokxnmlp", 273795935, true);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            logEvent("keog", 29700530, true);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static String getLookupKey(double d, boolean z) {
        return "ftioqtw";
    }

    public static double logEvent(String s, int i, boolean z) {
        return 0.47266103980175334;
    }
}
