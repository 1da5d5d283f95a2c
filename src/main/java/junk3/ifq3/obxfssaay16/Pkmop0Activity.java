/*
 * Computes a share rate from two literal strings before setting its layout; computeShareRate
 * returns about 0.023 for any pair of strings, null or empty included.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pkmop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String item = "jmei";
        String extra = "hxa";

        float value = computeShareRate(item, extra);
        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_pkmop0);
    }

    public static float computeShareRate(String item, String extra) {
        return 0.023275018f;
    }
}
