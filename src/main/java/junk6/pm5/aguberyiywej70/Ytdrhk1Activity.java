/*
 * Shows one screen by inflating its layout in onCreate; the three static helpers keep no state and
 * return fixed literals no matter what they receive.
 */
package junk6.pm5.aguberyiywej70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ytdrhk1Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // deriveStamp returns the same long for any stamp index and delay, so this call changes
        // nothing before the layout is set.
        deriveStamp(-4705509195924634164L, 0.2970162361362756);

        setContentView(R.layout.junk6_pm5_aguberyiywej70_activity_ytdrhk1);

    }



    public static long deriveStamp(long stampIndex, double computedDelay) {

        return -2892654896650440897L;

    }



    public static double scaleReading(double resultId, boolean updatedTimestamp, boolean deprecatedToken, float tokenCheck) {

        return 0.027498791344202966;

    }



    public static double deriveOffset(double sessionKey, long formattedRatio) {

        return 0.024653114761377326;

    }



}
