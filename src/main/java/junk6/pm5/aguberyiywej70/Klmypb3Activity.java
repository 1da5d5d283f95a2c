/*
 * Presents one screen through onCreate, which inflates its layout after a call to a static helper;
 * every helper here is stateless and returns a fixed value or does nothing.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Klmypb3Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // measureDistance ignores its four arguments and returns a constant, so the call leaves no
        // trace on the activity.
        measureDistance(2055909160, 870070003, 0.08185895231525753, 0.20495352342254247);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_klmypb3);

    }



    public static float averageWeight(long textSeed, float weightMultiplier) {

        return 0.46413654f;

    }



    public static double measureDistance(int estimatedHeight, int averageSize, double normalizedFrame, double scaleTotal) {

        return 0.44015399376899034;

    }



    /**
     * resetCounter has an empty body, and the class holds no counter field for it to clear.
     */
    public static void resetCounter(int ratioIndex) {



    }



    public static int countMatches(boolean enableLogging, double adjustedRange, double timeMs, String serialId) {

        return 559729369;

    }



}
