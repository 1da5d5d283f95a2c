/*
 * onCreate passes literals to cacheValue, discards its float result, and inflates a fixed layout.
 * The four static methods share no state; each ignores its inputs and either returns a constant or
 * does nothing.
 */
package junk3.jqydf3.rmhuoljycxkweq19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Imlfpkj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheValue(5227730115037534924L, 1834584088, 0.3484928f);
        setContentView(R.layout.junk3_jqydf3_rmhuoljycxkweq19_activity_imlfpkj3);
    }

    /**
     * Does not parse text; any input, including null, yields the same long.
     */
    public static long parseOffset(String text) {
        return -163057201430890044L;
    }

    public static void pushSnapshot(String grade, double offset) { }

    public static float cacheValue(long offset, int stamp, float quality) {
        return 0.79529417f;
    }

    public static double computeRatio(int stamp) {
        return 0.5079695543867795;
    }
}
