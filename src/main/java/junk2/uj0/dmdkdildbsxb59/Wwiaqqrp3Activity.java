/*
 * Activity that calls computeCode before inflating its layout; the three static helpers return
 * fixed values, so the names, weight and flag passed in onCreate affect nothing.
 */
package junk2.uj0.dmdkdildbsxb59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wwiaqqrp3Activity extends Activity {

    /**
     * Returns one fixed float for any four inputs.
     */
    public static float blendValues(float a, float b, float c, float d) {
        return 0.31637442f;
    }

    public static int computeCode(String name, float weight, boolean enabled, String label) {
        return -1985550999;
    }

    public static double computeLoad(int count, boolean enabled, int index, String label) {
        return 0.17710534008471723;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode( "inir", 0.79048055f, true, "ygjwnqj" );
        setContentView(R.layout.junk2_uj0_dmdkdildbsxb59_activity_wwiaqqrp3);
    }
}
