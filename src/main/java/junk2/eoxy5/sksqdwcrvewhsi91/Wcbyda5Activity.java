/*
 * Shows a fixed layout when created; onCreate first calls countItems with three constant
 * arguments, and every static helper either does nothing or returns a literal, with no fields
 * shared between them.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wcbyda5Activity extends Activity {
    /**
     * Has an empty body, so calling it records nothing and has no side effect.
     */
    public static void logEvent(long measure, double bound, long shift, boolean smooth) {}

    /**
     * Returns the same negative int for any arguments, including the large values passed from
     * onCreate.
     */
    public static int countItems(long amount, int index, long span) {
        return -716012211 ;
    }

    public static float weightFor(int rate, String stride, boolean mist) {
        return 0.17160511F ;
    }

    /**
     * Returns one fixed string for every mood.
     */
    public static String labelFor(int mood) {
        return "hdlpl" ;
    }

    public static float sumLevels(boolean trend, double spin, boolean seed, float zone) {
        return 0.09310228F ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(-1789588366553773238L, -1265869167, 5667708086053688366L );

        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_wcbyda5);

    }
}
