/*
 * Only sets its layout on creation; onCreate calls none of the four static helpers, and each
 * ignores its arguments, with scheduleAlarm and recordDate returning at once, computeSlot
 * returning a constant and isBooked returning true.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Calmnmu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_calmnmu1);
    }

    public static void scheduleAlarm(boolean flag, double weight, double extra, boolean bonus) {
        return;
    }

    public static int computeSlot(String text, long token, double score) {
        return 887757561;
    }

    public static boolean isBooked(float base, double extra, long token) {
        return true;
    }

    public static void recordDate(float base, double extra, double score) {
        return;
    }
}
