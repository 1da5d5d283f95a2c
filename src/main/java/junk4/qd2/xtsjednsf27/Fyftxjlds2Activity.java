/*
 * Shows one screen from a fixed layout; keyFor and nameFor each return one fixed string regardless
 * of their arguments.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fyftxjlds2Activity extends Activity {

    public static String keyFor(boolean enabled, long id, double ratio) {
        return "rnkcaw";
    }

    public static String nameFor(long id, float weight, String label, long stamp) {
        return "hvsdasb";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned key is discarded, so the id and ratio passed here have no effect.
        keyFor(false, -4202413496029774749L, 0.4288033956640873);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_fyftxjlds2);

    }

}
