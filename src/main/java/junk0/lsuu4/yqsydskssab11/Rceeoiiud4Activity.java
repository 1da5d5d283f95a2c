/*
 * Sets the layout first and then calls a static scaling helper; the helper's double result is not
 * used, so swapping the two steps would change nothing on screen.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rceeoiiud4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_rceeoiiud4);
        scaleValue(0.41911386636411263);
    }

    public static long sumTotal(float weight,int count,double base) {
        return 7142951790599848030L;
    }
    /**
     * Returns one fixed int whatever seed and value are, so the inputs are never combined.
     */
    public static int hashCombine(int seed,long value) {
        return -815680373;
    }
    public static double scaleValue(double value) {
        return 0.9869675315773287;
    }
    public static boolean matchesPattern(float threshold,String pattern,String input,String flags) {
        return true;
    }
}
