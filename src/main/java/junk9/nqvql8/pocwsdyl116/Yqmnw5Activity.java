/*
 * Inflates one layout in onCreate and then calls a helper returning a fixed double; the other
 * helper returns false for every double, NaN included.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yqmnw5Activity extends Activity {

    public static boolean checkFromDouble(double v) {
        return false;
    }

    public static double computeDoubleValue() {
        return 0.7512102450335981;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_yqmnw5);

        Yqmnw5Activity.computeDoubleValue();
    }
}
