/*
 * Implements the ad bridge on top of AdSdkManager state and ApiClient. openAd parses pop-up info,
 * derives a request id from its source url, registers a result callback under that id and then
 * starts the pop-up activity. When the registry delivers a non-blank result, the callback may
 * report it, forwards it with the stored url and clears the pending state. The request methods
 * adapt ApiClient callbacks to ResponseListener, and the setters do nothing when user data is
 * absent.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;

import ad.sdk.AdSdkManager;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.device2.SharedPrefs;
import app.network.ApiRequest;
import app.network.ApiClient;
import app.ads.CallbackRegistry;
import app.strings.StringDecoder;
import app.sdk.ad.core.model.RemoteConfig;
import app.core.sdk.ad.model.bean.PopInfo;
import app.base.net.http.request.core.RequestError;
import com.adsdk.core.ads.activity.PopWindowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardController implements AdBridge {

    /**
     * Together with currentUrl, holds the single pending pop-up request; a new openAd overwrites
     * both, and clearState resets both to null.
     */
    private String requestId;
    private String currentUrl;

    private void fetchAd(final AdResultCallback callback) {
        // Without an id there is no key to register under, so nothing is registered and the
        // callback is never called.
        if (AppUtils.isBlank(requestId)) return;
        CallbackRegistry cacheManager = CallbackRegistry.getInstance();
        cacheManager.register(requestId, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String resultUrl) {
                if (!AppUtils.isBlank(resultUrl)) {
                    // report unless the result is one of the two excluded values
                    if (!resultUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !resultUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // reportError reads requestId, and the callback below reads currentUrl, so
                        // both must run before clearState nulls those fields.
                        reportError();
                    }
                    callback.onResult(resultUrl, currentUrl);
                    clearState();
                }
            }
        });
    }

    @Override
    public void setTurn(int turn) {
        // When no user info or extension is loaded, the value is dropped rather than kept for
        // later.
        if (AdSdkManager.getInstance().getUserInfo() != null &&
                AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(turn);
        }
    }

    @Override
    public void openAd(final Activity activity, String jsonString, AdResultCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            PopInfo installPopInfo = new PopInfo();
            installPopInfo.jsonToObject(jsonObject);

            // A pop-up without a source url cannot be tracked, so the caller gets an error and no
            // activity starts.
            if (AppUtils.isBlank(installPopInfo.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            currentUrl = installPopInfo.fromUrl;
            // The id is a hex hash of the url, so opening the same url twice gives the same
            // registry key.
            requestId = DeviceInfo.hashToHex(currentUrl);

            // The callback is registered before the activity starts, so a result delivered by the
            // pop-up has a listener waiting.
            fetchAd(callback);

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), installPopInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // clearState also discards any request still pending from an earlier openAd before the
            // error goes to the caller.
            clearState();
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void postRequest(String url, String requestId, JSONObject jsonObject, final ResponseListener listener) {
        // Adapts ApiClient's separate success and error callbacks to one ResponseListener, passing
        // only the error's message on failure; listener must be non-null.
        ApiClient.getInstance().post(url, requestId, jsonObject, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ApiRequest.ErrorCallback(){
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    @Override
    public void getRequest(String url, String requestId, JSONObject jsonObject, final ResponseListener listener) {
        // Same adaptation as postRequest, sent as a GET.
        ApiClient.getInstance().get(url, requestId, jsonObject, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ApiRequest.ErrorCallback(){
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    @Override
    public RemoteConfig getConfigModel() {
        // Returns null when no ad config or template is loaded, so callers must check.
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        // Example: a config turn of 3 gives true; with no config or a turn of 0, the stored value
        // is used, and a missing stored value defaults to 0, giving false.
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        // 如果参数为0，尝试从 SharedPreferences 获取缓存数据
        if (turn == 0) {
            turn = SharedPrefs.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn != 0;
    }

    @Override
    public double getAdScale() {
        // Yields 0 when user info or its extension is missing, which callers cannot tell apart
        // from a real zero balance.
        if (AdSdkManager.getInstance().getUserInfo() != null &&
                AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public boolean isReady() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setScale(double scale) {
        if (AdSdkManager.getInstance().getUserInfo() != null &&
                AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(scale);
        }
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
    }

    @Override
    public void setListener(final JsBridge.ActionCallback listener) {
        // Requests code type 4 and maps the outcome to success or fail; a null listener is allowed
        // and is simply not notified.
        ApiClient.getInstance().fetchCode(4, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.success();
                }
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                if (listener != null) {
                    listener.fail();
                }
            }
        });
    }

    @Override
    public void postJsonAsync(String url, String requestId, JSONObject jsonObject, final ResponseListener listener) {
        // Same adaptation as postRequest, sending the body through postJson.
        ApiClient.getInstance().postJson(url, requestId, jsonObject, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ApiRequest.ErrorCallback(){
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    private void reportError() {
        CallbackRegistry cacheManager = CallbackRegistry.getInstance();
        // The report is keyed by a decoded prefix followed by the current request id.
        cacheManager.deliverResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void clearState() {
        // scheduleRemove runs only when an id exists; both fields are nulled either way, so the
        // next openAd starts clean.
        if (requestId != null) {
            CallbackRegistry.getInstance().scheduleRemove(requestId);
        }
        requestId = null;
        currentUrl = null;
    }
}
