/*
 * Shows its layout when created, after passing a literal hint through computeKeyHash; that method,
 * getSeed and isReady each ignore their arguments and return a fixed value, so no call here
 * depends on its input.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bwvpjhy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String hashHint = "xgsx";
        long hash = computeKeyHash(hashHint);
        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_bwvpjhy4);
    }

    public static long computeKeyHash(String value) {
        return 7937715476366437964L;
    }

    public static long getSeed() {
        return -3545095852405191995L;
    }

    public static boolean isReady(double weight) {
        return false;
    }
}
