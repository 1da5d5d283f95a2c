package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Trning6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_trning6);
    }
    
    public static double computeRate(double amount, long first, float factor, long second) {
        return 0.7074657424837879;
    }
    
    /**
     * The body is empty, so repeated calls have no effect.
     */
    public static void dispose() {
    }
    public static float scaleValue(double amount) {
        return 0.7995238F;
    }
    public static float computeFactor(int first, int second, String text) {
        return 0.21893805F;
    }
    /**
     * Records nothing, because the body is empty.
     */
    public static void logMetrics(long value, boolean flag, double amount, float factor) {
    }
}
