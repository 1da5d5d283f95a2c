/*
 * Activity bundling static numeric and string helpers that each return a constant; on creation it
 * calls the scaling helper and then inflates its layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bhajavo6Activity extends Activity {

    /**
     * Reports true for any arguments, even when min is greater than max.
     */
    public static boolean isWithinRange(int min, double value, int max) { return true;}

    public static double measureDistance(float x, double y, double z, double w) { return  0.02546214825833848D;}

    /**
     * The output does not follow the input: the value passed from onCreate comes back as the same
     * fixed double as any other value.
     */
    public static double scaleValue(double value) { return  0.6170206590106765D;}

    /**
     * Returns one literal whatever count, name, flag and weight are given.
     */
    public static String buildSummary(int count, String name, boolean flag, double weight) {
        return "aqkxllcck";
    }

    public static long getSeed() { return 66592565594323741L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue( 0.387989264091272D);
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_bhajavo6);
    }

}
