/*
 * Shows a web page inside a fragment, with a toolbar, optional pull-to-refresh, a loading
 * indicator, file-picker support and two JavaScript interfaces that let the page call back into
 * the app. onAttach stores the host activity. onCreate reads the page URL and a JSON page config.
 * onCreateView then builds the bridges, binds and configures the views, registers local broadcast
 * receivers and result callbacks, and loads the page once user info is available. The loaded flag
 * allows only one initial load. The resumed flag and reloadCount decide when notifyReady and
 * retryLoad reload. Pending file-chooser callbacks stay in fields until onActivityResult answers
 * them. JsCallback methods such as notifyEvent and runScript let the page open dialog activities,
 * schedule video ads and load error pages.
 */
package valvato.kfrqgid4.ymwwkiah6.ffixqjlej8.qxsmgfux4.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chicken.luckystar.R;
import app.sdk.ad.core.model.WebPageConfig;
import app.sdk.ad.core.model.UserInfo;
import app.core.sdk.ad.model.bean.AdResponseData;
import app.core.sdk.ad.model.bean.AdSimpleInfo;
import app.core.sdk.ad.model.bean.AdRequestParams;
import com.sdk.core.module.widget.AppWebView;
import com.adsdk.core.feature.web.receiver.ReceiverFactory;
import com.velnelin.sdk.feature.ui.activity.VideoDialogActivity;
import com.velnelin.sdk.feature.ui.activity.CoinDialogActivity;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.AccountManager;
import ad.AdManager;

import callback.JsCallback;

import app.bridge.AdJsBridge;
import app.bridge.JsBridge;

import app.ads.DelayedRunner;
import app.ads.CallbackRegistry;
import app.ads.WebViewHelper;

import drawable.LoadingDrawable;

import app.device2.UsageStatsHelper;
import app.device2.ToastUtils2;
import app.device2.DeviceInfo;
import app.device2.AppUtils;
import app.device2.AppConstants;

import app.ad.AdHelper;

import ad.sdk.AdSdkManager;

import codec.StringDecoder;

import host.HostProvider;

/**
 * Implements HostProvider and JsCallback so the bridges built in onCreateView can call back into
 * the fragment. getContextActivity returns the attached activity, while getHostContext and
 * getFragment return null.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements HostProvider, JsCallback {

    /**
     * Request code used by launchImagePicker and checked in onActivityResult, which keeps a picker
     * result apart from the usage-access request.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * MMKV key for the current page URL. readArguments and updateConfig write it, and
     * resolveStartUrl reads it, so a URL cached earlier can be reused when no config is given.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Page address taken from saved state or the fragment arguments and replaced by updateConfig.
     * It is also hashed in prepareShareUrl to key the registry callbacks.
     */
    private String url;

    private AppWebView webView;

    private ImageView backView;

    private ImageView closeView;

    private ImageView refreshView;

    private TextView titleView;

    private Activity activity;

    private SwipeRefreshLayout swipeRefreshLayout;

    private JsBridge jsBridge;

    /**
     * Bridge exposed to page JavaScript in addJavascriptInterfaces and used by notifyEvent to show
     * a video ad after a delay.
     */
    private AdJsBridge videoAdManager;

    private ImageView loadingView;

    /**
     * Set after the first loadUrl in loadInitialPage, so the direct path and the auth callback
     * cannot both load the start page. updateConfig clears it to allow a new load.
     */
    private boolean loaded;

    /**
     * Runs the five-second loading timeout in showLoading and the delayed ad display in
     * notifyEvent.
     */
    private DelayedRunner handler;

    /**
     * Pending callback from one of the openFileChooser variants, which take a single Uri.
     * onActivityResult answers it and then sets it to null.
     */
    private ValueCallback<Uri> filePathCallback;

    /**
     * Pending callback from onShowFileChooser, which takes an array of Uris.
     * handleFileChooserResult answers it and clears it.
     */
    private ValueCallback<Uri[]> filePathCallbacks;

    private ReceiverFactory.DownloadReceiver downloadReceiver;

    private ReceiverFactory.WxShareResultReceiver wxShareReceiver;

    private RelativeLayout toolbar;

    private WebPageConfig config;

    /**
     * Hex hash of url, used as the CallbackRegistry key. It is non-null only after prepareShareUrl
     * ran with a non-blank url, and releaseShareUrl relies on that.
     */
    private String resolvedUrl;

    /**
     * Last value of one request header seen in shouldInterceptRequest. Both
     * shouldOverrideUrlLoading versions send it back as an extra header when they load a link in
     * place.
     */
    private String referer;

    /**
     * Last request passed to handleEvent. It is replayed when the usage-access screen returns
     * through onActivityResult, and it is still null if handleEvent never ran.
     */
    private AdRequestParams event;

    private LoadingDrawable loadingDrawable;

    /**
     * Counts retryLoad calls so that notifyReady can tell whether a retry came in before the page
     * was ready. updateConfig resets it to zero.
     */
    private int reloadCount = 0;

    /**
     * Becomes true once, in notifyReady. It gates retryLoad and whether onResume and onPause are
     * forwarded to the web view.
     */
    private boolean resumed = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before bindViews, because bindViews ends in
        // addJavascriptInterfaces. If either were still null, a null object would be registered
        // with the page.
        jsBridge = new JsBridge(this);
        logTiming(0.3218793823827838, 0.3536124805208377);
        videoAdManager = new AdJsBridge(this);
        videoAdManager.setContent(this);
        // Created before any page callback can reach showLoading, which posts its timeout through
        // this runner.
        handler = new DelayedRunner();
        logTiming(0.6614843864998585, 0.5683874373168428);
        View mRootView = inflateLayout(inflater);
        bindViews(mRootView);
        // Runs after bindViews because it changes toolbar, refreshView and swipeRefreshLayout.
        // config was filled by readArguments in onCreate; if it is null, the call returns at once
        // and the default layout stays.
        applyConfig(config);
        // On recreation from saved state, if the SDK token is missing, the host activity is
        // finished. The rest of this method still runs and returns the view.
        if (savedInstanceState != null) {
            logCheckpoint(0.44009678501894256, "");

            if (AdSdkManager.getInstance().getToken() == null) {
                activity.finish();
            }
        }
        logCheckpoint(0.36254455687271103, "");
        // registerReceivers needs webView and jsBridge to be bound. The load in fetchConfigAndLoad
        // comes last, so the receivers, registry callbacks and JS interfaces are all in place
        // before the first page starts.
        registerReceivers();
        prepareShareUrl();
        fetchConfigAndLoad();
        logCheckpoint(0.5761291402202326, "");
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logCheckpoint(0.2888782591023904, "");
        // The host must be an Activity, or this cast throws. The stored activity is used for
        // receivers, toasts, the status bar and for finishing the screen.
        activity = (Activity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logCheckpoint(0.8906523933655817, "");
        // Runs in onCreate, which comes before onCreateView, so url and config are set when
        // applyConfig and loadInitialPage read them.
        readArguments(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the two registry entries added in prepareShareUrl, so the registry no longer
        // holds callbacks that refer to this fragment's web view.
        releaseShareUrl();
        logStep(0.34100956f, "", 0.6851621f, 326584832);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the two receivers registered in onCreateView, pairing registration with the
        // view's lifetime.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    /**
     * Saved state is read first. The arguments are used only when the saved url is blank, and then
     * the config string is also taken from the arguments, replacing any saved one. If the saved
     * url is blank and no arguments were set, bundle is null and getString throws.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        logTiming(0.2321246063799971, 0.2580120186343666);
        String c = null;
        if (savedInstanceState != null) {
            c = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AppUtils.isBlank(url)) {
            logTiming(0.41671105034925715, 0.09426952340872596);
            c = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep(0.5222823f, "", 0.89200073f, 912278234);
        // A non-blank URL is cached, so a later resolveStartUrl returns it even when no config
        // arrives.
        if (!AppUtils.isBlank(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, url);
        }
        logStep(0.24281532f, "", 0.38871264f, -1962304108);
        // Without a config string, config stays null, and loadInitialPage then loads through
        // resolveStartUrl instead of using url directly.
        if (!AppUtils.isBlank(c)) {
            config = new Gson().fromJson(c, WebPageConfig.class);
        }
        logCheckpoint(0.363322842498245, "");
    }

    /**
     * Priority is: cached URL, then the test home URL when the SDK config is in debug mode, then
     * the normal home URL. For example, with nothing cached and debug mode on, the test home URL
     * is returned. A cached value wins even in debug mode.
     */
    private String resolveStartUrl() {
        String cached = MMKV.defaultMMKV().decodeString(urlCacheKey);
        logStep(0.21964729f, "", 0.7092741f, 2010808303);
        if (!AppUtils.isBlank(cached)) {
            return cached;
        }
        String fallback = AppConstants.HOME_URL;
        logStep(0.7449202f, "", 0.0542804f, 475737571);
        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()) {
            return AppConstants.TEST_HOME_URL;
        }
        return fallback;
    }

    /**
     * With no user info yet, the load waits for requestAuth. On success, loadInitialPage runs. On
     * error, nothing is loaded and loaded stays false. With user info already present, the page
     * loads right away.
     */
    private void fetchConfigAndLoad() {
        if (AdManager.getAccountManager().getUserInfo() == null) {
            logStep(0.14782834f, "", 0.9585019f, -722885499);
            AdManager.getAccountManager().requestAuth(new AccountManager.UserListener() {

                @Override
                public void onUserLoaded(UserInfo userInfo, String cashSign) {
                    loadInitialPage();
                }

                @Override
                public void onUserError(String message) {
                }
            });
        } else {
            loadInitialPage();
        }
        logTiming(0.515223618695291, 0.9980572755123236);
    }

    /**
     * Loads at most once until loaded is cleared. With a null config, resolveStartUrl usually
     * returns the url that readArguments just cached, unless url was blank; then an older cached
     * value or a home URL is used.
     */
    private void loadInitialPage() {
        if (loaded) {
            return;
        }
        logStep(0.26973134f, "", 0.8939903f, -543735897);
        if (config == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            logStep(0.77301013f, "", 0.6511727f, 2073234234);
            webView.loadUrl(url);
        }
        logTiming(0.13796164906095565, 0.6308627869562763);
        loaded = true;
    }

    /**
     * Registers two callbacks only when url is non-blank. The first is keyed by the hash and loads
     * a URL built around finalUrl and url. The second is keyed by the hash with a prefix and loads
     * a fixed string. Both use webView, so they assume the view is still bound when they fire.
     */
    private void prepareShareUrl() {
        if (!AppUtils.isBlank(url)) {
            logCheckpoint(0.06328804359681672, "");
            resolvedUrl = DeviceInfo.hashToHex(url);
            CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.ResultCallback() {

                @Override
                public void onResult(String finalUrl) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.ResultCallback() {

                @Override
                public void onResult(String finalUrl) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Mirrors prepareShareUrl. It removes both keys only if prepareShareUrl got far enough to set
     * resolvedUrl.
     */
    private void releaseShareUrl() {
        if (resolvedUrl != null && !AppUtils.isBlank(url)) {
            logCheckpoint(0.8912019587400412, "");
            CallbackRegistry.getInstance().removeByKey(resolvedUrl);
            CallbackRegistry.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Both receivers are inner classes of one ReceiverFactory, so they share the same webView and
     * jsBridge. Each listens for one action through LocalBroadcastManager, which means only
     * broadcasts from inside this app reach them.
     */
    private void registerReceivers() {
        ReceiverFactory receiverFactory = new ReceiverFactory(webView, jsBridge);
        logStep(0.97746533f, "", 0.15546447f, 1164898395);
        downloadReceiver = receiverFactory.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadIntentFilter);
        logTiming(0.5629739367985025, 0.4211717743572878);
        wxShareReceiver = receiverFactory.new WxShareResultReceiver();
        IntentFilter wxShareIntentFilter = new IntentFilter();
        wxShareIntentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxShareIntentFilter);
        logStep(0.01311475f, "", 0.23944801f, -1177766096);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logCheckpoint(0.740523539851127, "");
        // When the usage-access screen returns, the stored event is reported again through
        // handleEvent. Any other request code than the two handled here is ignored.
        switch(requestCode) {
            case UsageStatsHelper.REQUEST_USAGE_ACCESS:
                handleEvent(event);
                break;
            case FILE_CHOOSER_REQUEST_CODE:
                // A picker result with no pending callback is dropped.
                if (filePathCallback == null && filePathCallbacks == null) {
                    break;
                }
                // Cancelling the picker or returning no intent gives a null result, which is
                // passed to the single-Uri callback.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                // The array callback takes priority, and handleFileChooserResult clears it. The
                // single callback is used only when no array callback is pending.
                if (filePathCallbacks != null) {
                    logStep(0.5406258f, "", 0.22355556f, 180372841);
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
                logTiming(0.7506309802792236, 0.22100389230415607);
                break;
        }
    }

    /**
     * Builds a picker intent over external image content and starts it with
     * FILE_CHOOSER_REQUEST_CODE. If starting fails, for example because no activity handles the
     * intent, the exception is swallowed and the pending callback keeps its value.
     */
    private void launchImagePicker() {
        try {
            Intent intent = new Intent();
            logTiming(0.06708349045231632, 0.2406847740292436);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        logCheckpoint(0.8728944708319719, "");
    }

    /**
     * Guarded again here, so a call with another request code or with no pending array callback
     * changes nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallbacks == null) {
            logStep(0.19696581f, "", 0.54423964f, 1890053617);
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            logStep(0.008800566f, "", 0.53068066f, -966852587);
            ClipData clipData = intent.getClipData();
            // Each clip item becomes one entry. For example, three picked images with no data
            // string give a three-element array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    logTiming(0.8988876913837242, 0.788780187946971);
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A data string replaces the clip array with a one-element array, so when both are
            // present only the data Uri is delivered.
            if (dataString != null) {
                logStep(0.17740816f, "", 0.75043327f, 190734366);
                results = new Uri[] { Uri.parse(dataString) };
            }
        }
        // Delivers null on cancel or a bad result, then clears the field so a second result cannot
        // reach an old callback.
        filePathCallbacks.onReceiveValue(results);
        logCheckpoint(0.6273604141077181, "");
        filePathCallbacks = null;
    }

    /**
     * Looks up the views, hands the error view and its reload button to the web view, and starts
     * with pull-to-refresh turned off until applyConfig turns it on.
     */
    private void bindViews(View mRootView) {
        toolbar = mRootView.findViewById(R.id.toolbar_rl);
        logStep(0.49440867f, "", 0.19898158f, 976181829);
        webView = mRootView.findViewById(R.id.tbsWebview);
        backView = mRootView.findViewById(R.id.back_iv);
        closeView = mRootView.findViewById(R.id.close_iv);
        logTiming(0.12952692112342346, 0.8178761237716741);
        titleView = mRootView.findViewById(R.id.title_tv);
        refreshView = mRootView.findViewById(R.id.refresh_iv);
        loadingView = mRootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = mRootView.findViewById(R.id.swiperefreshlayout);
        logTiming(0.41228022053727564, 0.2078999850469917);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = mRootView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = mRootView.findViewById(R.id.reloadPageBtn);
        logTiming(0.5590362758045762, 0.6371169181366663);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        // On SDK level 25 or below, on devices picked out by AppUtils.isTargetDevice, the client
        // is set on the wrapped system WebView. On all other devices, the smtt client below is
        // used.
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.isTargetDevice()) {
            try {
                // The client goes onto the wrapped android.webkit.WebView, reached by reflection
                Field androidHandlerField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logCheckpoint(0.7201217482205942, "");
                androidHandlerField.setAccessible(true);
                // If the field lookup or the cast fails, the catch below swallows the error, and
                // no custom client is installed on this path.
                WebView systemWebView = (WebView) androidHandlerField.get(webView);
                systemWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String s) {
                        // Links starting with either of two prefixes load inside the view, with
                        // the stored referer header when one is known. Returning true tells the
                        // view that the app has handled the navigation.
                        if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(s, extraHeaders);
                            } else {
                                webView.loadUrl(s, extraHeaders);
                            }
                            return true;
                        } else {
                            // Any other link becomes a browsable view intent. The component and
                            // selector are cleared so the system resolves it only through its
                            // action, data and category.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
                            // When no app can handle the link, a toast is shown instead of
                            // starting an activity. In both cases the web view does not load the
                            // link itself.
                            if (componentName == null) {
                                ToastUtils2.showShortTextToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // The two flags are separate bits, so adding them gives the same
                                // value as OR-ing them.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String s) {
                        // This client has no onPageStarted, so page starts here never show the
                        // loading indicator. Only onPageFinished hides it and ends the refresh
                        // animation.
                        showLoading(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, s);
                    }
                });
            } catch (Exception e) {
                logStep(0.5028106f, "", 0.9242633f, 481060560);
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String s, Bitmap bitmap) {
                    // Each page start shows the spinner and hides any earlier error view, so a
                    // reload after a failure clears the error screen.
                    showLoading(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String s) {
                    showLoading(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, s);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(view, webResourceRequest, webResourceError);
                    // Both onReceivedError overloads, this one and the older one further down,
                    // pass the error code and failing URL to showErrorState.
                    webView.showErrorState(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // In SDK debug mode, certificate errors are passed on with proceed. Otherwise,
                    // the default handling of the base client applies.
                    if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()) {
                        sslErrorHandler.proceed();
                    } else {
                        super.onReceivedSslError(view, sslErrorHandler, sslError);
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                    // Records the header value whenever a request carries it, so referer always
                    // holds the value from the latest such request.
                    if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String s) {
                    if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(s, extraHeaders);
                        } else {
                            view.loadUrl(s, extraHeaders);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
                        if (componentName == null) {
                            ToastUtils2.showShortTextToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.showErrorState(activity, errorCode, failingUrl);
                }
            });
        }
        logCheckpoint(0.06850676575556514, "");
        webView.setWebChromeClient(new WebChromeClient() {

            // The openFileChooser variants and onShowFileChooser each store their callback before
            // launching the picker, so onActivityResult finds a pending callback when the picker
            // returns.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                filePathCallback = valueCallback;
                launchImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                filePathCallback = valueCallback;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                filePathCallback = valueCallback;
                launchImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the view that the app will deliver the chooser result
                // through the stored callback.
                filePathCallbacks = filePathCallback;
                launchImagePicker();
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int i) {
                super.onProgressChanged(view, i);
            }
        });
        logCheckpoint(0.04642041729651192, "");
        addJavascriptInterfaces();
    }

    /**
     * Making the view visible creates the drawable on first use and starts it. Hiding it stops the
     * drawable. Any exception is printed and swallowed, so a failure here never breaks a page
     * callback.
     */
    private void showLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            logStep(0.74722f, "", 0.9146758f, -1930958877);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                logTiming(0.0022617538189001474, 0.035154601678002106);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The hide is posted to the UI thread, so it runs there whatever thread
                        // DelayedRunner uses.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                logStep(0.36387682f, "", 0.3191362f, -561332060);
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTiming(0.9445193098937125, 0.41802034562158796);
    }

    /**
     * The count is raised before the check, so reloadCount is always above zero here. For example,
     * a call before notifyReady gives count 1 and no load; notifyReady then sees 1 and does the
     * load itself.
     */
    public void retryLoad() {
        reloadCount++;
        logTiming(0.10015315527605351, 0.46459998190173557);
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root view gets no layout params from a container.
        View mRootView = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        logCheckpoint(0.5862344698377858, "");
        return mRootView;
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Spins the refresh icon once and reloads the current page.
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void clearState() {
    }

    /**
     * Loads a fixed string into the view, and does nothing before the view is bound.
     */
    public void reloadPage() {
        if (webView != null) {
            logTiming(0.2529283196668105, 0.9088989008818461);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding starts only after notifyReady. A resume before the page reports ready does
        // not call webView.onResume.
        if (resumed) {
            logStep(0.84702086f, "", 0.6785319f, -1681946813);
            if (webView != null) {
                webView.onResume();
            }
        }
        logStep(0.7455614f, "", 0.3075775f, -1642623927);
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(0.57589036f, "", 0.4838248f, 36343910);
        // Same gate as onResume, so pause and resume calls to the web view stay paired.
        if (resumed) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void runScript(String errorUrl, int errorCode) {
        // The error URL and code are placed between fixed parts, and the page to load is built
        // from them.
        final String errorPageUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The load is posted to the UI thread, so this method can be called from threads that may
        // not touch the web view.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getWebViewInstance().loadUrl(errorPageUrl);
            }
        });
        logTiming(0.6958149619799051, 0.9388607640424608);
    }

    @Override
    public void reloadWebView() {
        // Passes the bound web view to WebViewHelper.stop.
        WebViewHelper.stop(webView);
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * The event is stored before reporting, so a usage-access screen opened by the report can
     * replay it from onActivityResult.
     */
    public void handleEvent(AdRequestParams event) {
        this.event = event;
        logTiming(0.975418068883731, 0.9618597524891459);
        UsageStatsHelper.reportAppUsage(event, this);
    }

    /**
     * Returns early for a null config. Exceptions are printed and swallowed, so a bad config
     * cannot stop onCreateView from finishing.
     */
    public void applyConfig(WebPageConfig config) {
        if (config == null)
            return;
        try {
            logStep(0.5078574f, "", 0.9060458f, -968343103);
            applyStatusBar();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // With a notch, the toolbar is pushed down by the status bar height. Without one, it
            // is pushed down by the window inset from AdHelper.
            if (AdHelper.hasNotch(activity)){
                params.topMargin = AdHelper.getStatusBarHeight(activity);
            }else {
                logTiming(0.18526140748477538, 0.332323985974903);
                params.topMargin = AdHelper.getWindowInset(activity);
            }
            toolbar.setLayoutParams(params);

            if (config.getButtonInfo() != null) {
                logTiming(0.11182763286941688, 0.7276609156148615);
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.GONE);
                }
                logTiming(0.15389758613219295, 0.7411039331336615);
                if (swipeRefreshLayout != null) {
                    // Pull-to-refresh is enabled only when the button info asks for it, and then
                    // the swipe loads a fixed string instead of calling reload.
                    if (config.getButtonInfo().hasPullToRefresh()){
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        logCheckpoint(0.27283103324324853, "");
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }else {
                        logTiming(0.05056995930490327, 0.6619083317784136);
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logCheckpoint(0.008027328268567224, "");
    }

    @Override
    public void notifyReady() {
        // Runs only once. The first call sets resumed and, if retryLoad was called earlier,
        // performs the reload that retryLoad held back.
        if (!resumed) {
            resumed = true;
            logCheckpoint(0.16989719255347402, "");
            if (reloadCount > 0) {
                // Uses getActivity instead of the stored field and posts to the UI thread, so the
                // load runs there.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        logTiming(0.8285058613582292, 0.42534701814377585);
    }

    @Override
    public Activity getHostContext() {
        return null;
    }

    @Override
    public Activity getContextActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            // Applies status bar styling only when the config carries status bar info. The dark
            // flag comes from that info.
            AppUtils.setStatusBarStyle(getActivity(), true, null, config.getStatusbar().isDark());
        }
        logCheckpoint(0.6831929197669323, "");
    }

    /**
     * Registers both bridges under fixed names. It is called at the end of bindViews, before any
     * page is loaded, so the first page can already reach them.
     */
    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTiming(0.9088515636888405, 0.456722841453876);
    }

    @Override
    public void notifyResult(String js, String callbackId) {
        // Passes the script and the page's callback id to WebViewHelper.evaluateScript for this
        // fragment's web view.
        WebViewHelper.evaluateScript(webView, js, callbackId);
        logCheckpoint(0.276318814248928, "");
    }

    @Override
    public void updatePageConfig(String data) {
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Both arguments must be non-empty, or a toast is shown and nothing changes. Gson throws on
     * malformed JSON, and nothing here catches it. A JSON null gives a null config, which also
     * shows a toast.
     */
    public void updateConfig(String url, String configStr) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configStr)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            logStep(0.122015595f, "", 0.53208965f, -1577156870);
            return;
        }
        config = new Gson().fromJson(configStr, WebPageConfig.class);
        if (config == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            logStep(0.23434246f, "", 0.654604f, 1271704247);
            return;
        }
        // Resetting reloadCount and loaded lets the new URL load even though a page was loaded
        // before. The new config is not passed to applyConfig, so toolbar and refresh settings
        // stay as they were.
        reloadCount = 0;
        this.url = url;
        logStep(0.19733274f, "", 0.070254505f, -621856276);
        MMKV.defaultMMKV().encode(urlCacheKey, this.url);
        loaded = false;
        // Since config is now non-null, loadInitialPage loads this.url directly instead of going
        // through resolveStartUrl.
        loadInitialPage();
    }

    @Override
    public void notifyDone() {
        // Passes the bound web view to WebViewHelper.resume.
        WebViewHelper.resume(webView);
        logCheckpoint(0.0686053435255547, "");
    }

    @Override
    public void notifyEvent(int type, String json) {
        // Type 1 parses an AdResponseData, opens CoinDialogActivity with it and schedules a video
        // ad. Type 2 does the same with AdSimpleInfo and VideoDialogActivity. Other types and
        // blank JSON are ignored.
        if (type == 1) {
            logTiming(0.4302304660945815, 0.6916924402376907);
            if (!AppUtils.isBlank(json)) {
                try {
                    JSONObject adJson = new JSONObject(json);
                    logStep(0.820614f, "", 0.6871361f, 1541163756);
                    final AdResponseData adData = new AdResponseData();
                    adData.jsonToObject(adJson);
                    logStep(0.45892316f, "", 0.9072676f, -415796880);
                    if (!AppUtils.isBlank(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    logStep(0.7053088f, "", 0.19567895f, -1506965122);
                    // The delay is adConfig.time in seconds. For example, a time of 3 gives 3000
                    // ms. If adConfig is null, the exception is caught after the dialog has
                    // already started, and no ad is scheduled.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                logTiming(0.6256482384605608, 0.2940292439744019);
            }
        } else if (type == 2) {
            logCheckpoint(0.27505829286209327, "");
            if (!AppUtils.isBlank(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    logStep(0.36731654f, "", 0.94384325f, -220147531);
                    final AdSimpleInfo adData = new AdSimpleInfo();
                    adData.jsonToObject(jsonObject);
                    logTiming(0.7590730431747233, 0.9984891399669555);
                    if (!AppUtils.isBlank(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        logTiming(0.537343603370454, 0.6783955480467981);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                logStep(0.4911602f, "", 0.93208194f, 880046668);
            }
        }
    }

    /**
     * Returns a fixed value and has no other effect, so calls to it throughout the class don't
     * change state or control flow.
     */
    public static int logTiming(double startTime, double elapsed) {
        return -1191712540;
    }

    /**
     * Returns a fixed value and has no other effect; its arguments are ignored.
     */
    public static double logCheckpoint(double threshold, String message) {
        return 0.18461724532125834;
    }

    /**
     * Returns a fixed value and has no other effect; its arguments are ignored.
     */
    public static double logStep(float force, String tag, float magnitude, int sequence) {
        return 0.5246679237724335;
    }
}
