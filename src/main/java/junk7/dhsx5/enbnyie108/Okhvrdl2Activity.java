/*
 * On creation the screen calls computeSalt with a constant string and two ints, drops the double
 * it returns and inflates its layout. computeKey, computeNonce and isLocked each return a literal,
 * so the same value comes back for any input.
 */
package junk7.dhsx5.enbnyie108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Okhvrdl2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeSalt("lwwtndqqyp", 437314098, 951494156);
        setContentView(R.layout.junk7_dhsx5_enbnyie108_activity_okhvrdl2);
    }

    public static long computeKey(long t, String s) { return -3272889428719606922L; }

    public static double computeSalt(String s, int v, int w) { return 0.48771017981883247; }

    public static long computeNonce(double u, int v) { return -496392905632717118L; }

    public static boolean isLocked(int v) { return false; }
}
