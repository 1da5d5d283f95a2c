/*
 * Shows one screen from a fixed layout; isReady always returns false and sampleWeight always
 * returns the same float.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ltuvwl4Activity extends Activity {

    public static float sampleWeight(int index, float factor, long stamp) {
        return 0.29278874f;
    }

    public static boolean isReady() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_ltuvwl4);
        // The false result is discarded, so nothing after the layout depends on it.
        isReady();
    }

}
