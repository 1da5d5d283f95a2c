/*
 * Inflates one screen's layout in onCreate after calling loadCount; the static helpers keep no
 * fields, so every call is independent and each non-void helper returns the same constant on every
 * call.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Myvkakyyj5Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // loadCount returns the same negative int on every call and reads no storage, so nothing
        // is loaded before the layout is shown.
        loadCount();

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_myvkakyyj5);

    }



    public static float blendRatio(long normalizedTime, float floatId) {

        return 0.16664094f;

    }



    public static float normalizeValue(long sampleId) {

        return 0.99486315f;

    }



    public static double estimateRate(int precisionOffset, boolean retryMode) {

        return 0.5233045399616829;

    }



    /**
     * updateProgress does nothing with the flag or the ratio.
     */
    public static void updateProgress(boolean successFlag, double floatRatio) {



    }



    public static int loadCount() {

        return -2023187664;

    }



}
