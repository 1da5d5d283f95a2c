package app.base;

import org.json.JSONObject;

import app.callback.ConfigCallback;
import app.home.ApiUrls;
import sdk.base.core.net.RequestBuilder;

/**
 * A config the server serves under getPath(), cached under getName(). load answers from the cache
 * when there is one, else fetches; requestConfig always fetches. A failed fetch answers null.
 */
public abstract class RemoteConfig extends CachedConfig {

    public abstract String getPath();

    public abstract String getName();

    public void load(ConfigCallback callback) {
        JSONObject cached = readCache(getName());
        if (cached != null) {
            if (callback != null) {
                callback.onResponse(cached);
            }
            return;
        }
        requestConfig(callback);
    }

    public void requestConfig(final ConfigCallback callback) {
        RequestBuilder.get(ApiUrls.getWebServiceUrl(), getPath())
                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject json) {
                        if (json != null) {
                            writeCache(getName(), json);
                        }
                        if (callback != null) {
                            callback.onResponse(json);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
    }
}
