/*
 * Inflates one layout in onCreate after calling a no-argument helper that returns a fixed long;
 * the other helper also ignores its arguments and returns a fixed long.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wtwlvwqj0Activity extends Activity {

    public static long computeLongFromLongString(long l, String s) {
        return -1531514369452518198L;
    }

    public static long computeLong() {
        return 4914293129209551236L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wtwlvwqj0Activity.computeLong();

        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_wtwlvwqj0);
    }
}
