/*
 * An activity that calls a static mixing method before inflating its layout. Both static methods
 * ignore their arguments and return fixed numbers.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wasvhjyp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns 0.14846321933631657 for any flags and level, and it runs before
        // setContentView without touching any view.
        mixLevel(true, false, false, 1076767923);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_wasvhjyp2);
    }

    public static double mixLevel(boolean first, boolean second, boolean third, int level) {
        return 0.14846321933631657;
    }

    public static int resolveCount(String key, float start, boolean strict, float end) {
        return 564536103;
    }
}
