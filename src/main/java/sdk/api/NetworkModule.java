/*
 * Network contract with fetchData and postData. Each takes a url, a source string and a JSON body,
 * and reports back through a RequestCallback whose getClazz returns the Class for the payload type
 * T.
 */
package sdk.api;

import org.json.JSONObject;

public interface NetworkModule extends SdkModule {

    @Override
    String getName();

    <T> void fetchData(String url, String src, JSONObject data, RequestCallback<T> listener);

    <T> void postData(String url, String src, JSONObject data, RequestCallback<T> listener);

    interface RequestCallback<T> {
        Class<T> getClazz();

        /**
         * The default passes the same callback and response on to NetworkCallbackKt.notifySuccess.
         */
        default void onExtResponse(JSONObject response) { NetworkCallbackKt.notifySuccess(this, response); }

        void onSuccess(T data);

        void onError(String error);

        default void onFinish(boolean success) { NetworkCallbackKt.notifyFinish(this, success); }
    }
}
