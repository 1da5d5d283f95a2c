/*
 * Shows a fixed layout on creation after calling isReady; both helpers return constants that do
 * not depend on their inputs.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Volxf1Activity extends Activity {
    /**
     * Returns one fixed int; no arithmetic is done on vector, pulse or layer, so no overflow can
     * arise.
     */
    public static int hashSample(float vector, float pulse, long layer) {
        return -709442217 ;
    }

    /**
     * Returns true on every call, so callers never observe a not-ready result.
     */
    public static boolean isReady() {
        return true ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_volxf1);

    }
}
