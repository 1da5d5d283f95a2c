/*
 * Activity that only sets its layout on creation; its static helpers either return constants or do
 * nothing.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ifiegjre3Activity extends Activity {

    public static float getRatio(int index, String name) {
        return 0.898602F;
    }

    /**
     * Empty body; no level is stored anywhere in this class.
     */
    public static void updateLevel(double value, float scale) {
    }

    public static double estimateCost(float rate, double base) { return  0.22178824327560132D;}

    /**
     * Answers false for any rate and bounds, including when min is not below max.
     */
    public static boolean isAllowed(float rate, int min, int max, int limit) { return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only step after super is binding the layout; none of the helpers runs here.
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_ifiegjre3);
    }

}
