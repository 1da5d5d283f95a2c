package app.device2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to and from objects (Gson), and the blank check the ad code uses with it.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || TextUtils.isEmpty(text.trim());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object read from the JSON, or null when the JSON is blank or not of that shape. */
    public static <T> T parseClass(String json, Class<T> clazz) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The object read from the JSON, or null when the JSON is blank or not of that shape. */
    public static <T> T parseType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
