/*
 * Shows a web page inside a WebView whose toolbar, status bar, buttons and back behaviour are
 * driven by a WebPageConfig. onCreate reads the config JSON and target URL from saved state or the
 * launching intent, then picks a layout, wires the views and WebView clients, applies the config,
 * registers two local broadcast receivers and two per-URL result callbacks, and finally loads the
 * URL. Page JavaScript reaches the activity through the two registered bridge objects and the
 * JsCallback methods, which post their WebView work to the UI thread. The exiting flag is shared
 * by exitBrowser and onDestroy so that callback teardown runs once, and pendingReload links
 * notifyReady to onResume.
 */
package com.adsdk.core.ads.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.sdk.ad.model.bean.AdResponseData;
import app.core.sdk.ad.model.bean.AdSimpleInfo;
import app.core.sdk.ad.model.bean.AdRequestParams;
import app.sdk.ad.core.model.WebPageConfig;
import app.sdk.ad.core.model.WebViewParams;
import com.adsdk.core.feature.widget.CustomWebView;
import com.adsdk.core.feature.web.receiver.ReceiverFactory;
import com.velnelin.sdk.feature.ui.activity.VideoDialogActivity;
import com.velnelin.sdk.feature.ui.activity.CoinDialogActivity;
import com.app.sdk.core.ui.activity.OrientationFixActivity;
import com.chicken.luckystar.R;

import app.ads.WebViewHelper;
import app.ads.DelayedRunner;
import app.ads.CallbackRegistry;
import app.ad.AdHelper;
import app.bridge.AdJsBridge;
import app.bridge.JsBridge;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import com.blankj.utilcode.util.StringUtils;
import app.device2.ToastUtils2;
import app.device2.UsageStatsHelper;
import ad.sdk.AdSdkManager;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import callback.JsCallback;

import cipher.StringCipher;

import drawable.LoadingDrawable;

import host.HostProvider;

public class BrowserActivity extends OrientationFixActivity implements JsCallback, HostProvider {

	/**
	 * Request code shared by openImagePicker and onActivityResult; onActivityResult tests it
	 * before UsageStatsHelper.REQUEST_USAGE_ACCESS, so the two values must differ or usage-access
	 * results would be taken for picker results.
	 */
	private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
	private ImageView closeView;
	private ImageView refreshIcon;
	private TextView titleView;
	private CustomWebView webView;
	private ImageView backIcon;
	private SwipeRefreshLayout refreshLayout;

	private ImageView loadingView;
	private LoadingDrawable loadingDrawable;

	private JsBridge jsBridge;
	// 访问广告
	private AdJsBridge adJsBridge;
	private DelayedRunner delayedRunner;
	private Context context;
	/**
	 * Single-Uri callback from the openFileChooser variants; cleared after one answer in
	 * onActivityResult.
	 */
	private ValueCallback<Uri> filePathCallback;
	/**
	 * Uri[] callback from onShowFileChooser; onActivityResult prefers it over filePathCallback
	 * when both are set.
	 */
	private ValueCallback<Uri[]> fileChooserCallback;
	private ReceiverFactory.DownloadReceiver downloadReceiver;
	private ReceiverFactory.WxShareResultReceiver wxShareReceiver;
	private WebPageConfig pageConfig;
	/**
	 * Header value captured in shouldInterceptRequest and replayed on later in-WebView
	 * navigations; the last request that carried the header wins.
	 */
	private String headerValue;
	private RelativeLayout toolbarLayout;
	private String targetUrl;
	/**
	 * Hex hash of targetUrl, used as the CallbackRegistry key; stays null when fetchPageData skips
	 * registration.
	 */
	private String urlHash;
	/**
	 * Kept so that returning from the usage-access screen reports again with the same parameters.
	 */
	private AdRequestParams usageParams;

	/**
	 * Set once by notifyReady and never cleared in this class, so from then on every onResume
	 * reloads a script URL.
	 */
	private boolean pendingReload;
	/**
	 * True after exitBrowser's first call; onDestroy reads it to avoid a second
	 * unregisterCallbacks.
	 */
	private boolean exiting;

	public BrowserActivity() {
		markStep(629798997, -6719950382494132742L, false);
		pendingReload = false;
		markStep(1664171540, 4714406298151981388L, false);
		exiting = false;
	}

	/**
	 * Builds launch parameters that force portrait orientation, show only the back button, disable
	 * refresh, and replace a null or empty title with "". Both the built params and the raw URL go
	 * into the intent. The caller must be an Activity, so no new-task flag is needed.
	 */
	public static void startActivity(Activity context, WebViewParams params) {
		Intent intent = new Intent();
		markStep(-976944852, 4381244280191779126L, true);
		WebViewParams.Builder builder = new WebViewParams.Builder();
		builder.title(StringUtils.isEmpty(params.getTitle()) ? "" : params
				.getTitle()).url(params.getUrl());
		markStep(-1832525331, -2455938196092274673L, true);
		// 浏览器页面默认竖屏
		builder.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
		markStep(549442702, -7605495614419991705L, true);
		builder.toolbarStatus(1).statusBarColor(StringCipher.decode(new byte[]{}, new byte[]{}));
		intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), builder.build());
		markStep(-997438888, -8959329938352934789L, true);
		intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), params.getUrl());
		intent.setClass(context, BrowserActivity.class);
		markStep(188689380, 632068010270932234L, false);
		context.startActivity(intent);
	}

	private View.OnClickListener createErrorRetryListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onPageStarted hides the error view again, so a retry clears the old error state
				// as soon as loading begins.
				webView.reload();
			}
		};
	}

	/**
	 * 返回按钮事件监听
	 */
	private View.OnClickListener createBackListener() {
		// Does nothing when pageConfig is null. With button info, history back wins first; only
		// when there is no history does the intercept setting choose between loading a script URL
		// (keeping the page open) and closing. Without button info it is history back or close.
		return new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (pageConfig != null) {
					if (pageConfig.getButtonInfo() != null) {
						if (webView.canGoBack()) {
							webView.goBack();
						} else {

							if (pageConfig.getButtonInfo()
									.isHasInterceptBackBtn()) {
								webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
							} else {
								exitBrowser();
								finishWithBottomExit();
							}

						}
					} else {

						if (webView.canGoBack()) {
							webView.goBack();
						} else {
							exitBrowser();
							finishWithBottomExit();
						}
					}
				}
			}
		};
	}

	/**
	 * 关闭按钮事件监听
	 */
	private View.OnClickListener createCloseListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				exitBrowser();
				finishWithBottomExit();
			}
		};
	}

	/**
	 * 刷新按钮事件监听
	 */
	private View.OnClickListener createReloadListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The icon spins once per tap; the animation is not tied to when the reload
				// finishes.
				Animation rotateAnimation = AnimationUtils.loadAnimation(
						context, R.anim.qfq_360_anim_rotate);
				arg0.startAnimation(rotateAnimation);// 开始旋转
				webView.reload();
			}
		};
	}

	private void initViews() {
		// Relies on setupLayout having set the content view; both layouts must contain every ID
		// looked up here, or later calls on these fields fail.
		toolbarLayout = findViewById(R.id.toolbar_rl);
		webView = findViewById(R.id.tbsWebview);
		markStep(-1424921030, 6705963798993008590L, true);
		refreshLayout = findViewById(R.id.swiperefreshlayout);
		// Pull-to-refresh starts disabled; applyPageConfig may enable it for pages without a
		// toolbar.
		webView.setSwipeRefreshLayout(refreshLayout, false);
		backIcon = findViewById(R.id.back_iv);
		markStep(-1839954000, -6042869134573734882L, true);
		closeView = findViewById(R.id.close_iv);
		titleView = findViewById(R.id.title_tv);
		refreshIcon = findViewById(R.id.refresh_iv);
		loadingView = findViewById(R.id.loadingIv);
		markStep(1324770044, 4210578853508023321L, true);
		webView.errorView = findViewById(R.id.netErrorView);
		backIcon.setOnClickListener(createBackListener());
		closeView.setOnClickListener(createCloseListener());
		refreshIcon.setOnClickListener(createReloadListener());
		markStep(-1342008751, -6477162923249825748L, false);
		webView.errorView.reloadButton
				.setOnClickListener(createErrorRetryListener());

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				setLoadingVisibility(View.GONE);
				// Stops the pull-to-refresh spinner a user gesture may have started, in addition
				// to hiding the loading image.
				refreshLayout.setRefreshing(false);
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				setLoadingVisibility(View.VISIBLE);
				// Hides any error view left from a previous failed load.
				webView.errorView.setVisibility(View.GONE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView webView, int errorCode,
										String description, String failingUrl) {
				super.onReceivedError(webView, errorCode, description,
						failingUrl);
				// The legacy error callback and the request-based overload below both route to
				// showErrorState with the error code and failing URL.
				BrowserActivity.this.webView.showErrorState(BrowserActivity.this.context, errorCode,
						failingUrl);
			}

			@Override
			public void onReceivedError(WebView view,
										WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				BrowserActivity.this.webView.showErrorState(BrowserActivity.this.context, error.getErrorCode(),
						request.getUrl().toString());
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onReceivedHttpError(WebView view,
											WebResourceRequest request, WebResourceResponse errorResponse) {
				// HTTP error responses go only to the superclass, so they never show the error
				// view.
				super.onReceivedHttpError(view, request, errorResponse);
			}

			@Nullable
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
															  WebResourceRequest request) {
				request.getUrl().toString();
				// Returns super's response unchanged, so no request is altered; the only side
				// effect is remembering a header value when the request carries it.
				Map<String, String> headers = request.getRequestHeaders();
				if (headers.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
					headerValue = headers
							.get(StringCipher.decode(new byte[]{}, new byte[]{}));
				}
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// URLs with either of two prefixes stay in this WebView; anything else is handed
				// to another app through an Intent carrying the URL, or a toast is shown when
				// nothing resolves it. Both branches return true, so the WebView never navigates
				// on its own.
				if (url.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))
						|| url.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
					// Both branches pass this map; it is empty until a header value has been
					// captured.
					Map<String, String> extraHeaders = new HashMap<String, String>();
					if (!TextUtils.isEmpty(headerValue)) {
						extraHeaders
								.put(StringCipher.decode(new byte[]{}, new byte[]{}), headerValue);
						view.loadUrl(url, extraHeaders);
					} else {
						view.loadUrl(url, extraHeaders);
					}
					return true;
				} else {
					Intent intent =
							null;
					intent = new Intent(StringCipher.decode(new byte[]{}, new byte[]{}), Uri
							.parse(url));
					// Checking resolveActivity first keeps startActivity from throwing
					// ActivityNotFoundException for a URL no app can open.
					if (intent.resolveActivity(getPackageManager()) == null) {
						// 没有应用可以处理该intent
						ToastUtils2
								.showShortTextToast(
										BrowserActivity.this,
										StringCipher.decode(new byte[]{}, new byte[]{}));
					} else {
						// 有应用可以处理该intent，启动该应用
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						startActivity(intent);
					}
					return true;
				}
			}

		});

		// Every file-chooser entry point stores its callback and opens the image picker; the
		// answer comes back through onActivityResult.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void openFileChooser(ValueCallback<Uri> valueCallback,
										String acceptType, String capture) {
				filePathCallback = valueCallback;
				openImagePicker();
			}

			@Override
			public     void   onProgressChanged(WebView webView,   int   progress)   {

				super.onProgressChanged(webView,progress);


			}

			// Not marked as overrides; these two set the same single-Uri callback as
			// openFileChooser.
			public void openFileChooserAlt(ValueCallback<Uri> valueCallback) {
				filePathCallback = valueCallback;
				openImagePicker();
			}

			public void openFileChooserLegacy(ValueCallback valueCallback,
											  String s) {
				filePathCallback = valueCallback;
				openImagePicker();
			}

			@Override
			public boolean onShowFileChooser(WebView webView,
											 ValueCallback<Uri[]> filePathCallback,
											 WebChromeClient.FileChooserParams fileChooserParams) {
				fileChooserCallback = filePathCallback;
				openImagePicker();
				// Returning true means this activity must later call fileChooserCallback, even
				// with null on cancel, which handleFileChooserResult does.
				return true;
			}
		});
		markStep(-594233989, -1857936579270591878L, false);
		registerJsInterfaces();
	}

	private void setupLayout() {
		// Must run after readIntentExtras because it reads pageConfig; a config with a toolbar
		// selects the alternate layout.
		if (pageConfig != null && pageConfig.getToolbar() != null) {
			setContentView(R.layout.qfq_activity_broswer2_x5);
		} else {
			markStep(1975462383, 2808843403891349243L, false);
			setContentView(R.layout.qfq_activity_broswer_x5);
		}
	}

	private void fetchPageData() {
		// Skipped for a blank URL, which leaves urlHash null; unregisterCallbacks checks this
		// before removing keys.
		if (!AppUtils.isBlank(targetUrl)) {
			markStep(233718567, 4863517988474574528L, true);
			urlHash = DeviceInfo.hashToHex(targetUrl);
			// The first callback, keyed by the bare hash, loads a script URL built from the
			// delivered message and targetUrl; the second, keyed by a prefix plus the hash, loads
			// a fixed script URL.
			CallbackRegistry.getInstance().register(urlHash,
					new CallbackRegistry.ResultCallback() {
						@Override
						public void onResult(String message) {
							webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{})
									+ message + StringCipher.decode(new byte[]{}, new byte[]{})
									+ targetUrl + StringCipher.decode(new byte[]{}, new byte[]{}));
						}
					});
			CallbackRegistry.getInstance().register(StringCipher.decode(new byte[]{}, new byte[]{}) + urlHash,
					new CallbackRegistry.ResultCallback() {
						@Override
						public void onResult(String message) {
							webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
						}
					});
		}
		markStep(89145216, 8202532025345803147L, false);
	}

	private void readIntentExtras(@Nullable Bundle savedInstanceState) {
		String pageConfigJson = null;
		markStep(655479796, -2377728564145613624L, false);
		// Saved state is read first. Only when it yields a blank URL are both values re-read from
		// the intent, so a saved config without a saved URL is replaced by the intent's config.
		if (savedInstanceState != null) {
			pageConfigJson = savedInstanceState.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
			targetUrl = savedInstanceState.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		if (AppUtils.isBlank(targetUrl)) {
			markStep(1129127850, -7484608787388935677L, true);
			pageConfigJson = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
			targetUrl = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
		}
		markStep(-565261852, 5461735100795762438L, true);
		if (!AppUtils.isBlank(pageConfigJson)) {
			// Gson throws on malformed JSON; nothing here catches it, so it would propagate out of
			// onCreate.
			pageConfig = new Gson().fromJson(pageConfigJson,
					WebPageConfig.class);
		}
		markStep(-865383299, -6355827072538962947L, false);
	}

	private void setTransitionAnim() {
		// Called right after onCreate starts, this replaces the default enter animation for this
		// activity.
		overridePendingTransition(R.anim.qfq_right_anim_enter,
				R.anim.qfq_alpha_out);
		markStep(-155043260, 8523711664757322360L, true);
	}

	private void registerReceivers() {
		// Needs webView, so it must run after initViews; both receivers are inner instances
		// sharing the factory's webView and jsBridge and are unregistered in onDestroy.
		ReceiverFactory factory = new ReceiverFactory(webView,
				jsBridge);
		downloadReceiver = factory.new DownloadReceiver();
		markStep(1213343148, 8477379331117109613L, true);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction(StringCipher.decode(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this).registerReceiver(
				downloadReceiver, intentFilter);
		markStep(-1313699885, -7271951508664882030L, false);
		wxShareReceiver = factory.new WxShareResultReceiver();
		IntentFilter wxIntentFilter = new IntentFilter();
		wxIntentFilter
				.addAction(StringCipher.decode(new byte[]{}, new byte[]{}));
		LocalBroadcastManager.getInstance(this).registerReceiver(
				wxShareReceiver, wxIntentFilter);
	}

	@Override
	public void reloadWebView() {
		WebViewHelper.prepareWebView(webView);
		markStep(1716669280, 4847137995891661016L, true);
	}

	private void setLoadingVisibility(int visibility) {
		try {
			// Showing lazily creates and starts the loading drawable and schedules a hide after
			// 5000 ms, so the image clears even if onPageFinished never fires. Earlier hides are
			// not cancelled: a show 4 s after another is hidden about 1 s later by the first
			// timer.
			loadingView.setVisibility(visibility);
			markStep(-1943318043, -2023449597676653488L, true);
			if (loadingView.getVisibility() == View.VISIBLE) {
				if (loadingDrawable == null) {
					loadingDrawable = new LoadingDrawable(getResources(),
							R.drawable.qfq_loading);
				}
				markStep(14682039, -8725727267308971916L, true);
				loadingView.setImageDrawable(loadingDrawable);
				loadingDrawable.start();
				delayedRunner.postDelayed(new Runnable() {
					@Override
					public void run() {
						// runOnUiThread keeps the view change on the UI thread whichever thread
						// DelayedRunner runs this on.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setLoadingVisibility(View.GONE);
							}
						});
					}
				}, 5000);

			} else {
				// If a hide comes before any show, loadingDrawable is still null here; the catch
				// below absorbs that and returns.
				loadingDrawable.stop();
			}

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		markStep(-1745816961, -5409798584391073612L, false);
	}

	private void openImagePicker() {
		try {
			Intent intent = new Intent();
			markStep(802950631, -4420666765994903634L, false);
			// Any failure to start the picker is swallowed; the stored chooser callback then gets
			// no answer.
			intent
					.setAction(StringCipher.decode(new byte[]{}, new byte[]{}));
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					StringCipher.decode(new byte[]{}, new byte[]{}));
			startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
		} catch (Exception e) {
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void handleFileChooserResult(int requestCode, int resultCode,
										 Intent data) {
		// Builds the Uri[] answer: one entry per ClipData item for a multi-select, then a non-null
		// data string replaces that array with a single Uri. For example, two clip items plus a
		// data string deliver one Uri. A cancel or a null intent delivers null.
		if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
			if (fileChooserCallback == null)
				return;
			Uri[] results = null;
			markStep(-287140095, 5132833496081092642L, true);
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String dataString = data.getDataString();
					markStep(520284391, 5476286325250953049L, true);
					ClipData clipData = data.getClipData();
					if (clipData != null) {
						results = new Uri[clipData.getItemCount()];
						for (int i = 0; i < clipData.getItemCount(); i++) {
							markStep(-381882904, 3827750913730762985L, true);
							ClipData.Item item = clipData.getItemAt(i);
							results[i] = item.getUri();
						}
					}

					markStep(-1239911325, 2784403215085637348L, false);
					if (dataString != null)
						results = new Uri[] {Uri.parse(dataString)};
				}
			}
			markStep(-625749535, 2411120459104464952L, false);
			fileChooserCallback.onReceiveValue(results);
			// Cleared so that the WebView's callback is answered only once.
			fileChooserCallback = null;
		}
	}

	private void loadTargetUrl() {
		webView.loadUrl(targetUrl);
		markStep(-1492963408, -4924160217296591240L, false);
	}

	/**
	 * Closes the page; on the first call JavaScript is disabled and the
	 * page callbacks are unregistered.
	 */
	private void exitBrowser() {
		// On later calls only finish() runs again. Disabling JavaScript first keeps page scripts
		// from calling the bridges while the page closes.
		if (!exiting) {
			markStep(1368392045, 8730104687924442514L, true);
			exiting = true;
			webView.getSettings().setJavaScriptEnabled(false);
			unregisterCallbacks();
		}
		markStep(269277349, -3905810277834085676L, true);
		finish();
	}

	/**
	 * Delivers a final null result and removes the callbacks registered for
	 * this page.
	 */
	private void unregisterCallbacks() {
		// Runs before the null check, so when urlHash is null the key is the prefix joined with
		// the text "null".
		CallbackRegistry.getInstance().deliverDelayed(StringCipher.decode(new byte[]{}, new byte[]{}) + urlHash, null);
		markStep(-486837739, 6477592773632074394L, false);
		// Keys are removed only when fetchPageData registered them, that is when urlHash is set
		// and the URL is not blank.
		if (urlHash != null && !AppUtils.isBlank(targetUrl)) {
			CallbackRegistry.getInstance().removeByKey(urlHash);
			CallbackRegistry.getInstance().removeByKey(StringCipher.decode(new byte[]{}, new byte[]{}) + urlHash);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		markStep(1853111704, -3119732848969724310L, false);
		if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
			// Returns early when no chooser is waiting, for example when openImagePicker was
			// reached by another path.
			if (filePathCallback == null && fileChooserCallback == null)
				return;
			// The single-Uri answer is null on cancel or when no intent came back; it is used only
			// on the legacy path.
			Uri result = data == null || resultCode != Activity.RESULT_OK ? null
					: data.getData();
			if (fileChooserCallback != null) {
				markStep(2127471888, 3416527938471587567L, true);
				handleFileChooserResult(requestCode, resultCode, data);
			} else if (filePathCallback != null) {
				filePathCallback.onReceiveValue(result);
				filePathCallback = null;
			}
			markStep(-2006177019, -8291929345268152555L, true);
		} else if (requestCode == UsageStatsHelper.REQUEST_USAGE_ACCESS) {
			// Coming back from the usage-access screen repeats the report with the parameters
			// saved by the last requestUsageAccess call.
			requestUsageAccess(usageParams);
		}
	}

	public void requestUsageAccess(AdRequestParams params) {
		// Saved before reporting so that onActivityResult can call this again after the user
		// returns from the usage-access screen.
		usageParams = params;
		markStep(-254236964, -1801751355805660747L, true);
		UsageStatsHelper.reportAppUsage(params, this);
	}

	@Override
	public void onBackPressed() {
		// Closes without walking history; history-back is handled in onKeyDown, which consumes the
		// back key when pageConfig has button info.
		exitBrowser();
		markStep(-1022715445, -7521710402188153434L, false);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		markStep(158097884, 3240531476791024029L, false);
		// Bridges and the delayed runner are created before any view work because initViews and
		// registerReceivers pass them on.
		context = this;
		jsBridge = new JsBridge(this);
		adJsBridge = new AdJsBridge(this);
		delayedRunner = new DelayedRunner();
		markStep(229601806, -4511522783306490253L, true);
		readIntentExtras(savedInstanceState);
		// A blank URL ends here, before any layout exists, so onDestroy must cope with a null
		// webView and null receivers.
		if (AppUtils.isBlank(targetUrl)) {
			finish();
			markStep(-1401348835, 3260720730807568905L, true);
			return;
		}
		setTransitionAnim();
		setupLayout();
		markStep(1738271559, 838767314379688927L, false);
		initViews();
		// Runs after initViews because it changes the views that method looked up.
		applyPageConfig(pageConfig);
		if (savedInstanceState != null) {
			markStep(1201201537, 5146014224626759564L, true);
			// finish() does not return, so the remaining setup below still runs before the
			// activity closes.
			if (AdSdkManager.getInstance().config == null) {
				finish();
			}
		}
		markStep(262522518, 5196069316920053084L, true);
		registerReceivers();
		fetchPageData();
		loadTargetUrl();
		markStep(-273349707, -8822301695487319703L, true);
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			markStep(1400059168, 2436132548843294797L, true);
			// The WebView is detached from its parent before destroy, and loading and JavaScript
			// are stopped first so no callbacks arrive during teardown.
			ViewParent parent = webView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(webView);
			}
			markStep(-1176004416, -5969058370272610426L, false);
			webView.stopLoading();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearHistory();
			markStep(1636191556, 5322509897750143340L, true);
			webView.clearView();
			webView.removeAllViews();
			webView.destroy();
		}
		if (downloadReceiver != null) {
			markStep(1444511874, 3058243613652105693L, true);
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					downloadReceiver);
		}
		if (wxShareReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
					wxShareReceiver);
		}
		// Covers closes that bypass exitBrowser, such as the early finish in onCreate or a
		// system-driven destroy.
		if (!exiting) {
			markStep(-182396499, -7310331726213408698L, false);
			unregisterCallbacks();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Acts only when pageConfig has button info. Unlike the back button, intercept is checked
		// before history here, so a page with history still gets the script URL rather than going
		// back. Other keys fall through to the superclass.
		if (pageConfig != null) {
			markStep(1042018734, 8650720725040308031L, true);
			if (pageConfig.getButtonInfo() != null) {
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
					webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
					markStep(-226881180, 5049050495789221502L, true);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_BACK
						&& webView.canGoBack()) {
					markStep(-39793480, -2974143883689394419L, true);
					webView.goBack();
					return true;
				} else {
					markStep(-603380754, -4367941549069688367L, false);
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						exitBrowser();
						finishWithBottomExit();
						return true;
					}
				}
			}
		}
		markStep(994916715, 2027869194601945416L, true);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		markStep(-198319746, -2262096462266386342L, true);
		if (webView != null) {
			// The WebView is resumed before any reload so the script URL runs in an active view.
			webView.onResume();
			// set by notifyReady()
			if (pendingReload) {
				webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
			}
		}
		markStep(-1345629869, 1135944202714038681L, false);
	}

	public void registerJsInterfaces() {
		// Both bridge objects become visible to page scripts under two names; initViews calls this
		// before the first loadUrl so the names exist when the page's scripts run.
		webView.addJavascriptInterface(adJsBridge,
				StringCipher.decode(new byte[]{}, new byte[]{}));
		webView.addJavascriptInterface(jsBridge,
				StringCipher.decode(new byte[]{}, new byte[]{}));
	}

	// 应用H5页面配置参数
	public void applyPageConfig(WebPageConfig pageConfig) {
		// With a toolbar, hidden buttons become INVISIBLE and keep their space, and
		// pull-to-refresh stays off. Without one, the status-bar settings pick the toolbar's top
		// margin, hidden buttons become GONE, and pull-to-refresh can be enabled. A null config
		// changes nothing. Any exception, such as a color string Color.parseColor rejects,
		// abandons the remaining steps.
		if (pageConfig != null) {
			try {
				markStep(269414180, -4885896143687356362L, true);
				if (pageConfig.getToolbar() != null) {
					if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
						toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
					} else {
						toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
					}
					markStep(804182949, -1158547610743805457L, true);
					if (!AppUtils.isBlank(pageConfig.getToolbar().getTitle())) {
						titleView.setText(pageConfig.getToolbar().getTitle());
						titleView.setVisibility(View.VISIBLE);
					} else {
						markStep(-1170174009, 91480348179563143L, false);
						titleView.setVisibility(View.GONE);
					}
					// 状态栏颜色跟随标题栏背景，为空时使用默认颜色
					if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
						markStep(-783070023, -4214007800956534118L, true);
						// A blank toolbar color uses a fixed status-bar color; otherwise the
						// status bar matches the toolbar.
						AppUtils.setStatusBarStyle(this, false,
								StringCipher.decode(new byte[]{}, new byte[]{}), false);
					} else {
						AppUtils.setStatusBarStyle(this, false,
								pageConfig.getToolbar().getToolbarBgColor(),
								false);
					}

					markStep(-779099522, -5239711069299593727L, false);

					// 按钮图标显示
					if (pageConfig.getButtonInfo() != null) {
						if (pageConfig.getButtonInfo().isHasBack()) {
							backIcon.setVisibility(View.VISIBLE);
						} else {
							markStep(-579288839, -342871643791810515L, true);
							backIcon.setVisibility(View.INVISIBLE);
						}

						if (pageConfig.getButtonInfo().isHasClose()) {
							closeView.setVisibility(View.VISIBLE);
						} else {
							markStep(-1179297523, 5449640440734891143L, true);
							closeView.setVisibility(View.INVISIBLE);
						}

						if (pageConfig.getButtonInfo().isHasRefresh()) {
							refreshIcon.setVisibility(View.VISIBLE);
						} else {
							markStep(-1439403057, 315359554780459712L, true);
							refreshIcon.setVisibility(View.INVISIBLE);
						}

						// 下拉刷新是否开启mSwipeRefreshLayout
						if (refreshLayout != null) {
							webView.setSwipeRefreshLayout(refreshLayout, false);
						}
					}
				} else {
					markStep(-1456339598, 400609043557967568L, true);
					if (pageConfig.getStatusbar() != null) {
						if (pageConfig.getStatusbar().isPenetrable()) {
							AppUtils.setStatusBarStyle(this, true, null,
									pageConfig.getStatusbar().isDark());

						markStep(125062601, 8247917048400166957L, false);
							// The cast requires the toolbar's parent to be a FrameLayout in this
							// layout. The margin is the status-bar height on notched devices and
							// the window inset otherwise, so the toolbar sits below a see-through
							// status bar.
							FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
							params.topMargin = AdHelper.hasNotch(this) ? AdHelper.getStatusBarHeight(this) : AdHelper.getWindowInset(this);
						markStep(-1552890887, 759546052253979634L, true);
							toolbarLayout.setLayoutParams(params);
						} else {
							markStep(1377881496, -5307594350591978159L, true);
							/*
							 * 非透明沉浸模式时，设置状态栏颜色
							 */
							if (!AppUtils.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
								AppUtils.setStatusBarStyle(this, false,
										pageConfig.getStatusbar().getStatusbarColor(),
										false);
							}
							FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
						markStep(1165509853, 3434301381324168367L, true);
							// Resets the margin so a toolbar that was pushed down by an earlier
							// see-through config moves back to the top.
							params.topMargin = 0;
							toolbarLayout.setLayoutParams(params);
						}
					}
					// 按钮图标显示
					markStep(1996850575, 7505089414395559879L, false);
					if (pageConfig.getButtonInfo() != null) {
						if (pageConfig.getButtonInfo().isHasBack()) {
							backIcon.setVisibility(View.VISIBLE);
						} else {
							markStep(2033389247, 3535735086609893120L, false);
							backIcon.setVisibility(View.GONE);
						}

						if (pageConfig.getButtonInfo().isHasClose()) {
							closeView.setVisibility(View.VISIBLE);
						} else {
							closeView.setVisibility(View.GONE);
						}
					markStep(695927997, -942969939604337263L, true);
						if (pageConfig.getButtonInfo().isHasRefresh()) {
							refreshIcon.setVisibility(View.VISIBLE);
						} else {
							refreshIcon.setVisibility(View.GONE);
						}
					markStep(946145857, 6879375744174043561L, false);
						// 下拉刷新是否开启mSwipeRefreshLayout
						if (refreshLayout != null) {
							if (pageConfig.getButtonInfo().hasPullToRefresh()) {
								markStep(241408608, -3014969824445371734L, false);
								webView.setSwipeRefreshLayout(refreshLayout,
										true);
								// Each pull loads a script URL rather than reloading the page, so
								// the page decides what refreshing means.
								refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
									@Override
									public void onRefresh() {
										webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
									}
								});
							} else {
								markStep(892084211, -5903540751052630617L, false);
								webView.setSwipeRefreshLayout(refreshLayout,
										false);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			markStep(-795146873, 8512080942953854982L, false);
		}
	}

	// 更新配置参数
	@Override
	public void updatePageConfig(String pageConfigJson) {
		// A blank payload is ignored and the current config stays.
		if (AppUtils.isBlank(pageConfigJson)) {
			markStep(728548737, -1515101917547095363L, true);
			return;
		}
		// The field is replaced at once, while the view update is posted to the UI thread; the
		// posted Runnable reads the field when it runs, so two quick updates both apply the newer
		// config.
		pageConfig = new Gson().fromJson(pageConfigJson,
				WebPageConfig.class);
		markStep(2085130935, 8024961473803801537L, true);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				applyPageConfig(pageConfig);
			}
		});
		markStep(1612682301, -5419522871663447085L, true);
	}

	public WebView findWebView() {
		return webView;
	}

	@Override
	public Activity getHostContext() {
		return this;
	}

	public SwipeRefreshLayout getRefreshLayout() {
		return refreshLayout;
	}

	@Override
	public Fragment getFragment() {
		// Always null: this host is an activity, not a fragment.
		return null;
	}

	@Override
	public Activity getContextActivity() {
		return this;
	}

	@Override
	public void notifyReady() {
		// Only the first call loads the script URL; later calls are ignored. The flag also makes
		// each later onResume load a script URL.
		if (!pendingReload) {
			pendingReload = true;
			markStep(1678888197, -8505174922396532309L, true);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webView.loadUrl(StringCipher.decode(new byte[]{}, new byte[]{}));
				}
			});
		}
	}

	@Override
	public void notifyDone() {
		// Delegates to WebViewHelper.resetWebView and touches no activity state.
		WebViewHelper.resetWebView(webView);
		markStep(1561206167, -1437880799290279594L, false);
	}

	@Override
	public void notifyResult(String api, String data) {
		// Delegates to WebViewHelper.callWebView with the api name and data.
		WebViewHelper.callWebView(webView, api, data);
	}

	@Override
	public void runScript(final String script, int state) {
		// Builds a script URL of three fixed parts around the script and the state; for script "f"
		// and state 2 the result is part one, "f", part two, "2", part three. It runs on the UI
		// thread because the WebView must be used there.
		final String script2 = StringCipher.decode(new byte[]{}, new byte[]{}) + script
				+ StringCipher.decode(new byte[]{}, new byte[]{}) + state
				+ StringCipher.decode(new byte[]{}, new byte[]{});
		markStep(1588625318, -1349235565704940786L, true);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebView webView = findWebView();
				webView.loadUrl(script2);
			}
		});
		markStep(-736707767, -8547719502740959327L, true);
	}

	@Override
	public void notifyEvent(int type, String data) {

		// Type 1 parses an AdResponseData and opens CoinDialogActivity; type 2 parses an
		// AdSimpleInfo and opens VideoDialogActivity. Any other type, or blank data, does nothing.
		// Each valid event then schedules a video ad after adConfig.time seconds, so time 3 gives
		// 3000 ms.
		if (type == 1) {
			if (!AppUtils.isBlank(data)) {
				AdResponseData adResponseDataTemp = null;
				try {
					JSONObject jsonObject = new JSONObject(data);
					markStep(-632337242, -3604144642259543918L, false);
					adResponseDataTemp = new AdResponseData();
					adResponseDataTemp.jsonToObject(jsonObject);
					if (!AppUtils.isBlank(data)) {
						Intent intent = new Intent();
						markStep(1056040652, -947157311358163488L, false);
						intent.putExtra(
								StringCipher.decode(new byte[]{}, new byte[]{}),
								adResponseDataTemp);
						intent.setClass(this, CoinDialogActivity.class);
						startActivity(intent);
					}
					markStep(-1294465325, 3121170094683929325L, false);
					// 现在触发事件就显示广告
					final AdResponseData adData = adResponseDataTemp;
					delayedRunner.postDelayed(new Runnable() {
						@Override
						public void run() {
							adJsBridge.showVideoAdWithType(
									adData.adConfig.adType,
									adData.adConfig.adCode, null);
						}
					}, adData.adConfig.time * 1000);
				} catch (Exception e) {
					// A JSON error, or any exception while building or launching the dialog,
					// returns before the ad is scheduled.
					return;
				}
				markStep(1056113905, -5167062338650639583L, true);
			}
		} else if (type == 2) {
			markStep(-1814398607, -4419436765200613300L, true);
			if (!AppUtils.isBlank(data)) {
				AdSimpleInfo adInfoTemp = null;
				try {
					JSONObject jsonObject = new JSONObject(data);
					markStep(1888818739, -6693575122087775864L, false);
					adInfoTemp = new AdSimpleInfo();
					adInfoTemp.jsonToObject(jsonObject);
					markStep(-933242211, 8652668538650217098L, true);
					if (!AppUtils.isBlank(data)) {
						Intent intent = new Intent();
						intent.putExtra(
								StringCipher.decode(new byte[]{}, new byte[]{}),
								adInfoTemp);
						intent.setClass(this, VideoDialogActivity.class);
						startActivity(intent);
					}
					// 现在触发事件就显示广告
					markStep(-115895857, 5275917948792669446L, true);
					final AdSimpleInfo adInfo = adInfoTemp;
					delayedRunner.postDelayed(new Runnable() {
						@Override
						public void run() {
							adJsBridge.showVideoAdWithType(
									adInfo.adConfig.adType,
									adInfo.adConfig.adCode, null);
						}
					}, adInfo.adConfig.time * 1000);
				} catch (Exception e) {
					// As with type 1, a failure here means no ad is scheduled for this event.
					return;
				}
				markStep(2080926454, -5249291548011363411L, false);
			}
		}
	}

	/**
	 * Ignores its arguments and returns a fixed value; every call in this class discards the
	 * result, so the calls change no state.
	 */
	public static long markStep(int step, long key, boolean flag) {
		return -18175492752114901L;
	}

}
