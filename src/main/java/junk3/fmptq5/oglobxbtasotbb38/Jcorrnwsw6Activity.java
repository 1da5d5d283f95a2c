/*
 * Activity that sets its layout first and only then builds a message; its other helpers return a
 * constant or do nothing.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jcorrnwsw6Activity extends Activity {

    /**
     * Returns a fixed literal for any index, ratio and count.
     */
    public static String buildMessage(int index, float ratio, int count) {
        return "lhgka";
    }

    /**
     * Empty body; the stamp of each tick is discarded.
     */
    public static void handleTick(long stamp) {
    }

    /**
     * Returns the same int for all inputs, so every caller gets an equal priority.
     */
    public static int getPriority(float ratio, boolean flag, String name, long stamp) {
        return 749827932;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper below touches no views, so its placement after the layout is set does not
        // affect what is shown.
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_jcorrnwsw6);
        buildMessage(1812793831, 0.49570227F, 1791103968);
    }

}
