/*
 * Android screen whose onCreate calls maxRetries and then sets its layout; the value-returning
 * helpers give constants and the void ones do nothing.
 */
package junk1.mstr9.xvmridfhtfxfar64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nmbhkh0Activity extends Activity {

    /**
     * Returns the literal 1030839109 on every call.
     */
    public static int maxRetries() {return 1030839109;}

    public static long timestampFrom(float scale, int first, String source, int second) {return 3110794646372717456L;}

    public static void notifyUser(long delay, String message) {
    }

    /**
     * Empty body; full, stamp and factor change no state.
     */
    public static void resetState(boolean full, long stamp, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk1_mstr9_xvmridfhtfxfar64_activity_nmbhkh0);
    }
}
