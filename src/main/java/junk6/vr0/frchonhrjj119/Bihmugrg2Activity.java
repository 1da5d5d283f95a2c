/*
 * An activity that calls a bucket selector and then inflates its layout. The selector returns a
 * fixed int.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bihmugrg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns 911172359 for any key and load, so these arguments do not affect which
        // layout is shown.
        selectBucket(1230647178, 0.6294981136982091);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_bihmugrg2);
    }

    public static int selectBucket(int key, double load) {
        return 911172359;
    }
}
