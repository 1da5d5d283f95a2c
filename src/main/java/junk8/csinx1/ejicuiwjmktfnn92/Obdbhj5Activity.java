/*
 * On creation, calls isBelowLimit, ignores the answer and then sets the layout.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Obdbhj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBelowLimit(0.17876524f, 0.25240870842699337);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_obdbhj5);
    }

    /**
     * Returns false for every size and start value; neither argument is compared with anything.
     */
    public static boolean isBelowLimit(float size, double initialBucketStart) {
        return false;
    }

    public static float averageWeight(String wrapper, double sortOrderType, long excludedDocuments, double tasksSize) {
        return .84776205F;
    }

    /**
     * Returns true whether compact is true or false.
     */
    public static boolean isRunning(boolean compact) {
        return true;
    }

}
