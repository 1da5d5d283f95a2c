/*
 * Shows one screen from a fixed layout; deadlineFor and speedFor return constants for any
 * arguments.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wasqltu4Activity extends Activity {

    public static long deadlineFor(boolean enabled, int limit) {
        return 2238464089925345458L;
    }

    public static double speedFor(long time, float factor) {
        return 0.3211974162670389;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deadline ignores the flag and the negative limit passed here, and its result is
        // discarded.
        deadlineFor(true, -1876034965);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_wasqltu4);

    }

}
