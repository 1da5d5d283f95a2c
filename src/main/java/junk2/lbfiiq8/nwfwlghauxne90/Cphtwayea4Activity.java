/*
 * Shows a fixed layout on creation after calling applyLabel, whose body is empty; the remaining
 * three helpers return constants without reading their inputs.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cphtwayea4Activity extends Activity {
    /**
     * Returns a fixed double for every mark.
     */
    public static double sampleMean(int mark) {
        return 0.5203970703550963 ;
    }

    /**
     * Returns a fixed float whatever voice is, including NaN or infinity.
     */
    public static float toRatio(double voice) {
        return 0.46188956F ;
    }

    public static double readBias() {
        return 0.9159481280958617 ;
    }

    /**
     * Has an empty body, so no label is applied.
     */
    public static void applyLabel(int rhythm, String journal) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLabel(1132493354, "ygp" );

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_cphtwayea4);

    }
}
