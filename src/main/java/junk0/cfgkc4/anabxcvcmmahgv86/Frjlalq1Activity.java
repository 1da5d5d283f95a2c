/*
 * Estimates a load from fixed inputs at creation, then inflates its layout; the remaining statics
 * either return literals or have empty bodies, and none share state.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Frjlalq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateLoad(861851644, 0.10383302F);

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_frjlalq1);
    }

    public static double estimateLoad(int count, float ratio) {
        return 0.043445322646007645;
    }
    
    /**
     * Neither key nor value is read or stored.
     */
    public static void logPair(String key, String value) {
    }
    
    public static void updateWindow(int size, float ratio, long stamp) {
    }
    
    public static long nextStamp(String source, float ratio) {
        return 2183409470419637922L;
    }
    
    /**
     * Rounds is never looped over; the int result is fixed.
     */
    public static int mixSeed(boolean strict, long seed, double weight, int rounds) {
        return 1765797790;
    }
}
