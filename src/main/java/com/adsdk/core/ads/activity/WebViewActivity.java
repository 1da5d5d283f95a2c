/*
 * Hosts a web page for the ad SDK. A URL and optional JSON page config come from saved state or
 * the launching intent, and onCreate uses the config to choose a layout. It then wires the WebView
 * clients and two JavaScript bridge objects, registers local broadcast receivers and registry
 * callbacks keyed by a hash of the URL, and loads the URL. The JsCallback and HostProvider methods
 * let other components run scripts in the page, replace the page config, or open reward dialogs
 * followed by delayed video ads. Teardown is split between closeWebPage, guarded by the finishing
 * flag, and onDestroy, which destroys the WebView and unregisters receivers.
 */
package com.adsdk.core.ads.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanenix.sdk.R;
import app.sdk.ad.core.model.WebPageConfig;
import app.sdk.ad.core.model.WebViewParams;
import app.core.sdk.ad.model.bean.AdRequestParams;
import app.core.sdk.ad.model.bean.AdResponseData;
import app.core.sdk.ad.model.bean.AdSimpleInfo;
import com.example.app.ui.widget.ActivityWebView;
import com.adsdk.core.feature.web.receiver.ReceiverFactory;
import com.velnelin.sdk.feature.ui.activity.CoinDialogActivity;
import com.velnelin.sdk.feature.ui.activity.VideoDialogActivity;
import com.app.sdk.core.ui.activity.OrientationFixActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import callback.JsCallback;

import app.bridge.AdJsBridge;
import app.bridge.JsBridge;

import app.ads.CallbackRegistry;
import app.ads.DelayedRunner;
import app.ads.WebViewHelper;

import drawable.LoadingDrawable;

import app.device2.UsageStatsHelper;
import app.device2.ToastUtils2;
import app.device2.DeviceInfo;
import app.device2.GsonUtils;
import app.device2.AppUtils;

import app.ad.AdHelper;

import ad.sdk.AdSdkManager;

import host.HostProvider;

public class WebViewActivity extends OrientationFixActivity implements HostProvider, JsCallback {

    private ImageView backIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private ImageView closeIv;
    private RelativeLayout toolbarRl;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Single-URI upload callback taken by the openFileChooser overloads; onActivityResult clears
     * it after delivering to it.
     */
    private ValueCallback<Uri> uploadMessage;
    private ReceiverFactory.DownloadReceiver downloadReceiver;
    private ReceiverFactory.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Multi-URI callback from onShowFileChooser; onActivityResult prefers it over uploadMessage,
     * and handleFileChooserResult clears it once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private JsBridge jsBridge;
    private ActivityWebView webView;
    /**
     * Params from the last setBackListener call, kept so the usage report can be repeated when the
     * usage-access screen returns a result.
     */
    private AdRequestParams backListener;
    /**
     * Parsed page config; null when no JSON was supplied, in which case the toolbar back button
     * does nothing and onKeyDown falls through to super.
     */
    private WebPageConfig pageConfig;
    /**
     * Request code for every file picker launch; onActivityResult matches on it to route the
     * chosen files back to the WebView.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Set by the first closeWebPage call so its cleanup runs once, and read by onDestroy to avoid
     * repeating unregisterCacheListeners.
     */
    private boolean finishing = false;
    private String initialUrl;
    /**
     * Hex hash of initialUrl used as the CallbackRegistry key; stays null until fetchAndLoadUrl
     * runs with a non-blank URL.
     */
    private String resourceKey;
    private Context context;
    private LoadingDrawable loadingDrawable;
    /**
     * Becomes true on the first notifyReady; after that, every onResume loads a fixed URL into the
     * page.
     */
    private boolean needsReload = false;

    private DelayedRunner delayedRunner;
    /**
     * Latest value of one request header, written from shouldInterceptRequest (which the WebView
     * calls off the UI thread) and read in shouldOverrideUrlLoading.
     */
    private String referer;
    private AdJsBridge adManager;

    /**
     * Builds launch params with fixed defaults (orientation 1, back button only, no refresh,
     * toolbar status 1) and replaces a blank title with an empty string; the URL is also stored as
     * a separate extra.
     */
    public static void startActivity(Activity activity, WebViewParams params) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder()
                .title(GsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        intent.putExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Opens a picker over the external images collection under FILE_CHOOSER_REQUEST_CODE so the
     * result comes back through onActivityResult; an exception while launching is ignored.
     */
    private void openFilePicker() {
        try {
            Intent i = new Intent();
            i.setAction(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }


    /**
     * Must run after setContentView, because every lookup here depends on the chosen layout; it
     * also registers the JavaScript interfaces before loadInitialUrl performs the first load.
     */
    private void initViews() {
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView so showErrorState can reveal it; onPageStarted
        // hides it again on the next load.
        webView.errorView = findViewById(R.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends both loading indicators together: the spinner and any swipe-refresh gesture
                // still in progress.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView webView, java.lang.String s, android.graphics.Bitmap bitmap) {
                // Every page start shows the spinner, which also schedules its own timed hide, and
                // clears an error view left over from a previous failure.
                setLoadingVisibility(View.VISIBLE);
                WebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Newer error callback: passes the error code and the URL of the failing request,
                // which can be a subresource rather than the main page.
                WebViewActivity.this.webView.showErrorState(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP status errors only reach the default handler, so they never show the error
                // view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any certificate error stop the load instead of proceeding with
                // it.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                // remember the page's referer so that later navigations can send it along
                Map<String, String> header = webResourceRequest.getRequestHeaders();
                // Runs for every resource request, so the stored value is replaced by whichever
                // request last carried this header; returning the super result leaves loading
                // unchanged.
                if (header.containsKey(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
                    referer = header.get(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs with either of two prefixes stay in this WebView but are loaded manually
                // with a header map; returning true in both branches means the WebView never
                // follows a link on its own.
                if (s.startsWith(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{})) || s.startsWith(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {

                    HashMap<String, String> httpHeaders = new HashMap<>();
                    // With no referer recorded yet, the map stays empty and the URL loads without
                    // extra headers.
                    if (!TextUtils.isEmpty(referer)) {
                        httpHeaders.put(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(s, httpHeaders);
                    } else {
                        webView.loadUrl(s, httpHeaders);
                    }

                    return true;
                } else {
                    // other schemes are handed to an installed app
                    Intent intent = new Intent(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), Uri.parse(s));
                    // A null resolveActivity means no installed app handles the intent, so a toast
                    // is shown instead of calling startActivity and getting
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortTextToast(WebViewActivity.this, u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK starts the handling app in its own task rather than on top of
                        // this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }


            }

            @Override
            public void onReceivedError(android.webkit.WebView webView, int i, java.lang.String s, java.lang.String s1) {
                super.onReceivedError(webView, i, s, s1);
                // Older error callback: i is the error code and s1 is the failing URL, passed in
                // the same order the newer overload uses.
                WebViewActivity.this.webView.showErrorState(context, i, s1);
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this callback will be answered, which
                // handleFileChooserResult does when the picker returns.
                WebViewActivity.this.filePathCallback = filePathCallback;
                openFilePicker();
                return true;
            }

            // These overloads are not overrides, so they run only if the WebView calls methods
            // with these exact signatures; they all feed the single-URI uploadMessage path.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openFilePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openFilePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openFilePicker();
            }
        });
        addJsInterfaces();
    }


    /**
     * Registers two CallbackRegistry entries keyed by a hex hash of initialUrl. The plain key
     * loads a URL built from the delivered data and initialUrl, and the prefixed key loads a fixed
     * URL. Nothing loads until the registry delivers to one of these keys; with a blank URL
     * nothing is registered and resourceKey stays null.
     */
    private void fetchAndLoadUrl() {
        if (!AppUtils.isBlank(initialUrl)) {
            resourceKey = DeviceInfo.hashToHex(initialUrl);
            CallbackRegistry.getInstance().register(resourceKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + data + u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + initialUrl + u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                }
            });

            CallbackRegistry.getInstance().register(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + resourceKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }



    /**
     * Both receivers come from one ReceiverFactory bound to this WebView and jsBridge, so this
     * must run after initViews and after jsBridge exists; onDestroy unregisters them.
     */
    private void registerReceivers() {

        ReceiverFactory receiverFactory = new ReceiverFactory(webView, jsBridge);

        downloadReceiver = receiverFactory.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);


        wxShareResultReceiver = receiverFactory.new WxShareResultReceiver();
        IntentFilter wxShareResultFilter = new IntentFilter();
        wxShareResultFilter.addAction(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);
    }


    /**
     * Detaches the WebView from its parent and stops loading with JavaScript disabled before
     * clearing and destroying it.
     */
    private void cleanupWebView() {
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * First calls deliverDelayed on the prefixed key with null, then removes both registry
     * entries. Removal happens only when fetchAndLoadUrl could have registered them, which means
     * resourceKey is set and the URL is non-blank.
     */
    private void unregisterCacheListeners() {
        CallbackRegistry.getInstance().deliverDelayed(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + resourceKey, null);
        if (resourceKey != null && !AppUtils.isBlank(initialUrl)) {
            CallbackRegistry.getInstance().removeByKey(resourceKey);
            CallbackRegistry.getInstance().removeByKey(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + resourceKey);
        }
    }


    private void unregisterReceivers() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
    }

    /**
     * Each VISIBLE call starts the shared LoadingDrawable and posts its own hide, so several page
     * starts leave several pending hides; GONE stops the drawable. Any exception is printed and
     * otherwise ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the spinner after 5 seconds even if the page has not finished
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task may run off the UI thread, so the visibility change is
                        // posted back with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The first call disables JavaScript and drops the registry callbacks before finishing; later
     * calls only call finish() again.
     */
    private void closeWebPage() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterCacheListeners();
        }

        finish();
    }


    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    /**
     * The layout depends on whether the config has a toolbar section, so readIntentArgs must
     * already have parsed pageConfig.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }


    /**
     * Prefers saved state and falls back to the intent extras only when no non-blank URL was
     * restored; the config JSON then also comes from the intent, so URL and config share one
     * source. Blank JSON leaves pageConfig null.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String jsonConfig = null;
        if (savedInstanceState != null) {
            jsonConfig = savedInstanceState.getString(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        }
        if (AppUtils.isBlank(initialUrl)) {
            jsonConfig = getIntent().getStringExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils.isBlank(jsonConfig))
            pageConfig = new Gson().fromJson(jsonConfig, WebPageConfig.class);
    }


    /**
     * Returns early unless this is the picker request and a multi-URI callback is waiting. On
     * success, a ClipData selection becomes one URI per item, but a non-null data string replaces
     * that array with a single URI. For example, two selected images give a 2-element array unless
     * getDataString is also set. A cancelled pick or a missing intent sends null.
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Clearing the callback after delivery means the WebView gets at most one answer per
        // chooser request.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**
     * Walks WebView history first. With no history left, it either loads a fixed URL, when the
     * config intercepts back, or closes the page. Without a pageConfig the click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                            } else {
                                closeWebPage();
                                finishWithBottomExit();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeWebPage();
                            finishWithBottomExit();
                        }
                    }
                }
            }
        };
    }

    /**
     * Closes the page whatever its history holds.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWebPage();
                finishWithBottomExit();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the clicked icon once while the current page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error view reloads the page, and onPageStarted then hides the
                // error view.
                webView.reload();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == UsageStatsHelper.REQUEST_USAGE_ACCESS) {
            setBackListener(backListener);
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the page directly, without walking WebView history and without
        // finishWithBottomExit.
        closeWebPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = WebViewActivity.this;
        jsBridge = new JsBridge(this);
        adManager = new AdJsBridge(this);
        delayedRunner = new DelayedRunner();
        readIntentArgs(savedInstanceState);
        if (AppUtils.isBlank(initialUrl)) {
            finish();
            return;
        }

        applyEnterAnimation();
        setContentLayout();

        initViews();
        applyToolbarConfig(pageConfig);

        // When the activity is recreated from saved state and the SDK manager has no config,
        // finish() is requested.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().config == null) {
                finish();
            }
        }

        registerReceivers();

        fetchAndLoadUrl();
        loadInitialUrl();
    }


    @Override
    public void onDestroy() {
        cleanupWebView();
        unregisterReceivers();
        if (!finishing) {
            unregisterCacheListeners();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                    return true;
                }

                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    closeWebPage();
                    finishWithBottomExit();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();

            if (needsReload) {
                webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void runScript(final String method, final int callbackId) {
        final String script = u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + method + u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}) + callbackId + u3555.u6c6.Ṙ(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.getWebView().loadUrl(script);
            }
        });
    }


    /**
     * A null config is ignored. Any exception, such as Color.parseColor rejecting a malformed
     * color string, is printed and stops the remaining settings from applying.
     */
    public void applyToolbarConfig(WebPageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                // With a toolbar section, hidden buttons become INVISIBLE and keep their space,
                // and pull-to-refresh stays off.
                if (pageConfig.getToolbar() != null) {
                    if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts forms such as #RRGGBB, so "#FF0000" gives
                        // opaque red; the same string styles the status bar below.
                        toolbarRl.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!AppUtils.isBlank(pageConfig.getToolbar().getTitle())) {
                        titleTv.setText(pageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }

                    if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        AppUtils.setStatusBarStyle(this, false, u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    // Without a toolbar section, the status bar settings decide the toolbar's top
                    // margin, and hidden buttons become GONE so they free their space.
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            // keep the toolbar below the status bar drawn over the page
                            FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            // On a notched device the margin equals the status bar height,
                            // otherwise the value from AdHelper.getWindowInset. The cast requires
                            // the toolbar's parent in this layout to be a FrameLayout.
                            relativeParams.topMargin = AdHelper.hasNotch(this) ? AdHelper.getStatusBarHeight(this) : AdHelper.getWindowInset(this);
                            toolbarRl.setLayoutParams(relativeParams);
                        } else {
                            if (!AppUtils.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            // Resets any margin left by an earlier penetrable config, since
                            // updatePageConfig can apply settings again.
                            relativeParams.topMargin = 0;
                            toolbarRl.setLayoutParams(relativeParams);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is enabled only on this path. A refresh gesture
                            // loads a fixed URL rather than reloading, and onPageFinished ends the
                            // refreshing state.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void reloadWebView() {
        // Delegates to WebViewHelper.prepareWebView; no URL is loaded here.
        WebViewHelper.prepareWebView(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void notifyReady() {
        // Acts only on the first call. It sets needsReload, which changes onResume from then on,
        // and loads a fixed URL on the UI thread.
        if (!needsReload) {
            needsReload = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public void setBackListener(AdRequestParams listener) {
        // The params are kept for the usage-access return in onActivityResult and are also
        // reported right away.
        backListener = listener;
        UsageStatsHelper.reportAppUsage(listener, this);
    }

    public void addJsInterfaces() {
        // Exposes the ad bridge and the general bridge to page JavaScript under two names.
        // Interfaces take effect on the next page load, which is why initViews calls this before
        // the first loadUrl.
        webView.addJavascriptInterface(adManager, u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}));
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public void notifyResult(String method, String body) {
        // Passes the method name and body to WebViewHelper.injectJs for this WebView.
        WebViewHelper.injectJs(this.webView, method, body);
    }

    @Override
    public void notifyDone() {
        WebViewHelper.resume(webView);
    }

    @Override
    public void updatePageConfig(String pageConfig) {
        // Blank input keeps the current config; otherwise the parsed config replaces it and is
        // applied to the views on the UI thread.
        if (AppUtils.isBlank(pageConfig)) {
            return;
        }

        this.pageConfig = new Gson().fromJson(pageConfig, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(WebViewActivity.this.pageConfig);
            }
        });
    }

    @Override
    public void notifyEvent(int eventType, String data) {
        if (eventType == 1) {
            if (!AppUtils.isBlank(data)) {

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final AdResponseData response = new AdResponseData();
                    response.jsonToObject(jsonObject);

                    if (!AppUtils.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), response);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }

                    // show the video ad after the configured delay in seconds
                    delayedRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs adConfig.time * 1000 ms after the dialog starts, so a time of 3
                            // gives 3000 ms; the type and code come from the parsed object this
                            // task captured.
                            adManager.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);

                } catch (Exception e) {

                }
            }
        } else if (eventType == 2) {
            if (!AppUtils.isBlank(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final AdSimpleInfo simpleInfo = new AdSimpleInfo();
                    simpleInfo.jsonToObject(jsonObject);

                    if (!AppUtils.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(u3555.u6c6.Ṙ(new byte[]{}, new byte[]{}), simpleInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    delayedRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same delay rule as event 1; a time of 0 passes a delay of 0 ms to
                            // the runner.
                            adManager.showVideoAdWithType(simpleInfo.adConfig.adType, simpleInfo.adConfig.adCode, null);
                        }
                    }, simpleInfo.adConfig.time * 1000);

                } catch (Exception exception) {

                }
            }
        }

    }

    @Override
    public Activity getHostContext() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getContextActivity() {
        return this;
    }


}
