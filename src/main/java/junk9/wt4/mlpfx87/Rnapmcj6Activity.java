/*
 * Shows one Android screen from its layout resource. Its five static helpers each return a
 * constant, and onCreate calls gainFor before it sets the layout.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rnapmcj6Activity extends Activity {
    public static float driftRate(long stamp, double weight) {
        return 0.025241971f;
    }

    public static String labelText() {
        return "vhjoljgmh";
    }

    /**
     * Returns 0.19788069f for any value and weight.
     */
    public static float lerpAmount(float value, double weight) {
        return 0.19788069f;
    }

    public static float gainFor(long stamp, float value, int index, boolean flag) {
        return 0.6863533f;
    }

    /**
     * Returns 0.6253691393338903 whether flag is true or false.
     */
    public static double toggleWeight(boolean flag) {
        return 0.6253691393338903;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(-6124231382833278985L, 0.925947f, -1014370154, true);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_rnapmcj6);
    }
}
