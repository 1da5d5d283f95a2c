/*
 * A banner ad container that loads an ad through the ad factory and reloads it on a fixed
 * interval, using a Handler on the main thread. loadAd is the single entry point. If it is called
 * too soon, it only reschedules itself. Otherwise it creates the ad on first use, starts a load
 * into this view and posts the next reload. A lifecycle observer on the hosting FragmentActivity
 * reloads on resume and drops the pending reload on pause, and detaching from the window stops
 * everything. All ad callbacks are reduced to one visible or hidden signal for the
 * AdStateListener.
 */
package app.core.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.ad.core.model.AdRequest;

import com.chicken.luckystar.R;

import ad.AdManager;
import ad.SplashAd2;

import app.util3.ScreenUtils2;

import app.ad.AdHelper;

public class BannerAdView extends RelativeLayout {
    /**
     * Created on the first loadAd that reaches a live FragmentActivity, then reused for every
     * later refresh. It stays null when the context is not such an activity or the factory returns
     * null.
     */
    private SplashAd2 bannerAd;
    /**
     * Bound to the main looper, so reloads run on the UI thread. Every schedule first clears all
     * of its messages, so at most one reload is pending at a time.
     */
    private final Handler handler;
    private final String adCode;
    /**
     * Refresh period in milliseconds, taken from the interval attribute (default 30000) or set
     * through setInterval.
     */
    private long intervalMs;
    /**
     * SystemClock.uptimeMillis at the start of the last load. A value of 0 means no load has
     * happened yet or refresh was cancelled, and it lets the next loadAd skip the throttle.
     */
    private long lastLoadTime;
    private AdStateListener listener;
    /**
     * Created only once, alongside the first ad, so the same instance can be added again on attach
     * and removed on detach.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Receives true when the ad is shown, and false when it closes, is skipped, fails or cannot be
     * created.
     */
    public interface AdStateListener {
        void onVisibilityChanged(boolean z);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BannerAdView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    /**
     * Reads the interval, ad code and auto-load flag, and recycles the TypedArray before any load
     * starts. Auto-load defaults to false, so without the attribute a caller has to call loadAd.
     */
    public BannerAdView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        logMetric(0.24992073f, 0.8393991586894392);
        this.handler = new Handler(Looper.getMainLooper());
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QfqBannerAdView);
        this.intervalMs = obtainStyledAttributes.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        logMetric(0.6766873f, 0.5519439772415877);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        obtainStyledAttributes.recycle();
        logValue(-1891019694, 1495595491902065791L, 407197837, 0.2003130862193705);
        if (z) {
            loadAd();
        }
    }

    public void setCallback(AdStateListener adStateListener) {
        this.listener = adStateListener;
        logValue(1278012403, -5374083702569666788L, 1086648786, 0.936105051231071);
    }

    /**
     * Loads right away with the new interval. If the last load falls within that interval, only
     * the pending reload is moved. Otherwise a new load starts.
     */
    public void setInterval(long j) {
        this.intervalMs = j;
        logEvent(-6071541018668660959L, false);
        loadAd();
    }

    /**
     * Clears lastLoadTime so the next loadAd loads at once instead of waiting. The lifecycle
     * observer stays registered, so a later ON_RESUME starts refreshing again.
     */
    public void cancelRefresh() {
        this.handler.removeCallbacksAndMessages(null);
        logValue(-2139449421, -8914679564883737113L, 1346381848, 0.5900154315834844);
        this.lastLoadTime = 0;
    }

    /**
     * Throttle example: with intervalMs 30000, lastLoadTime 10000 and now 25000, 15000 ms have
     * passed, so it reschedules itself 15000 ms later instead of loading. Past the throttle, it
     * does nothing unless the context is a FragmentActivity that is neither finishing nor
     * destroyed.
     */
    public void loadAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Too soon since the last load: wait out the rest of the interval.
        if (this.lastLoadTime != 0 && uptimeMillis - this.lastLoadTime < this.intervalMs) {
            getLookupKey();
            // Replaces any pending reload, so repeated calls do not stack timers.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this::loadAd, (this.intervalMs - (uptimeMillis - this.lastLoadTime)));
            return;
        }
        logEvent(-1494876075062314636L, true);
        Context context = getContext();
        if ((context instanceof FragmentActivity)) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The first load builds a request from the ad code, the screen width in pixels
                // with a height of 0, and the user id. It also registers the lifecycle observer,
                // once only.
                if (this.bannerAd == null) {
                    logEvent(-2328713977333762210L, false);
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    int screenWidth = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                    AdRequest.Builder adCode2 = new AdRequest.Builder().adCode(this.adCode);
                    logMetric(0.98381245f, 0.6330625708403451);
                    AdRequest build = adCode2.adViewAcceptedSize(screenWidth, 0).userId(AdHelper.getUserId()).build();
                    this.bannerAd = AdManager.getAdFactory().createDrawAd(build, fragmentActivity);
                    logEvent(1226505089337794134L, true);
                    if (this.lifecycleObserver == null) {
                        this.lifecycleObserver = (lifecycleOwner, event) -> onLifecycleEvent(lifecycleOwner, event);
                        getLookupKey();
                        fragmentActivity.getLifecycle().addObserver(this.lifecycleObserver);
                    }
                }
                // The factory gave no ad. The listener hears that the banner is hidden and no
                // refresh is scheduled, so only an explicit loadAd or a resume tries again.
                if (this.bannerAd == null) {
                    getLookupKey();
                    if (this.listener != null) {
                        this.listener.onVisibilityChanged(false);
                        return;
                    }
                    return;
                }
                logValue(106078589, 2241878093088163948L, -111537641, 0.2005883575618329);
                // Stamped before the load begins, so the throttle counts from the start of this
                // load.
                this.lastLoadTime = SystemClock.uptimeMillis();
                // The current ad instance is destroyed and then loaded again into this view on
                // every refresh.
                this.bannerAd.destroy();
                // Clicks are ignored. Every other event becomes onVisibilityChanged, and it is
                // only sent when a listener is set.
                this.bannerAd.load(this, new SplashAd2.SplashAdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClose() {
                        if (BannerAdView.this.listener != null) {
                            logEvent("uthyrxe", -5988328782493956333L);
                            BannerAdView.this.listener.onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (BannerAdView.this.listener != null) {
                            logEvent("mdrv", 1546510810563996428L);
                            BannerAdView.this.listener.onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onAdSkipped() {
                        if (BannerAdView.this.listener != null) {
                            logEvent("xvuptln", -7759209273180124480L);
                            BannerAdView.this.listener.onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onError(int i, String str) {
                        if (BannerAdView.this.listener != null) {
                            logEvent("gjraeie", -7606194970324812869L);
                            BannerAdView.this.listener.onVisibilityChanged(false);
                        }
                    }

                    public static long logEvent(String str, long j) {
                        return -4461266058257725927L;
                    }
                });
                logMetric(0.3635322f, 0.8847404561846266);
                this.handler.removeCallbacksAndMessages(null);
                // Schedules the next refresh one full interval from now, replacing any earlier
                // pending reload.
                this.handler.postDelayed(this::loadAd, this.intervalMs);
            }
        }
    }

    /**
     * Resume goes through loadAd, so a resume within the interval only reschedules. Pause drops
     * the pending reload but keeps lastLoadTime.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            getLookupKey();
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            this.handler.removeCallbacksAndMessages(null);
        }
        logValue(-2101258815, -1062016500890265702L, -1785555093, 0.4461772218833612);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds back the observer that onDetachedFromWindow removed, so resume and pause handling
        // works again after reattach. The observer exists only once an ad has been created.
        if (this.lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending reloads are cancelled first, so no posted loadAd runs after detach.
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this.lifecycleObserver);
        }
        logMetric(0.9836223f, 0.08675053018532264);
        // The field keeps its reference after destroy, so a later loadAd calls load on the same
        // instance again.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public static double logEvent(long l, boolean z) {
        return 0.3297137206746531;
    }

    public static void logMetric(float f, double d) {
    }

    public static double logValue(int i, long l, int i1, double d) {
        return 0.2987159143873791;
    }

    public static String getLookupKey() {
        return "qjlcmsehf";
    }
}
