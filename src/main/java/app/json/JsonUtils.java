/*
 * Null-tolerant readers over org.json objects. Each getter returns null, false or a caller default
 * instead of throwing when the key is empty, the object is null, the value is absent or JSON null,
 * or the type does not fit. The numeric getters read the value through getString and then parse
 * that text, so both a JSON number and a numeric string work.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject getJSONObject(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (json == null) {
            return null;
        }
        try {
            // isNull is also true for a missing key, so an absent key and an explicit null both
            // give null. A present value that is not an object makes getJSONObject throw, which
            // also ends in null.
            return json.isNull(key) ? null : json.getJSONObject(key);
        } catch (JSONException ignored) {
        }
        return null;
    }

    /**
     * The return type is Boolean, but every path gives a non-null value, with false for all
     * failures.
     */
    public static Boolean getBoolean(String key, JSONObject json) {

        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (json == null) {
            return false;
        }

        try {
            return json.isNull(key) ? false : json.getBoolean(key);
        } catch (JSONException ignored) {
        }

        return false;
    }

    public static JSONArray getJSONArray(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (json == null) {
            return null;
        }
        try {
            return json.isNull(key) ? null : json.getJSONArray(key);
        } catch (JSONException ignored) {
        }
        return null;
    }

    public static List<String> getStringList(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (json == null) {
            return null;
        }
        // A missing or null key gives null, while an empty JSON array gives an empty list.
        if (json.isNull(key)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        try {
            JSONArray jsonArray = json.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.getString(i);
                result.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getString(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (json == null) {
            return null;
        }
        try {
            // Android's getString converts non-string values to text, for example 42 to "42". The
            // numeric getters below depend on this.
            return json.isNull(key) ? null : json.getString(key);
        } catch (JSONException ignored) {
        }
        return null;
    }

    /**
     * Null or empty text and text that does not parse both give defaultVal.
     */
    private static long parseLong(String value, long defaultVal) {
        if (TextUtils.isEmpty(value)) {
            return defaultVal;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultVal;
        }
    }


    private static float parseFloat(String value, float defaultVal) {
        if (TextUtils.isEmpty(value)) {
            return defaultVal;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    private static int parseInt(String value, int defaultVal) {
        if (TextUtils.isEmpty(value)) {
            return defaultVal;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static long getLong(String key, JSONObject json) {
        // The default Long.MIN_VALUE lets callers tell a missing value from a stored 0.
        return getLong(key, json, Long.MIN_VALUE);
    }

    public static long getLong(String key, JSONObject json, long defaultVal) {
        String longStr = getString(key, json);
        return parseLong(longStr, defaultVal);
    }

    public static int getInt(String key, JSONObject json) {
        return getInt(key, json, Integer.MIN_VALUE);
    }

    /**
     * Example: the value "12" gives 12, while "12.5" fails Integer.parseInt and gives defaultVal.
     */
    public static int getInt(String key, JSONObject json, int defaultVal) {
        String intStr = getString(key, json);
        return parseInt(intStr, defaultVal);
    }

    public static float getFloat(String key, JSONObject json) {
        // Float.MIN_VALUE is the smallest positive float, not a negative number, so a missing
        // value gives a tiny positive default.
        return getFloat(key, json, Float.MIN_VALUE);
    }

    public static float getFloat(String key, JSONObject json, float defaultVal) {
        String floatStr = getString(key, json);
        return parseFloat(floatStr, defaultVal);
    }


}
