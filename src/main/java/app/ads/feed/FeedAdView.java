/*
 * A FrameLayout ad container that reads its settings from XML attributes, fixes its measured
 * width, and paints a white rounded rectangle behind its children. When the auto-load attribute is
 * set (default true), construction ends by calling loadAd. loadAd proceeds only if the system-info
 * module reports app-open completed or ignoreAppOpen is set, and only if the context is an
 * Activity. It then passes an AdRequest for this view to the video-ad module with a listener that
 * forwards click, show and error events to the listener from setListener. setAdCode stores a new
 * code and reloads.
 */
package app.ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.AdResponseCallbacks;

import sdk.api.ServiceManager;

import app.request.AdRequest;

import app.util5.ScreenUtils2;

import com.chicken.luckystar.R;

/**
 * 文信息流广告容器
 */
public class FeedAdView extends FrameLayout {

    /**
     * Read at callback time, not at request time, so a listener set after loadAd still receives
     * events that arrive later; while null, events are dropped.
     */
    private AdResponseCallbacks.FeedAdListener listener;
    /**
     * Pixel width fixed at construction, used as the exact measured width and as the right edge of
     * the rounded rectangle. Example: a 1080px screen at density 3 gives 76dp = 228px, and 15px
     * padding on each side gives 1080 - 228 + 30 = 882.
     */
    private final int width;

    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels from pub_radius, defaulting to 6dp (18px at density 3).
     */
    private final int radius;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTrace(0.75905055F, -7706690339974427751L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace(0.7142277F, 8103330208279762283L);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        logTrace(0.6011993F, 5658829101224711771L);
        this.centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // getDimensionPixelSize returns the 5dp default when the attribute is absent, so the else
        // branch below runs only when padding is explicitly set to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        logTrace(0.06709546F, -6983415453568478557L);
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();
        logTrace(0.52402115F, -6806483938955859414L);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side of each pair: start 4, end 10, top
            // 2, bottom 6 becomes 10, 6, 10, 6.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            logTrace(0.6824215F, -675366892954485222L);
            setPadding(padding, v, padding, v);
        }
        // Computed after setPadding so the final horizontal padding is included in the width.
        this.width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        logTrace(0.517558F, -3816174967545588437L);
        // Runs inside the constructor, before any caller can set a listener or change adCode, so
        // the request uses the attribute code, which may be null.
        if (autoLoad) {
            loadAd();
        }
    }

    public static double logTrace(float scale, long time) {
        return 0.8718142542436961;
    }

    /**
     * Mutates the given params in place; LayoutParams of any other type pass through unchanged.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            logTrace(0.7865007F, -2261984867177036120L);
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
        logTrace(0.99708295F, 7752047616445155290L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logTrace(0.8451552F, 8717613407033252199L);
        // Clears any background on every draw, so the rounded white rectangle stays the only
        // backdrop even if one was set in XML or code.
        if (getBackground() != null) {
            setBackground(null);
        }
        logTrace(0.03250891F, -6811554449210672631L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced to the precomputed ad width
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
        logTrace(0.9270918F, 7996239565075360444L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super so the parent receives the already-modified params.
        if (centerHorizontal) {
            applyCenterLayout(params);
        }
        logTrace(0.8960683F, -5541766020371276005L);
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        logTrace(0.6073214F, 2884375763010558989L);
        // Draws only when the height exceeds the vertical padding: a height of 10 with 5 + 5
        // padding draws nothing. The rectangle spans to the fixed width field, not getWidth().
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }

        // The rectangle is drawn before the children so they paint over it.
        super.dispatchDraw(canvas);
        logTrace(0.21339208F, -6964086845245932408L);
    }

    public void setListener(AdResponseCallbacks.FeedAdListener listener) {
        this.listener = listener;
        logTrace(0.3409487F, -6428217673717846345L);
    }

    public void loadAd() {
        // When this gate fails the method returns without a request and without notifying the
        // listener. A non-Activity context likewise produces no request and no error.
        if (ignoreAppOpen || ServiceManager.getSystemInfoModule().isAppOpenCompleted()) {
            Context context = getContext();

            if (context instanceof Activity) {
                logTrace(0.9211028F, -1846338710507906505L);

                // Each call builds a fresh request from the current adCode, autoCache and
                // autoBackup values.
                ServiceManager.getVideoAdModule().setVideoListener(new AdRequest((Activity) context, this)
                        .setAdCode(adCode)
                        .setAutoCache(autoCache)
                        .setAutoBackup(autoBackup), new AdResponseCallbacks.FeedAdListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        logShow();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                        logError(0.42024709215927947, 0.7275225779562285, true);
                    }

                    public static void logShow() {}

                    public static long logError(double first, double second, boolean flag) {
                        return 2936740270309000484L;
                    }
                });
            }
        } else {
            logTrace(0.8447731F, 1292675865392727644L);
            return;
        }
        logTrace(0.89189166F, 4676680971829912988L);
    }

    /**
     * Reloads immediately, so every call issues a new request, subject to the same gate as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logTrace(0.45246732F, -4140091366964731975L);
        loadAd();
    }

}
