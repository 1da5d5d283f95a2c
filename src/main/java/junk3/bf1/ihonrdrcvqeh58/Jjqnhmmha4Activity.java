/*
 * Activity that computes a constant hash from fixed arguments before setting its layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jjqnhmmha4Activity extends Activity {

    /**
     * Returns the same int for every seed, name, flag and tag, so distinct inputs all produce the
     * same hash.
     */
    public static int computeHash(long seed, String name, boolean flag, String tag) {
        return 817687291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(-7566745741813444417L, "kfc", true, "xmprfg");
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_jjqnhmmha4);
    }

}
