/*
 * On creation, calls applyThreshold and then sets the layout; applyThreshold has an empty body, so
 * the float it receives changes nothing.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hhijyrjs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.46237272f);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_hhijyrjs3);
    }

    /**
     * Returns a fixed string regardless of its four arguments.
     */
    public static String describeState(int numberOfShares, boolean fileIds, float cd, long filterBody) {
        return "crqckviucg";
    }

    public static void applyThreshold(float curValue) {
        // junk
    }

    /**
     * The body is empty, so both arguments are ignored.
     */
    public static void logProgress(double postIdentifier, int outputBuffersSize) {
        // junk
    }

    /**
     * Returns the same long whether scores is true or false.
     */
    public static long readDelta(boolean scores) {
        return 3222903412225196823l;
    }

}
