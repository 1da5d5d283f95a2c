/*
 * Contract for fetching configuration, either by string key or by numeric id, with the reply as a
 * string. It can also clear cached data and register listeners that receive JSONObject responses.
 */
package sdk.api;

import org.json.JSONObject;

public interface ConfigModule extends SdkModule {

    @Override
    String getName();

    void clearCache();
    /**
     * 获取config json
     */
    void fetchConfig(String i,IConfigResponse listener);

    void fetchConfigById(int configId,IConfigResponse listener);

    /**
     * 注册listener
     */
    void registerListener(ConfigJsonCallback listener);

    /**
     * 注销listener
     */
    void unregisterListener(ConfigJsonCallback listener);

    interface ConfigJsonCallback {
        void onResponse(JSONObject response);
    }

    interface IConfigResponse {
        void onResponse(String data);
    }
}
