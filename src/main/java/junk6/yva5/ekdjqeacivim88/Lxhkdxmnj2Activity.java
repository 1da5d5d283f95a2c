/*
 * An activity that calls a logging method with an empty body before it inflates its layout. The
 * ratio method returns a fixed double.
 */
package junk6.yva5.ekdjqeacivim88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lxhkdxmnj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No event is recorded, because logEvent does nothing with its four arguments.
        logEvent(0.37774408F, "gxvnwc", 0.15498029680037295, 0.792193995151958);
        setContentView(R.layout.junk6_yva5_ekdjqeacivim88_activity_lxhkdxmnj2);
    }


    /**
     * Neither string is read, so null or equal strings still yield 0.8207897443092063.
     */
    public static double deriveRatio(boolean strict, String first, String second, long time) {
        return 0.8207897443092063;
    }


    public static void logEvent(float weight, String name, double start, double end) {
    }
}
