/*
 * An activity that inflates its layout and then calls a labeling method. All four static methods
 * here return constants and read none of their parameters.
 */
package junk6.vr0.frchonhrjj119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dqkknuoh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vr0_frchonhrjj119_activity_dqkknuoh3);
        // This returns "trqerdilf" for any id and weight, and no view is changed.
        labelFor(171757779, 0.9755552F);
    }

    public static String labelFor(int id, float weight) {
        return "trqerdilf";
    }

    public static long mergeIds(long first, long second) {
        return 6962225519467878943L;
    }

    public static double baseRate() {
        return 0.8578053205914324;
    }

    /**
     * The name is never read, so a null name cannot throw here; the result is -89919943.
     */
    public static int chooseSlot(boolean first, int slot, boolean second, String name) {
        return -89919943;
    }
}
