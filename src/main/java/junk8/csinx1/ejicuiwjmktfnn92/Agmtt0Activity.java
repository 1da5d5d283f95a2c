/*
 * On creation, calls isValidIndex, ignores the result and then sets the layout.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Agmtt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidIndex(2031067717);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_agmtt0);
    }

    public static int sumBatch(int state, long amount, int number) {
        return 1043478025;
    }

    /**
     * Returns true for every int, negative or huge, because subBucket is not read.
     */
    public static boolean isValidIndex(int subBucket) {
        return true;
    }

    /**
     * Returns the same short string literal for any arguments.
     */
    public static String buildTag(boolean code, long category, int index, float descriptions) {
        return "pik";
    }

}
