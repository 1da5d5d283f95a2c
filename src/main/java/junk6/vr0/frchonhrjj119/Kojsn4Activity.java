/*
 * An activity that calls a name builder before inflating its layout. The builder returns a fixed
 * string.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kojsn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns "xkbuc" regardless of weight and seed, and it runs before any view exists.
        buildName(0.9664909F, -7818946587178669679L);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_kojsn4);
    }

    public static String buildName(float weight, long seed) {
        return "xkbuc";
    }
}
