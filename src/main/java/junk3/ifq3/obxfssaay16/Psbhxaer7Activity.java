/*
 * Passes a false flag and a negative count to printReport and then sets its layout; printReport
 * returns immediately, so nothing is printed or stored.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Psbhxaer7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean active = false;
        int footerCount = -662762601;
        printReport(active, footerCount);
        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_psbhxaer7);
    }

    public static void printReport(boolean active, int footerCount) {
        return;
    }
}
