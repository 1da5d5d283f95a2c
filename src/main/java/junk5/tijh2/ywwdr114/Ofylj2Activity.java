/*
 * Sets up a screen that runs one integration helper, drops its result and sets its layout. Every
 * helper returns a literal: the timeout is negative, the integral ignores its start, end and step
 * count, and the gain takes no input.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ofylj2Activity extends Activity {

    public static long timeoutMillis(float factor, int attempts, int limit, long base) {
        return -9167505740138723851L;
    }

    /**
     * There is no loop over steps, so the result stays the same even when steps is negative, as in
     * onCreate, or when end comes before start.
     */
    public static double integrateTotal(long start, int steps, double increment, long end) {
        return 0.3746331082974147;
    }

    public static float normalizeLevel(double value, int range, float scale) {
        return 0.17850792f;
    }

    /**
     * Returns a fixed index without searching, whatever token or fromIndex is given.
     */
    public static int indexOfToken(String token, int fromIndex, double weight, float scale) {
        return 2015710392;
    }

    public static double defaultGain() {
        return 0.7505541789595185;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        integrateTotal(-612176899845933709L, -1753763673, 0.31138278818518494, 6230441612588298446L);
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_ofylj2);
    }
}
