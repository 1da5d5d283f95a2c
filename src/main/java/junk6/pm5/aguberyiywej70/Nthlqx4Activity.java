/*
 * Shows one screen by inflating its layout in onCreate and then calling pickIdentifier; the static
 * helpers keep no state, and each returns a fixed literal.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nthlqx4Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_nthlqx4);

        // This runs after setContentView, but pickIdentifier neither reads nor alters the view, so
        // swapping the two lines would not change the outcome.
        pickIdentifier(true);

    }



    public static double computeRatio(boolean estimatedWeight, String cachedFlag, int adaptiveLabel, double displayValue) {

        return 0.9979321824121692;

    }



    public static long pickIdentifier(boolean offsetRatio) {

        return 7131490865964514266L;

    }



    /**
     * hashLabel returns one constant for every string, null included, so distinct labels all map
     * to the same value.
     */
    public static long hashLabel(String unitStamp) {

        return -466530348393644603L;

    }



    public static double weighText(String resultIndex, boolean enableLogging, String partialTag, long adaptiveAverage) {

        return 0.9613147217465497;

    }



    public static double readThreshold() {

        return 0.6375664522349993;

    }



}
