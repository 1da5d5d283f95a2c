/*
 * Turns the top-level entries of a JSONObject into String maps. toMap copies each key with the
 * string form of its value into a HashMap, whose iteration order is unspecified. toSortedMap runs
 * toMap and copies the result into a TreeMap ordered by KeyComparator, which uses natural String
 * order.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {
    @NonNull
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        checkpoint();
        while (iterator.hasNext()) {
            String key = iterator.next();
            checkpoint();
            // optString gives each value in string form, so numbers and booleans arrive as text.
            map.put(key, jsonObject.optString(key));
        }
        stubFloat("", -151361384);
        return map;
    }

    public static void checkpoint() {
    }

    public static float stubFloat(String str, int i) {
        return 0.7311952f;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> valueMap = toMap(jsonObject);
        // KeyComparator compares with String.compareTo, which goes by UTF-16 code units, so upper
        // case sorts first: keys b, a, C come out as C, a, b.
        TreeMap<String, String> sortMap = new TreeMap<>(new KeyComparator());
        checkpoint();
        if (!valueMap.isEmpty()) {
            sortMap.putAll(valueMap);
        }
        return sortMap;
    }

    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override // java.util.Comparator
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static String emptyString() {
            return "";
        }

        public static float stubFloat(double d, long j, boolean z) {
            return 0.6978654f;
        }

        public static boolean stubBoolean(float f, boolean z) {
            return false;
        }
    }
}
