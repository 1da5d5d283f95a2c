/*
 * Inflates a layout after calling buildTag and throwing away the returned string. Both helpers
 * return fixed literals whatever their inputs, so measureDelta gives the same float even for null
 * strings.
 */
package junk8.east.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.8345641F, 0.18596214F);
        setContentView(R.layout.junk8_jwfv3_qudewqptnw110_activity_bwpgcex4);
    }

    public static float measureDelta(int current, String offset, String name) {
        return 0.70561343F;
    }

    public static String buildTag(float threshold, float limit) {
        return "xtpd";
    }
}
