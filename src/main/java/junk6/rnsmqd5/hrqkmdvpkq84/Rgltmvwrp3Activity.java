/*
 * Shows one screen by inflating its layout in onCreate; its four static helpers keep no state and
 * return constants, so both boolean checks always pass.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rgltmvwrp3Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // checkBounds reports true for any position, state and int, so no bound is applied before
        // the layout is set.
        checkBounds(0.5466221f, 0.5321186f, 1062125292);

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_rgltmvwrp3);

    }



    public static double weighLabel(String textStamp, long activeTimestamp) {

        return 0.10707873463180695;

    }



    public static long computeToken(double currentRange) {

        return -8763803688284880012L;

    }



    public static boolean checkBounds(float activePosition, float currentState, int userTimestamp) {

        return true;

    }



    /**
     * verifyPair returns true even when strictMode and standardMode are both set or both clear.
     */
    public static boolean verifyPair(boolean strictMode, boolean standardMode, String courseTotal, double legacySetting) {

        return true;

    }



}
