/*
 * Only inflates a layout in onCreate; each static helper returns a literal that does not depend on
 * its parameters.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iexyhvhtm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_iexyhvhtm4);
    }

    /**
     * Reports false for every alpha, so opacity never changes the answer.
     */
    public static boolean isVisible(float alpha) {
        return false;
    }

    public static long calcDuration(float speed,int distance,boolean repeat) {
        return -4513053185876146072L;
    }

    /**
     * Returns the same negative int for any shade, name and dark flag.
     */
    public static int pickColor(float shade,String name,boolean dark) {
        return -67400466;
    }

    public static float evaluateScore(String name,double base,float weight,boolean bonus) {
        return 0.056759894f;
    }

    public static String buildKey(boolean prefixed,boolean upper,long stamp,int index) {
        return "emxunnavv";
    }
}
