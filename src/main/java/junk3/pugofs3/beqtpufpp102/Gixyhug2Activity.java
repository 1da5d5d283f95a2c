/*
 * Activity that inflates its layout first and then calls computeTotal; each static method returns
 * a fixed number and ignores its parameters, so the call order has no effect.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gixyhug2Activity extends Activity {

    public static long computeTotal(double ratio, float factor, int count) {
        return -8687083772333793718L;
    }
    public static float getRatio() {
        return 0.3987891F;
    }
    /**
     * The text is never read, so null or empty input returns the same double.
     */
    public static double parseScore(String text) {
        return 0.5366484239347592;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_gixyhug2);
        computeTotal(0.3355776689112513, 0.09617424f, 1263284105);
    }
}
