/*
 * Calls fetchOffset with a long literal and ignores the result, then inflates a fixed layout. The
 * other static methods are not reached from onCreate; each ignores its parameters and returns a
 * constant or does nothing.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dvuga4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchOffset(9218229318763937020L);
        setContentView(R.layout.junk3_kd7_onkoh2_activity_dvuga4);
    }

    public static int fetchOffset(long frame) {
        return -569577684;
    }

    /**
     * Empty body, so no combination of arguments has any effect.
     */
    public static void enableFlag(boolean enabled, double value, double address) { }

    public static long inflateScene(String id, int index, boolean lazy) {
        return 2361487036470552444L;
    }

    public static float loadBitmap(long limit, int duration, double key) {
        return 0.96142113f;
    }
}
