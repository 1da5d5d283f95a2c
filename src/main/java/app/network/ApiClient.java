package app.network;

import android.os.Handler;
import android.os.Looper;

import app.base.net.http.request.core.RequestError;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's HTTP client. Each call sends one request on a background thread with
 * HttpURLConnection (so the JVM's proxy settings apply) and delivers the JSON reply, or the
 * failure, to its callbacks on the main thread. The URL is baseUrl + path; a null baseUrl leaves
 * the path alone. Either callback may be null.
 */
public class ApiClient {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Endpoint of the calls whose path the callers do not pass: it is one of the SDK's hidden
     * strings, which decode to the empty string here.
     */
    private static final String HIDDEN_PATH = "";

    private static final ApiClient INSTANCE = new ApiClient();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ApiClient");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getRequest() {
        return INSTANCE;
    }

    /** GET with the params as the query string. */
    public void get(String baseUrl, String path, JSONObject params, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        String url = buildUrl(baseUrl, path);
        String query = toForm(params);
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        send("GET", url, null, null, callback, errorCallback);
    }

    /** POST with the params as a form body. */
    public void post(String baseUrl, String path, JSONObject params, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        send("POST", buildUrl(baseUrl, path), "application/x-www-form-urlencoded; charset=utf-8", toForm(params), callback, errorCallback);
    }

    /** POST with the params as a JSON body. */
    public void postJson(String baseUrl, String path, JSONObject params, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        send("POST", buildUrl(baseUrl, path), "application/json; charset=utf-8", params == null ? "{}" : params.toString(), callback, errorCallback);
    }

    /** POST of a data object as a JSON body. */
    public void postData(String baseUrl, String path, JSONObject data, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postJson(baseUrl, path, data, callback, errorCallback);
    }

    /** POST of a JSON object to a path of the default host. */
    public void request(String path, JSONObject params, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postJson(null, path, params, callback, errorCallback);
    }

    /** POST of an event's data to a path of the default host. */
    public void postEvent(String path, JSONObject data, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postJson(null, path, data, callback, errorCallback);
    }

    /** Asks for a code of the given type. */
    public void fetchCode(int type, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException ignored) {
        }
        post(null, HIDDEN_PATH, params, callback, errorCallback);
    }

    /** Sends a tracked event (its fields as JSON). */
    public void sendEvent(Object event, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postBean(event, callback, errorCallback);
    }

    /** Sends a report bean (its fields as JSON). */
    public void report(Object bean, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postBean(bean, callback, errorCallback);
    }

    /** Sends an ad report event bean (its fields as JSON). */
    public void send(Object bean, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postBean(bean, callback, errorCallback);
    }

    /** Uploads the collected device information (its fields as JSON). */
    public void uploadInfo(Object info, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postBean(info, callback, errorCallback);
    }

    /** Sends the device token (its fields as JSON). */
    public void requestToken(Object token, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        postBean(token, callback, errorCallback);
    }

    private void postBean(Object bean, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        JSONObject body;
        try {
            body = bean == null ? new JSONObject() : new JSONObject(gson.toJson(bean));
        } catch (JSONException e) {
            deliver(ApiRequest.error(new RequestError(e)), callback, errorCallback);
            return;
        }
        postJson(null, HIDDEN_PATH, body, callback, errorCallback);
    }

    private static String buildUrl(String baseUrl, String path) {
        return (baseUrl == null ? "" : baseUrl) + (path == null ? "" : path);
    }

    /** "k1=v1&k2=v2", each key and value URL-encoded; empty for null or no params. */
    private static String toForm(JSONObject params) {
        StringBuilder builder = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(key, "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            }
        } catch (IOException ignored) {
        }
        return builder.toString();
    }

    private void send(String method, String url, String contentType, String body,
                      ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        executor.execute(() -> deliver(execute(method, url, contentType, body), callback, errorCallback));
    }

    private static ApiRequest<JSONObject> execute(String method, String url, String contentType, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return ApiRequest.error(new RequestError("HTTP " + code + " for " + url, code, null));
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = readAll(in);
            }
            return ApiRequest.success(new JSONObject(text));
        } catch (IOException | JSONException | RuntimeException e) {
            return ApiRequest.error(new RequestError(e.getMessage() == null ? e.toString() : e.getMessage(), 0, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void deliver(ApiRequest<JSONObject> outcome, ApiRequest.ApiCallback<JSONObject> callback, ApiRequest.ErrorCallback errorCallback) {
        mainHandler.post(() -> {
            if (outcome.isSuccess()) {
                if (callback != null) {
                    callback.onResponse(outcome.result);
                }
            } else if (errorCallback != null) {
                errorCallback.onError(outcome.error);
            }
        });
    }
}
