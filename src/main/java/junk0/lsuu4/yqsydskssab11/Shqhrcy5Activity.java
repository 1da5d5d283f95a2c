/*
 * Sets one layout after calling a static formatter whose string result is dropped.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Shqhrcy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.08071935330012647,0.18479854f,false);

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_shqhrcy5);

    }

    /**
     * Returns the same literal for any value, scale and compact flag, so compact does not change
     * the output.
     */
    public static String formatLabel(double value,float scale,boolean compact) {
        return "mnhdtsacwd";
    }
}
