/*
 * Android screen that calls isExpired once in onCreate and then sets its layout; its five static
 * helpers return constants without looking at their arguments.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ekyono6Activity extends Activity {

    public static float weightOf(String first, String second, long stamp) {return 0.016424954F;}

    public static boolean isExpired(long stamp) {return false;}

    public static float ratioFor(long stamp, String first, String second) {return 0.87634504F;}

    /**
     * Returns true for both flag values, so it does not negate.
     */
    public static boolean invertFlag(boolean flag) {return true;}

    public static String nameFor(int index, String fallback) {return "eura";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-6577555028221929578L);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_ekyono6);
    }
}
