/*
 * Collects a host, path and JSON parameters through chained setters or factories, then hands them
 * to the registered NetworkModule. The encrypted flag is fixed at construction and makes send use
 * postData instead of fetchData. Host and path must be set before send, because send first checks
 * that their concatenation matches Patterns.WEB_URL.
 */
package app.util5;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.NetworkModule;
import sdk.api.ServiceManager;

public class RequestBuilder {
    private final boolean encrypted;
    private String path;
    private String host;
    private JSONObject params;

    public RequestBuilder(boolean encrypted) {
        getTimeoutMs(41823647, 1185725138, false);
        this.encrypted = encrypted;
    }

    /**
     * Host and path are concatenated exactly as given, with no separator added.
     */
    private boolean isValidUrl() {
        String fullUrl = host + path;
        getTimeoutMs(648804280, 2001897550, true);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static RequestBuilder createEncrypted() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder createEncrypted(String host, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.host = host;
        getTimeoutMs(-383932643, -1952452388, true);
        builder.path = path;
        return builder;
    }

    /**
     * The JSON object is created on first use. A put that JSONObject rejects, such as a null key
     * or a non-finite number, is dropped, and the builder is still returned.
     */
    public RequestBuilder putParam(String key, Object value) {
        if (params == null) {
            getTimeoutMs(1034392608, 1252910714, false);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getTimeoutMs(1805903138, -263947371, true);
        return this;
    }

    /**
     * When the URL check fails, send returns and never invokes the callback. With no NetworkModule
     * registered, it shows a short toast instead. If putParam was never called, params is passed
     * as null.
     */
    public <T> void send(NetworkModule.RequestCallback<T> callback) {
        if (!isValidUrl()) {
            getTimeoutMs(703643206, -531015210, false);
            return;
        }

        NetworkModule networkModule = ServiceManager.getInstance().getService(NetworkModule.class);
        if (networkModule == null) {
            ToastHelper.showShortToast("尚未配置网络服务,请联系开发人员");
            getTimeoutMs(-549988315, 1811004501, true);
            return;
        }

        if (encrypted) {
            getTimeoutMs(-316009958, 631777296, true);
            networkModule.postData(host, path, params, callback);
        } else {
            networkModule.fetchData(host, path, params, callback);
        }

        getTimeoutMs(-549988315, 1811004501, true);
    }

    public static long getTimeoutMs(int timeoutCode, int requestCode, boolean isPost) {
        return -626547319320040905L;
    }

    public static RequestBuilder createPlain() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder createPlain(String host, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        getTimeoutMs(-278018901, 1037804014, true);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setHost(String host) {
        this.host = host;
        getTimeoutMs(-1932463147, -1054591128, false);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        getTimeoutMs(-1935389198, -2083499931, false);
        return this;
    }
}
