package app.splash.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.request.AdRequest;
import model.MoneyBoxInfo;

/**
 * An ad a web page asks for over itself: a view placed at the page's slot position that, once
 * added to the page, loads the slot's ad code (each kind of ad says how) and reports the ad's
 * events to the listener set with setListen.
 */
public abstract class SlotAdView<L> extends FrameLayout {

    private final Activity activity;
    private final MoneyBoxInfo config;
    protected L listener;
    private boolean loaded;

    protected SlotAdView(Activity activity, MoneyBoxInfo config, int width) {
        super(activity);
        this.activity = activity;
        this.config = config;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = config.x;
        params.topMargin = config.y;
        setLayoutParams(params);
    }

    public void setListen(L listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            return;
        }
        loaded = true;
        load(new AdRequest(activity, this).setCode(config.adCode));
    }

    /** Loads the slot's ad into this view. */
    protected abstract void load(AdRequest request);
}
