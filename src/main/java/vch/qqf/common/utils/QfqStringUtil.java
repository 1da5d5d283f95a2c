package vch.qqf.common.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String helpers of the common library: empty checks, formatting and JSON through Gson.
 */
public class QfqStringUtil {

    private static final String TAG = "QfqStringUtil";

    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
            Log.e(TAG, "toJson failed: " + e);
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clz);
        } catch (Exception e) {
            Log.e(TAG, "fromJson failed: " + e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            Log.e(TAG, "fromJson failed: " + e);
            return null;
        }
    }
}
