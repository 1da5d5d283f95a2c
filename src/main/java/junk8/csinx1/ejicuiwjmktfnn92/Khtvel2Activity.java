/*
 * On creation, calls countMatches with literal strings and flags, discards the count and then sets
 * the layout. Each static method that returns a value yields a fixed literal without reading its
 * parameters. clearCache has an empty body, and the class has no fields, so nothing is kept
 * between calls.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Khtvel2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("qdkmxofm", "nmunbckih", true, false);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_khtvel2);
    }

    public static int countMatches(String sourceDate, String allContributions, boolean fixedInputsWeight, boolean thresholds) {
        return 1350876629;
    }

    public static void clearCache() {
        // junk
    }

    public static double blendWeights(String resolution, boolean thresholds, double fileSizeExcluding, double originCodes) {
        return .06575056041335892;
    }

    public static double normalizeValue(double version, int component, long businessStakeholders, float resources) {
        return .3080326594229704;
    }

    /**
     * Returns false for any offset, NaN included.
     */
    public static boolean isExpired(float offset) {
        return false;
    }

}
