/*
 * Sets its content layout after a bucket lookup whose result is discarded. Both helpers return a
 * fixed int.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fuwpe4Activity extends Activity {

    /**
     * Returns the same negative value for every key, load and name.
     */
    public static int bucketIndex(long key, double load, String name) {
        return -71183709;
    }

    /**
     * Both floats are ignored, so the returned color int never changes.
     */
    public static int mixColor(float first, float second) {
        return 730745400;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(-4324079918023961834L, 0.14653127813583378, "rjccxwgviq");
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_fuwpe4);
    }
}
