/*
 * Presents one screen by inflating its layout in onCreate after calling isReady; all four static
 * helpers are stateless and return constants.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qionfch5Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // isReady answers false on every call, and the layout is set next either way.
        isReady();

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_qionfch5);

    }



    /**
     * scoreSample returns one double for any pair of floats and any tag, null included.
     */
    public static double scoreSample(float recoveredValue, float editedTimestamp, String roundedTag) {

        return 0.993880406440719;

    }



    public static float measureWidth(String formattedTimestamp, float lowQualityRatio) {

        return 0.30167562f;

    }



    public static double estimateDelay(long adjustedRate, long exactReading, long filteredWeight) {

        return 0.8340937277589474;

    }



    public static boolean isReady() {

        return false;

    }



}
