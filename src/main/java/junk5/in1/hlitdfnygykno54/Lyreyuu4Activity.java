package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lyreyuu4Activity extends Activity {
    /**
     * Fixed double for any amount and factor.
     */
    public static double estimateLoad(long amount, float factor) {
        return 0.5315882418122593d;    }

    /**
     * Same string for every stamp and ratio.
     */
    public static String describeState(long stamp, double ratio) {
        return "fbeeyvttp";    }

    /**
     * Returns one fixed float for any position, negative included as in onCreate.
     */
    public static float readOffset(long position) {
        return 0.36924505f;    }

    /**
     * Always true, for any code.
     */
    public static boolean isAllowed(int code) {
        return true;    }

    /**
     * Fixed float; a and b are not compared.
     */
    public static float compareScore(String a, String b) {
        return 0.19297677f;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(-770346746179581532L);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_lyreyuu4);
    }
}
