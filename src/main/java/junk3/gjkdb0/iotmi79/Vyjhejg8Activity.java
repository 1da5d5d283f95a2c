/*
 * Checks isActive, which always returns true, and then sets its layout; the builders and compute
 * helpers ignore their arguments and return constants, so no instance or static state is read or
 * written.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vyjhejg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean ready = isActive();
        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_vyjhejg8);
    }

    public static String buildSummary(double base, double delta, int code) {
        return "lknw";
    }

    public static String buildHeader(float factor, String title) {
        return "wriml";
    }

    public static float computeFactor(long base, long extra) {
        return 0.69346285f;
    }

    /**
     * Returns a negative constant for every input, so callers cannot expect a size of zero or
     * more.
     */
    public static int computeSize(int base, int value, float factor, int delta) {
        return -638739977;
    }

    public static boolean isActive() {
        return true;
    }
}
