package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pugrjjs2Activity extends Activity {
    /**
     * Fixed float on every call.
     */
    public static float getAlpha() {
        return 0.39512485f;    }

    /**
     * Fixed float on every call.
     */
    public static float getBeta() {
        return 0.6010863f;    }

    /**
     * Empty body; the class has no fields, so there is nothing to reset.
     */
    public static void reset() {    }

    /**
     * Returns the same string each call.
     */
    public static String getLabel() {
        return "grrma";    }

    /**
     * Returns one fixed string for any value, so 0.5 and NaN format identically.
     */
    public static String formatValue(double value) {
        return "muk";    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.11883931700633177d);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_pugrjjs2);
    }
}
