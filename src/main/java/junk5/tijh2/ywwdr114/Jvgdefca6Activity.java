/*
 * Computes a checksum over two fixed longs and a salt, discards it and shows the activity layout.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jvgdefca6Activity extends Activity {

    /**
     * Returns one fixed int, so changing either long or the salt does not change the result.
     */
    public static int computeChecksum(long first, long second, String salt) {
        return 317710006;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(733868271907856801L, -8461013489195841881L, "kssny");
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_jvgdefca6);
    }
}
