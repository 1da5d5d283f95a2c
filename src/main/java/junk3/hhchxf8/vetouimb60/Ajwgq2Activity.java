/*
 * Computes a checksum from three literal strings and a long, then sets its layout; computeChecksum
 * returns a fixed negative int without reading its inputs, and getScale returns a fixed float.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ajwgq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String flag = "nqm";
        String title = "acforfafvg";
        long value = 8690810367254452627L;
        String message = "gapn";

        int code = computeChecksum(flag, title, value, message);

        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_ajwgq2);
    }

    /**
     * Changing any argument, or passing null strings, leaves the result at -1066524703.
     */
    public static int computeChecksum(String flag, String title, long value, String text) {
        return -1066524703;
    }

    public static float getScale() {
        return 0.9412718f;
    }
}
