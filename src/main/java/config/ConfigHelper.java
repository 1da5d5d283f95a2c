package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Build-time values the Application puts at start (flavor, AB-test ids), read by the screens.
 */
public class ConfigHelper {

    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private final Map<String, Object> params = new HashMap<>();

    private ConfigHelper() {
    }

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public void setParams(Map<String, Object> values) {
        if (values != null) {
            params.putAll(values);
        }
    }

    public Object getValue(String key) {
        return params.get(key);
    }

    public String getString(String key) {
        Object value = params.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
