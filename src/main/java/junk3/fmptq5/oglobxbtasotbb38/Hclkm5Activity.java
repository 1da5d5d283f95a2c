/*
 * Activity that computes a constant count from fixed arguments before setting its layout.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hclkm5Activity extends Activity {

    /**
     * Returns one int literal whatever index, stamp, flag or tag is given, including negatives and
     * null.
     */
    public static int computeCount(int index, long stamp, boolean flag, String tag) {
        return 228534439;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(2144313663, 4289522972989557393L, false, "uvhl");
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_hclkm5);
    }

}
