/*
 * Shows one layout on creation after calling mixSeed and dropping its result.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SeedMixActivity extends Activity {

    /**
     * Returns one fixed long whatever salt, floats or seed are passed, so no mixing of the inputs
     * takes place.
     */
    public static long mixSeed(int salt, float left, float right, long seed) {
        return -6096278077648124446L;
    }

    public static String tagFor(String name) {
        return "hcywyxbm";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixSeed(-263671424, 0.8431444F, 0.50408185F, 7327391071132032487L);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_hstjp0);
}
}
