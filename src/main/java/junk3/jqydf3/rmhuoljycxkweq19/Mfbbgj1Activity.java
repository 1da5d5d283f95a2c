/*
 * onCreate calls applyOffset, whose body is empty, and then sets a fixed layout, so the screen
 * depends only on that layout.
 */
package junk3.jqydf3.rmhuoljycxkweq19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mfbbgj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.12195551571513008, 0.0348626902821223);
        setContentView(R.layout.junk3_jqydf3_rmhuoljycxkweq19_activity_mfbbgj1);
    }

    /**
     * Takes the same parameter types as applyOffset but returns a fixed long regardless of offset
     * or minX.
     */
    public static long checkConfig(double offset, double minX) {
        return 7205898463074992755L;
    }

    public static void applyOffset(double offset, double minX) { }

    /**
     * Returns a constant float for any label or enable value.
     */
    public static float cacheValue(String label, boolean enable) {
        return 0.02272147f;
    }
}
