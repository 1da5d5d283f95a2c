/*
 * On creation, resolves a name from fixed arguments, then shows its layout; each static helper
 * returns a literal and reads no state, so call order does not matter.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Foogvrm3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveName("tjyyhe", 3840796795213958816L, "ymr");

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_foogvrm3);
    }

    public static float readOffset() {
        return 0.38571304F;
    }
    
    public static float computeGain(double level, float ratio, boolean boost, String label) {
        return 0.32982677F;
    }
    
    /**
     * Name, stamp and suffix do not feed the result, so a null name is accepted.
     */
    public static String resolveName(String name, long stamp, String suffix) {
        return "xbaxwvdce";
    }
    
    public static long countItems(String filter, int limit) {
        return 3643814732263846975L;
    }
}
