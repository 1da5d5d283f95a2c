/*
 * Inflates its layout first, then calls a token check with fixed arguments and drops its boolean
 * result.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Orgxibibq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_orgxibibq1);

        verifyToken(-3987649148205389326L, 0.12568986542430916, "apmnvyhmw");
    }

    /**
     * Ignores stamp, weight and token and returns false for every input, a null token included.
     */
    public static boolean verifyToken(long stamp, double weight, String token) {
        return false;
    }
    
    /**
     * Returns the same long for any inputs.
     */
    public static long computeSpan(double start, int count, float ratio) {
        return 646572024155276130L;
    }
}
