/*
 * A web page fragment that folds its lifecycle callbacks into one visible flag, retrying or
 * reloading the page when that flag changes, and tunes its WebView from the user config. onResume
 * and onHiddenChanged(false) mark it visible, while onPause and onHiddenChanged(true) mark it
 * hidden; updateVisible acts only on a real change. When pull-to-refresh is wanted, applyConfig
 * installs a scroll listener that keeps the swipe-refresh layout enabled only while the page is at
 * the top. It also registers the DRQFQ JavaScript bridge, as CommonWebActivity does.
 */
package com.cynovia.app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.ad.core.model.WebPageConfig;
import com.example.app.ui.widget.CommonWebView;
import valvato.kfrqgid4.ymwwkiah6.ffixqjlej8.qxsmgfux4.webview.QfqWebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.client.app.manager.LoginManager;

import app.util3.ScreenStatusHelper;

import app.config.UserSettings;

import app.bridge.AdNameResolver;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Public and also written by onFragmentVisible itself, so calling onFragmentVisible directly
     * skips updateVisible's change check.
     */
    public boolean visible;

    public static long getDelay(long j) {
        return -5810143547459066851L;
    }

    public static int getCode(float f, String str, double d, String str2) {
        return 755441634;
    }

    public static float logLifecycle(float f, int i, int i2) {
        return 0.27983522f;
    }

    public static float getRatio() {
        return 0.77238226f;
    }

    private void updateVisible(boolean z) {
        // Acts only on a change: onHiddenChanged(false) followed by onResume counts as one
        // transition, so retryLoad runs once.
        if (this.visible != z) {
            this.visible = z;
            getDelay(-5365442506760289335L);
            onFragmentVisible(this.visible);
        }
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top.
    private void onScrollChanged(View view, int i, int i2, int i3, int i4) {
        // canScrollVertically(-1) is true while the page can still scroll up, that is, when it is
        // not at the top.
        boolean canScrollVertically = getWebViewInstance().canScrollVertically(-1);
        getDelay(-4666828320858698662L);
        if (canScrollVertically) {
            // The setter is called only when the enabled state must flip, not on every scroll
            // event.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CommonWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                return;
            }
            return;
        }
        getCode(0.1350894f, "hardas", 0.5152137521889354d, "xxlqmt");
        if (getSwipeRefreshLayout().isEnabled()) {
            return;
        }
        ((CommonWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        String str = "[" + getTag() + "]onCreate";
        logLifecycle(0.7066487f, -627735458, -1580438777);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        String str = "[" + getTag() + "]onCreateView";
        getRatio();
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        UserSettings settings = LoginManager.getInstance().getConfig();
        // Text zoom stays pinned to 100 unless the extra config sets KEEP_WEB_FONT_SCALE to false;
        // null settings keep z true.
        boolean z = true;
        if (settings != null) {
            getCode(0.41233724f, "jwbw", 0.7157618858381524d, "ddhckatc");
            if (settings.isMixedContentEnabled()) {
                // HTTPS pages may load HTTP
                // resources.
                getWebViewInstance().getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            getDelay(-1250271101958654986L);
            if (settings.getExtraConfig() != null && !settings.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                z = false;
            }
        }
        if (z) {
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        getDelay(4909818259587741690L);
        ScreenStatusHelper.decoyView(getWebViewInstance());
        return onCreateView;
    }

    public void onFragmentVisible(boolean z) {
        String str = "[" + getTag() + "]onFragmentVisible:[visible=" + z + "]";
        logLifecycle(0.7310217f, -1705132323, 473188836);
        this.visible = z;
        // Becoming visible calls retryLoad; becoming hidden calls reloadPage.
        if (this.visible) {
            retryLoad();
            return;
        }
        logLifecycle(0.4842947f, 436950285, 1129537296);
        reloadPage();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        getDelay(-5034132787997065504L);
        String str = "[" + getTag() + "]onHiddenChanged:" + z;
        // A hidden flag of true means the fragment is not visible, hence the negation.
        updateVisible(!z);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        getDelay(-925904248196529638L);
        String str = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelay(-3466193424146631489L);
        updateVisible(true);
        String str = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String str = "[" + getTag() + "]onStop";
        logLifecycle(0.7587242f, -6922216, 1943501405);
    }

    @Override
    public void applyConfig(WebPageConfig webPageConfig) {
        super.applyConfig(webPageConfig);
        getRatio();
        // With no config or no button info, pull-to-refresh counts as wanted.
        boolean hasPullToRefresh = (webPageConfig == null || webPageConfig.getButtonInfo() == null) ? true : webPageConfig.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefreshLayout() != null && hasPullToRefresh) {
            // If the page is already scrolled away from the top, refresh is disabled now rather
            // than on the first scroll event.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((CommonWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getDelay(-8888499857673147912L);
            // The listener is installed only when a swipe-refresh layout exists and
            // pull-to-refresh is wanted; otherwise the refresh state is left as the base class set
            // it.
            getWebViewInstance().setOnScrollChangeListener((view, i, i2, i3, i4) -> onScrollChanged(view, i, i2, i3, i4));
        }
        logLifecycle(0.082634926f, -123829253, -368250577);
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        logLifecycle(0.25429255f, -1190731434, 1157528847);
        // Unlike CommonWebActivity, this passes the fragment as well as its activity to the
        // resolver.
        getWebViewInstance().addJavascriptInterface(new AdNameResolver(getActivity(), this), "DRQFQ");
    }
}
