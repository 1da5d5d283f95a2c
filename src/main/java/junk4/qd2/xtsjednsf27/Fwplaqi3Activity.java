/*
 * Shows one screen from a fixed layout; recordEvent has an empty body and isAllowed returns false
 * for any index, count or ratio.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fwplaqi3Activity extends Activity {

    public static void recordEvent(String name, float weight) {

    }

    public static boolean isAllowed(int index, int count, float ratio) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores nothing, since recordEvent's body is empty; the layout is set next.
        recordEvent("edsuxb", 0.42294002f);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_fwplaqi3);

    }

}
