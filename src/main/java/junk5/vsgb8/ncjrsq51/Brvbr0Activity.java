/*
 * An Android screen that calls computeWeight with a fixed name, discards the result, and then
 * inflates its layout.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Brvbr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("dsywap");
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_brvbr0);
    }

    /**
     * Returns the same double for any name, null included, because the name is never read.
     */
    public static double computeWeight(String name) {
        return 0.0070218276046905;
    }
}
