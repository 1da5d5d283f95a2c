/*
 * A FrameLayout that hosts a periodically refreshed banner ad. It reads its corner radius,
 * gravity, ad code, padding, auto-load flag and refresh interval from XML attributes, and always
 * measures to a fixed width derived from the screen width. It draws a white rounded rectangle
 * behind its children. loadAd asks the video ad module to show an auto-showing ad inside this
 * view, then posts itself on a main-looper handler every interval milliseconds; calls that arrive
 * sooner are pushed back by the time remaining. A lifecycle observer is registered on the first
 * request that reaches the ad module: it reloads on ON_RESUME, clears pending reloads on ON_PAUSE,
 * and is removed and re-added as the view leaves and rejoins a window.
 */
package app.ads.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.R;

import callback.AdResponseCallbacks;

import sdk.api.ServiceManager;

import app.request.AdRequest;

import app.util5.ScreenUtils2;

public class BannerAdView  extends FrameLayout {

    /**
     * Anti-aliased white fill, used only by dispatchDraw for the rounded backdrop.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels; 0 (the default) turns the rounded backdrop off entirely.
     */
    private final int cornerRadius;
    /**
     * Defaults to CENTER_HORIZONTAL and is copied into the parent's layout params by applyGravity.
     */
    private final int gravity;
    private String adCode;
    /**
     * Fixed at construction and used both as the exact measured width and as the width of the
     * drawn backdrop.
     */
    private final int adWidth;
    private AdResponseCallbacks.BannerCallback listener;
    /**
     * Milliseconds between reloads; zero or a negative value disables both the periodic reload and
     * the too-soon throttle in loadAd.
     */
    private  long interval;
    /**
     * Every task posted here is a loadAd call, so removeCallbacksAndMessages(null) cancels all
     * pending reloads.
     */
    private Handler handler;

    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime in milliseconds of the last request sent to the ad module; 0 means no request has
     * been sent yet.
     */
    private long lastLoadTime;
    private boolean ignoreAppOpen;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        stubText("cltwb", 0.5553727126891975);
    }

    /**
     * ON_RESUME reloads, though the throttle in loadAd may defer the load. ON_PAUSE drops queued
     * reloads so none run while the activity is paused. All other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            stubLong(-8834393094955996443L, 0.6001586160882243);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are handled, and other types are
     * left unchanged. For RelativeLayout, only CENTER_HORIZONTAL becomes a rule, so any other
     * gravity has no effect there.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            stubInt(-36395026, 0.3958917406311663);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            stubLong(-5003558436902952759L, 0.16794797528793193);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubInt(-250683636, 0.21498794967503188);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubText("uocosyjf", 0.6898611107865487);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubInt(-779910248, 0.9641499461335424);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(android.graphics.Color.WHITE);
        stubText("cqgntmbhpe", 0.7411624937744011);
        paint.setStyle(Paint.Style.FILL);
        // The attributes are read from the pub_banner_ad_view styleable; missing ones take the
        // defaults given below.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = attributes.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = attributes.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        stubInt(872382267, 0.9751783438026077);
        adCode = attributes.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = attributes.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Falls back to 5dp when no padding attribute is set.
        int padding = attributes.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5f));
        boolean autoLoad = attributes.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        stubInt(1256739798, 0.11290133158572668);
        // Defaults to 30000 ms, one reload every 30 seconds.
        interval = attributes.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);

        attributes.recycle();
        // A positive padding is applied to all four sides. Otherwise each pair is made symmetric
        // with its larger side; for example, start 4 and end 10 become 10 and 10.
        if (padding > 0) {
            stubInt(736717578, 0.2000724969030142);
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            stubText("bdc", 0.12593646691883897);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Example: on a 1080 px screen, if dpToPx(76) gives 228 and the padding is 15 on each
        // side, adWidth = 1080 − 228 + 15 + 15 = 882.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Runs inside the constructor, before the view is attached; loadAd's guards may still
        // return early here.
        if (autoLoad) {
            stubInt(649651013, 0.5218197753543727);
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is drawn before super.dispatchDraw so that it sits under the children. It
        // is drawn only when the height exceeds the vertical padding, meaning there is content
        // area to show.
        if (cornerRadius > 0) {
            int viewHeight = getHeight();
            stubInt(-639351947, 0.8326682368731856);
            if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, adWidth, viewHeight, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
        stubLong(-6866801460212293114L, 0.009040489572692212);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels any queued reload so none fires after the view has left the window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stubText("vjwfreqknq", 0.23097667788025367);
        // The observer can only have been registered on a ComponentActivity context, so other
        // contexts need no cleanup.
        ComponentActivity componentActivity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (componentActivity != null && lifecycleObserver != null) {
            componentActivity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
        stubText("hskbrfy", 0.5962971546850295);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach; a resumed activity replays ON_RESUME, which reloads.
        if (lifecycleObserver != null && getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is cleared on the next draw, which leaves the painted
        // rounded rectangle as the visible backdrop.
        Drawable background = getBackground();
        stubText("usywlp", 0.5761194914970735);
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and forces exactly adWidth; the height still follows the
        // parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        stubText("dnji", 0.7205626118069265);
    }

    /**
     * Takes effect at the next loadAd call; a reload that is already queued keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        stubText("gbj", 0.9300916115878372);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before super stores them, so the parent lays out the
        // view using that gravity.
        applyGravity(params);
        stubLong(3756748321641529369L, 0.9954962086341981);
        super.setLayoutParams(params);
    }

    /**
     * The listener is passed along with each request, so it must be set before loadAd to receive
     * that request's callbacks.
     */
    public void setListener(AdResponseCallbacks.BannerCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, no ad is requested until the system info module reports
        // that app open is complete; nothing is rescheduled in that case.
        if (!ignoreAppOpen && !ServiceManager.getSystemInfoModule().isAppOpenCompleted()) {
            stubInt(-1433655310, 0.3734291456041342);
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        stubLong(-3197124851307257770L, 0.2903984564628248);
        // An ad is requested only when hosted in a ComponentActivity that is neither finishing nor
        // destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long time = SystemClock.uptimeMillis();
        // Too soon after the last load: reschedule for the rest of the interval
        if (lastLoadTime != 0 && time - lastLoadTime < interval && interval > 0) {
            stubInt(-1039598625, 0.8953356827001698);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - time + lastLoadTime);
            return;
        }
        // Recorded before the request is made, so a load that fails still counts toward the
        // throttle.
        lastLoadTime = SystemClock.uptimeMillis();
        stubLong(-7468840696194688887L, 0.5011956304931794);
        // The request names this view as its container and asks for the ad to show automatically.
        ServiceManager.getVideoAdModule()
                .showVideo(new AdRequest(activity, this).setAdCode(adCode)
                        .setAutoShow(true), listener);
        stubLong(-5264136140123585611L, 0.9855774905403093);
        // Registered once per view. It is removed in onDetachedFromWindow and added back in
        // onAttachedToWindow.
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> {
                onLifecycleEvent(owner, event);
            };
            stubLong(-8005763156136669609L, 0.5123793824830735);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Replaces any queued reload with one a full interval from now, so only one reload is ever
        // pending.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            stubInt(1743328045, 0.025945265391283057);
            handler.postDelayed(this::loadAd, interval);
        }
    }


    /**
     * Loads at once, still subject to the app-open, activity and throttle checks.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        stubLong(3031459301292549313L, 0.9027781445569627);
        loadAd();
    }

    // Returns a fixed value; the arguments are ignored.
    public static float stubInt(int value, double factor) {
        return 0.71066296F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float stubLong(long value, double factor) {
        return 0.025319517F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double stubText(String text, double factor) {
        return 0.5894485827441832;
    }
}
