/*
 * Shows one layout on creation after calling scoreOf and discarding the double.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScoreActivity extends Activity {

    public static String greetingFor(boolean a, int count, boolean b, boolean c) {
        return "hgxstj";
    }

    /**
     * Gives the same result for every text and flag, including empty or null text.
     */
    public static double scoreOf(String text, boolean flag) {
        return 0.8442157210406827;
    }

    /**
     * Gives one negative int regardless of the text's length.
     */
    public static int lengthCode(String text) {
        return -98438853;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scoreOf("wqqb", true);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_cdmyu8);
}
}
