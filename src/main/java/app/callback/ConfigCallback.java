package app.callback;

import org.json.JSONObject;

/**
 * Answer of a remote config load (AbTestConfigLoader, app.base.RemoteConfig): the config JSON, or
 * null when there is none.
 */
public interface ConfigCallback {
    void onResponse(JSONObject response);
}
