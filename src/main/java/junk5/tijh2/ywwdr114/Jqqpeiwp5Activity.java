/*
 * Shows a layout after computing a ratio whose value is dropped. Appending and flushing have empty
 * bodies, so no records are buffered or written.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jqqpeiwp5Activity extends Activity {

    public static void appendRecord(int index, long timestamp, String text, double value) {
    }

    public static void flushBuffer(long size) {
    }

    /**
     * Returns the same double for any count, zero included, and whether inclusive is true or
     * false.
     */
    public static double ratioFor(int count, boolean inclusive) {
        return 0.8603661581165715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(1431850769, true);
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_jqqpeiwp5);
    }
}
