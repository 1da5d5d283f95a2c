/*
 * Sets up one screen by inflating its layout in onCreate; its static helpers share no state, and
 * each returns a constant while ignoring all arguments.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Etgqn7Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // validateInput returns false for any input, including these literals, and touches no
        // state, so its order relative to setContentView does not matter.
        validateInput("qekuqclucj", 6201575000385033804L, true, false);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_etgqn7);

    }



    /**
     * formatLabel yields the same string for every index, including negative ones.
     */
    public static String formatLabel(int estimatedIndex) {

        return "vnanjpns";

    }



    public static boolean validateInput(String partialCaption, long timeStamp, boolean isDebug, boolean retryMode) {

        return false;

    }



    public static int calculateScore(double scaleFactor, String labelString, int offsetBoost, double adaptiveThreshold) {

        return 665554092;

    }



    public static int computeHash(boolean legacyMode, long textBlock, double valueRange, boolean iterativeStep) {

        return -967661016;

    }



}
