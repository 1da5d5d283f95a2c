/*
 * Activity that reads a constant scale and sets its layout; its session start and stop helpers
 * have empty bodies.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mtkqegpfj3Activity extends Activity {

    /**
     * Returns the same float for any flag, index and name.
     */
    public static float getScale(boolean flag, int index, String name) {
        return 0.83185184F;
    }

    /**
     * Empty body: no session is opened or tracked, so start and stop need no particular call
     * order.
     */
    public static void startSession(long first, long second, int count) {
    }

    public static void stopSession(long stamp, int count, long second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(true, -167246025, "xkmpeet");
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_mtkqegpfj3);
    }

}
