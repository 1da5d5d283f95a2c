/*
 * Calls a static delay helper before setting the layout; the helper returns a constant negative
 * long for any attempts and backoff, and onCreate drops that result.
 */
package junk0.lym3.ellkpjovkr78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xugkcs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-93674093,true);
        setContentView(R.layout.junk0_lym3_ellkpjovkr78_activity_xugkcs0);
    }

    public static long computeDelay(int attempts,boolean backoff) {
        return -7729174083352760342L;
    }
}
