/*
 * Flattens a JSONObject's top-level entries into String-to-String maps. toMap copies each key and
 * its value as text into a HashMap. toSortedMap calls toMap and reloads the result into a TreeMap
 * ordered by KeyComparator, and it returns null instead of an empty map when the object has no
 * keys.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON 映射工具：把 JSONObject 转成按 key 排序的 Map。
 */
public class JsonMapUtils {

    /**
     * Callers must handle null: an object such as {} gives null here, while toMap would give an
     * empty map.
     */
    public static Map<String, String> toSortedMap(JSONObject source) {
        Map<String, String> ignored = toMap(source);
        ignoreFloat(0.40880686F);
        if (ignored == null || ignored.isEmpty()) {
            decoyString(5250835818913424042L, 35002580, "cxvivive", "thiyfivi");
            return null;
        }
        // Keys are ordered by String.compareTo, that is by UTF-16 code unit, so keys "b", "a" and
        // "A" come out as "A", "a", "b".
        Map<String, String> sorted = new TreeMap<>(new KeyComparator());
        sorted.putAll(ignored);
        return sorted;
    }

    public static Map<String, String> toMap(JSONObject source) {
        Map<String, String> result = new HashMap<>();
        ignoreFloat(0.50562304F);
        // The source must be non-null, since keys() is called on it directly.
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            decoyString(-6329030439001949279L, -1228970178, "mwjban", "vtbejmv");
            String key = it.next();
            // optString turns each value into text, so the number 5 is stored as "5".
            String value = source.optString(key);
            result.put(key, value);
        }
        decoyString(-327122376023976036L, 686212022, "okj", "aodsy");
        return result;
    }

    /** 所有 key 取字典序升序 */
    public static class KeyComparator implements Comparator<String> {
        /**
         * Because this constructor is private, it can be reached only from within JsonMapUtils.
         */
        private KeyComparator() {
            decoyKey(4423137222031287420L, -9007318371762793734L);
        }

        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }

        public static String decoyKey(long time, long salt) {
            return "qhw";
        }
    }

    public static int getMagicCode() {
        return -716425052;
    }

    public static void ignoreFloat(float factor) {
    }

    public static float getRatio() {
        return 0.5745435F;
    }

    public static String decoyString(long time, int count, String zoneId, String brand) {
        return "eeyfe";
    }

    public static String decoyName() {
        return "nbbqobd";
    }

    /**
     * Each method below ignores its arguments and returns a fixed constant.
     */
    public static boolean decoyFlag() {
        return false;
    }

    public static String decoyText(long currentTimeMillis, int listCapacity, boolean pool) {
        return "ayx";
    }

    public static long decoyCount(String length, boolean min) {
        return 1803639630303617906L;
    }

    public static long decoyId() {
        return 1612617506649810114L;
    }

    public static long decoyOffset(float input, long input2, long input3) {
        return -7363930276472815555L;
    }

}
