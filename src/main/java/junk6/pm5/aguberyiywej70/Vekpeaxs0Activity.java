/*
 * Presents one screen by inflating its layout in onCreate; the static helpers are stateless, and
 * each returns a fixed literal or does nothing.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vekpeaxs0Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // buildKey returns the same short string for any number and token, so the key does not
        // depend on these literals.
        buildKey(0.13113975282018953, "puqch");

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_vekpeaxs0);

    }



    public static String buildKey(double numberValue, String tokenstring) {

        return "gsb";

    }



    public static void clearBuffer(int sequenceTotal) {



    }



    public static boolean checkEligibility(double scaleValue, long timeMs, String uuidToken, int segmentOffset) {

        return true;

    }



}
