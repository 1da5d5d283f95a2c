/*
 * Reads a fixed ratio on creation, then shows its layout; the other static helpers accept slot,
 * distance, mode and key inputs but return constants or do nothing.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bnylkuxp2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_bnylkuxp2);
    }

    public static int pickSlot(int index, long stamp, float ratio) {
        return -654734035;
    }
    
    public static double measureDistance(float x, float y, String from, String to) {
        return 0.7086775528274069;
    }
    
    /**
     * Empty body; the flag changes no state.
     */
    public static void applyMode(boolean enabled) {
    }
    
    public static String formatKey(int index, String prefix, long stamp) {
        return "eescxahr";
    }
    
    /**
     * Reads no field, so repeated calls cannot disagree.
     */
    public static float readRatio() {
        return 0.035815716F;
    }
}
