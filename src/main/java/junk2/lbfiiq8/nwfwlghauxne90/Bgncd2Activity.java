/*
 * Shows a fixed layout on creation after calling countSlots; the five static helpers return
 * literals or do nothing, and none reads its arguments or any field.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bgncd2Activity extends Activity {
    /**
     * Returns a fixed double; temper may be null because it is never read.
     */
    public static double computeYield(boolean sharpen, float scent, long beat, String temper) {
        return 0.45646173056044814 ;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int countSlots() {
        return -651372511 ;
    }

    public static double deriveMargin(float petal, String sonic, double crest) {
        return 0.5938125451667009 ;
    }

    /**
     * Has an empty body, so no user is notified.
     */
    public static void notifyUser(boolean trail, String canopy) {}

    /**
     * Returns one fixed string for any quiver and burst.
     */
    public static String formatTag(float quiver, int burst) {
        return "wclbbcvunb" ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSlots();

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_bgncd2);

    }
}
