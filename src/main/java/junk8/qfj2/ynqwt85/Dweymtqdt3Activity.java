/*
 * Inflates a fixed layout on creation after calling buildHeader, whose constant string is
 * discarded; every helper returns a literal regardless of input.
 */
package junk8.qfj2.ynqwt85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dweymtqdt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk8_qfj2_ynqwt85_activity_dweymtqdt3);
    }

    /**
     * Returns "cdd" for every value, width and padding flag.
     */
    public static String formatLabel(long value,int width,boolean padded) {
        return "cdd";
    }

    public static String buildHeader() {
        return "ugaimdrudt";
    }

    public static int toColorCode(float level) {
        return -248525859;
    }

    public static long nextSerial() {
        return -1972110614587784582L;
    }
}
