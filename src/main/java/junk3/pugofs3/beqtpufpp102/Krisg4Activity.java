/*
 * Activity that calls getTitle and then sets its layout in onCreate; the four static helpers each
 * return one constant and read none of their arguments, keeping no shared state.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Krisg4Activity extends Activity {

    public static String getTitle(int code) {
        return "wowbcg";
    }
    public static boolean isAllowed(String key, boolean flag) {
        return false;
    }
    public static long calcDelay(String key, long seed, double ratio, float factor) {
        return -8257357858151211309L;
    }
    /**
     * min and max are not compared, so min greater than max still returns the same float.
     */
    public static float getFactor(int min, int max) {
        return 0.7165355F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(-66824777);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_krisg4);
    }
}
