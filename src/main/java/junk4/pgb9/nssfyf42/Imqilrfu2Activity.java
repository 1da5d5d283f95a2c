/*
 * Shows one screen from a fixed layout; each static helper ignores its arguments and returns a
 * constant, and reset has an empty body.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Imqilrfu2Activity extends Activity {

    public static double ratioFor(boolean flag) {
        return 0.9035764524732098;
    }

    public static float measureWeight(float width, double scale, float height) {
        return 0.09710604f;
    }

    public static void reset() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the returned double is discarded.
        ratioFor(false);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_imqilrfu2);

    }

}
