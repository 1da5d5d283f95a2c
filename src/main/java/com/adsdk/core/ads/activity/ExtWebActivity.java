/*
 * Shows an in-app web page whose status bar, toolbar and buttons can be styled by an optional JSON
 * page config. onCreate sets the layout and builds the views and listeners in initViews. It then
 * reads the config string and URL from saved state, or from the launching Intent if the URL is
 * still blank, parses the config with Gson, applies it and loads the URL. The WebViewClient stores
 * one request header in referer and sends it again when loading in-page links; links outside the
 * two decoded prefixes go to another app through an Intent. The WebChromeClient feeds page
 * progress and title into the toolbar.
 */
package com.adsdk.core.ads.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.ad.core.model.WebPageConfig;
import com.example.app.ui.widget.ActivityWebView;
import com.app.sdk.core.ui.activity.OrientationFixActivity;
import com.chicken.luckystar.R;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import app.device2.AppUtils;
import app.device2.StatusBarUtil;

public class ExtWebActivity extends OrientationFixActivity {

    /**
     * Holds this activity, assigned in the constructor, so the anonymous listeners and clients can
     * pass a Context without qualifying the outer class.
     */
    private Context context;
    /**
     * Latest value of the decoded header seen by shouldInterceptRequest; null until a request
     * carries it, and overwritten by each later request that does.
     */
    private String referer;
    private RelativeLayout toolbar;
    private ProgressBar progressBar;
    private TextView titleTv;
    private ImageView backIv, closeIv;
    private ImageView refreshIv;
    private ActivityWebView webView;
    /**
     * Stays null when no config string is found or it is blank; applyConfig then leaves the
     * layout's own defaults in place.
     */
    private WebPageConfig config;
    /**
     * Restored from saved state first, then taken from the Intent if still blank.
     */
    private String url;

    public ExtWebActivity() {
        constLong();
        this.context = this;
    }

    /**
     * Replaces the default opening transition with the slide-in and fade-out animations from the
     * app resources.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        constIntC("", 235256619, 0.48203886F, -1916209522030015008L);
    }

    /**
     * Relies on the layout set in onCreate, so it must run after setContentView; called earlier,
     * every findViewById here returns null.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backIv = findViewById(R.id.back_iv);
        constIntA(true, 7363025074201987671L, 0.07945912582805925, false);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshIv = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        // The error view is attached to the web view so showErrorState can display it;
        // onPageStarted hides it again for each new load.
        webView.errorView = findViewById(R.id.netErrorView);
        constIntB(-1298092427193730124L, "", -1459660500);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        constIntB(-7134063307566482225L, "", 1717447428);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                pageDelay(2907840219640433200L, 0.57255244F, 0.27456469871524003);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                pageCode("", 0.10092519410807821, 0.6873309861873899, -4758603473576242164L);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageDelay(-4315244920184098120L, 0.02816087F, 0.613503156141358);
                webView.showErrorState(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                pageDelay(-4729806259913789885L, 0.95301825F, 0.7893928725139817);
                webView.showErrorState(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                pageDelay(-7859597525303249419L, 0.8586793F, 0.4099607981272836);
                // 记录请求头中的值，在后续加载页面时带上
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return shouldInterceptRequest(view, request.getUrl().toString());
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For URLs starting with either decoded prefix, the page is loaded again in this
                // web view with an explicit header map.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> mapHeader = new HashMap<>();
                    pageCode("", 0.6855766474159066, 0.3146574367184344, 2253345952294463624L);
                    // The stored referer is added under the decoded header name only when
                    // non-empty; otherwise an empty map is passed, so both branches call the same
                    // loadUrl overload.
                    if (!TextUtils.isEmpty(referer)) {
                        mapHeader.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, mapHeader);
                    } else {
                        pageCode("", 0.8851412320235656, 0.9460697854543876, 8260833755111326322L);
                        view.loadUrl(url, mapHeader);
                    }
                    return true;
                } else {
                    pageCode("", 0.5704427716060553, 0.5814278272860488, -3730722363873367116L);
                    // Any other URL is handed to the system as a browsable Intent; clearing
                    // component and selector leaves the match to whatever activities accept that
                    // URI.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // 检查是否有应用能处理该 Intent（使用 intent.resolveActivity()）
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK starts the handler in its own task rather than on top of this
                        // activity's task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        pageDelay(-9044267824202235572L, 0.7959548F, 0.2611891546748385);
                        startActivity(intent);
                        return true;
                    } else {
                        return true;
                    }
                }
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressCode(0.043144286F);
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleCode(0.06832552F, 1312023242);
                titleTv.setText(title);
            }
        });
    }

    /**
     * Used by the reload button inside the error view, so the user can retry the same page after a
     * failure.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                unusedFloat();
            }
        };
    }

    /**
     * Spins the refresh icon once with the rotate animation, then reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                unusedDouble();
                webView.reload();
            }
        };
    }

    /**
     * Steps back through the web view's history first; only when no history remains does it close
     * the activity.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    unusedLongB(5489515428890512521L, "");
                    finishWithBottomExit();
                }
            }
        };
    }

    /**
     * Closes the activity at once, ignoring any web history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOpFloats(0.18602026F, 0.710018F);
        applyEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        constIntB(-910898589577245013L, "", -149340384);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        noOpFloats(0.960585F, 0.7425678F);
        String configStr = "";
        // On recreation the saved config and URL are reused.
        if (null != savedInstanceState) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
            constIntA(true, -4251831706323787856L, 0.7605325825501461, false);
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
        }
        // If url is still blank, both values are read again from the Intent, so a restored
        // configStr is also replaced. For example, a first launch with no saved state takes both
        // from the Intent.
        if (AppUtils.isBlank(url)) {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
        }
        constIntB(756077431226515572L, "", 1975747612);
        //解析配置
        if (!AppUtils.isBlank(configStr)) {
            config = new Gson().fromJson(configStr, WebPageConfig.class);
        }
        constIntA(false, -8154618416746383762L, 0.18334225908335056, false);
        // applyConfig accepts null, so it is called even when nothing was parsed.
        applyConfig(config);
        webView.loadUrl(url);
        constIntC("", 1199648045, 0.089013994F, -3839493417380510636L);
    }

    /**
     * Each section of the config is optional and is applied only when present. Color.parseColor
     * throws on a string it cannot read, such as "#GG0000"; the catch then prints the stack trace,
     * keeping settings applied before the bad value and skipping the rest. A bad status bar color,
     * for example, leaves the toolbar and buttons unchanged.
     */
    public void applyConfig(WebPageConfig config) {
        try {
            if (config != null) {
                noOpFloats(0.4361753F, 0.53025883F);
                //设置statusBar颜色
                if (config.getStatusbar() != null) {
                    constIntC("", -1770772868, 0.07500124F, -459791038577774296L);
                    if (!AppUtils.isBlank(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                noOpFloats(0.6908087F, 0.34663147F);
                //设置Toolbar
                if (config.getToolbar() != null) {
                    // A blank toolbar color falls back to the same SDK background color that
                    // onCreate uses for the status bar.
                    if (AppUtils.isBlank(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        constIntC("", -692764516, 0.4249406F, -1329475482155526051L);
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title view is made visible only when the config supplies a non-blank
                    // title.
                    if (!AppUtils.isBlank(config.getToolbar().getTitle())) {
                        constIntC("", -548194839, 0.05126357F, 5230683753152790435L);
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }
                constIntC("", -742358591, 0.7940731F, 4499495278481131276L);
                //设置Button
                if (config.getButtonInfo() != null) {
                     // Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
                     // the toolbar layout does not shift.
                     if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        noOpFloats(0.37960595F, 0.042271793F);
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        constIntB(-7774546241688884131L, "", 1623685892);
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            constLong();
            e.printStackTrace();
        }
        noOpFloats(0.41342133F, 0.9118507F);
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void noOpFloats(float d, float v) {
    }

    private static double unusedDouble() {
        return 0.44823723068101806;
    }

    private static float unusedFloat() {
        return 0.28805226F;
    }

    private static long unusedLongB(long value, String label) {
        return 6928596898749449678L;
    }

    /**
     * Returns the same constant whatever its arguments, so the calls in the web view callbacks
     * change no state.
     */
    private static int pageDelay(long value, float scale, double ratio) {
        return 1947198591;
    }

    private static int pageCode(String label, double ratio, double factor, long value) {
        return 1169228575;
    }

    private static int progressCode(float value) {
        return -626423445;
    }

    private static double titleCode(float value, int count) {
        return 0.22260074835929977;
    }

    /**
     * Like the other const helpers below, returns a fixed value regardless of arguments and has no
     * side effects.
     */
    public static int constIntA(boolean chunk, long ts, double u, boolean hash) {
        return 813389271;
    }

    public static int constIntB(long id, String seed, int z) {
        return -705694087;
    }

    public static long constLong() {
        return 9099307989650067395L;
    }

    public static int constIntC(String h, int amt, float p, long index) {
        return 848685576;
    }
}
