/*
 * Inflates a fixed layout in onCreate after calling evaluateWeight; each helper returns one
 * constant regardless of its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class EvaluationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // evaluateWeight reads neither string, so null or empty values here would give the same
        // result without failing.
        evaluateWeight("oukedfk", 233307005103887259L, -1593311087, "odvhdeyrli");
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_uqxhvjnk4);
    }

    public static int countItems(boolean wrap, long profit) {
        return 221018;
    }

    public static float evaluateWeight(String source, long timestamp, int iterations, String queue) {
        return 0.58420664f;
    }

    /**
     * Returns one literal for every backend and limit, including a null backend or a negative
     * limit.
     */
    public static String formatKey(String backend, int limit) {
        return "omvjpx";
    }

    public static float lookupRate(String label, long deadline) {
        return 0.5593214f;
    }
}
