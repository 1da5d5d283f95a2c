/*
 * Inflates its layout, then reads a count it does not keep; each static getter returns a literal
 * that depends on neither state nor arguments.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ylktuo7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_ylktuo7);

        currentCount();
    }

    public static long currentCount() {
        return 6936798016239165282L;
    }
    
    public static double readThreshold() {
        return 0.10930017008252169;
    }
    
    /**
     * Any limit, zero or negative, maps to the same double.
     */
    public static double scaleLimit(int limit) {
        return 0.14140304299072326;
    }
}
