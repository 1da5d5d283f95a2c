package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network requests the app performs for the common library.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String url, String key, JSONObject json, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String json, JSONObject extra, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        void onErrorResponse(String error);

        void onResponse(JSONObject response);
    }
}
