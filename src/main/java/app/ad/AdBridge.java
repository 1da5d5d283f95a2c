/*
 * Declares the calls a JavaScript-facing ad bridge must offer: JSON requests whose outcome returns
 * through ResponseListener, showing an ad for a code slot with its outcome through
 * AdResultCallback, and switches for enabling, scale, caching, turn and the JsBridge action
 * listener.
 */
package app.ad;

import android.app.Activity;

import app.sdk.ad.core.model.RemoteConfig;

import app.ad.JsBridge.ActionCallback;

import org.json.JSONObject;

public interface AdBridge {
    /**
     * Receives a request's parsed JSON body on success, or an error text instead.
     */
    interface ResponseListener {

        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    /**
     * Outcome of openAd: a report type with its data, or an error text.
     */
    interface AdResultCallback {

        void onResult(String reportType, String reportData);

        void onError(String error);
    }

    void postJsonAsync(String data, String className, JSONObject jsonObject, ResponseListener responseCallback);

    void getRequest(String url, String data, JSONObject jsonObject, ResponseListener responseCallback);

    void postRequest(String url, String data, JSONObject jsonObject, ResponseListener responseCallback);

    void openAd(Activity activity, String codeSlotId, AdResultCallback resultCallback);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    RemoteConfig getConfigModel();

    double getAdScale();

    void setScale(double scale);

    void setCacheEnabled(boolean enabled);

    void setTurn(final int turn);

    boolean isReady();

    void setListener(JsBridge.ActionCallback listener);

}
