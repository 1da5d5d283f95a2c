/*
 * Hosts a native feed ad inside a FrameLayout. The constructor reads XML attributes, inflates the
 * chosen template into itself, makes the padding symmetric and may start loading. loadAd returns
 * early unless the reward manager is ready (or the view is set to ignore that check) and the
 * context is a live Activity. It then defers to a task posted on the template's main image view,
 * so AdManager.loadNativeFeed receives that view's measured size. Ad callbacks go through an inner
 * adapter that forwards them to the external listener, and errors also hide this view.
 */
package app.core.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.ad.manager.AdManager;
import com.chicken.luckystar.R;
import app.common.core.AppContext;

import app.util3.ScreenUtils2;

import app.reward.FeedAdListenerAdapter;

import app.ad.ServiceLocator;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read only when the posted load task runs, so a value given to setAdCode soon after
     * construction still applies to an auto-started load.
     */
    private String adCode;
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    /**
     * Checked for null at each callback rather than at load time, so a listener set after the
     * constructor has auto-loaded still receives events.
     */
    private FeedAdListenerAdapter listener;
    private int layoutId;
    private boolean autoCache;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        logEvent("evgd", true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        logEvent("gham", true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QfqNativeFeedAdView);
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        logEvent("rybmi", true);
        // Defaults to 5dp when the padding attribute is absent, so the symmetric branch below runs
        // only when it resolves to zero or less.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0f));
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        this.layoutId = obtainStyledAttributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        logEvent("nrjgsiqj", false);
        this.removeIfClicked = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        obtainStyledAttributes.recycle();
        // Attaches the template's views as children of this view, so later tag lookups search the
        // template.
        LayoutInflater.from(context).inflate(this.layoutId, this);
        logEvent("esqwn", false);
        if (dimensionPixelSize > 0) {
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            // Each axis takes its larger side, e.g. start 4px and end 10px become 10px on both
            // sides.
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            logEvent("vjq", true);
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(max, max2, max, max2);
        }
        // With auto-load on, loading starts before any caller can call setListener.
        if (z) {
            loadAd();
        }
    }

    public void setListener(FeedAdListenerAdapter feedAdListenerAdapter) {
        this.listener = feedAdListenerAdapter;
        logEvent("antdcppmk", false);
    }

    public void setAdCode(String str) {
        this.adCode = str;
    }

    public void loadAd() {
        Activity activity;
        // Unless ignoreAppOpen is set, nothing loads while the reward manager reports not ready,
        // and no retry is scheduled here.
        if (!this.ignoreAppOpen && !ServiceLocator.getRewardManager().isReady()) {
            logEvent("ppqswaa", true);
            return;
        }
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        // A non-Activity context, or a destroyed or finishing Activity, makes this method do
        // nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            logEvent("kjdtbvtxu", false);
            // A GONE view is never laid out and its image would measure 0x0, while INVISIBLE is
            // still measured but not shown.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The inflated template must contain an ImageView tagged with this resource string.
            ImageView imageView = (ImageView) findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity target = activity;
            // Load once the image view has been laid out, so its size is known.
            imageView.post(() -> loadWithImageSize(target, imageView));
        }
    }

    /**
     * The image view's width and height are read here, after layout, and passed as the ad's size
     * together with this view as the container.
     */
    private void loadWithImageSize(Activity activity, ImageView imageView) {
        AdManager.loadNativeFeed(activity, this.layoutId, this, this.removeIfClicked, imageView.getWidth(), imageView.getHeight(), this.adCode, new FeedAdListenerAdapter() {
            @Override
            public void onAdShow() {
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdShow();
                }
            }

            @Override
            public void reloadAd() {
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.reloadAd();
                }
                logEvent(-1689263036, 1517236052, 2848661393335284447L, -917009408);
            }

            @Override
            public void onAdError(int i, String str) {
                String.format("errorCode: %d, error:%s", Integer.valueOf(i), str);
                logEvent(1886136223, -108963400, -4359832600073506965L, 953666971);
                // Hiding with GONE frees the slot in the parent, and a later loadAd switches the
                // view back to INVISIBLE before retrying.
                NativeFeedAdView.this.setVisibility(View.GONE);
                if (NativeFeedAdView.this.listener != null) {
                    NativeFeedAdView.this.listener.onAdError(i, str);
                }
            }

            public static long logEvent(int i, int i2, long j, int i3) {
                return 223241016847271944L;
            }
        });
    }

    /**
     * Any background on this view is removed after a draw pass, so the ad container ends up
     * drawing with none.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        logEvent("eopbfxmqu", false);
        if (background != null) {
            setBackground(null);
        }
    }

    /**
     * The params are changed in place before the parent gets them, so centering takes effect on
     * this same layout pass.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (this.centerHorizontal) {
            centerLayout(layoutParams);
        }
        logEvent("jglqkd", false);
        super.setLayoutParams(layoutParams);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed, and params for any
     * other parent pass through untouched.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            logEvent("nion", false);
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        logEvent("rxut", false);
    }

    public static double logEvent(String s, boolean z) {
        return 0.3411557690623528;
    }
}
