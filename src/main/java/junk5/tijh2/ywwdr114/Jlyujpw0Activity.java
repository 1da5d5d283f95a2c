/*
 * Reads a fixed start offset, drops it and displays its layout. Both helpers return constants.
 */
package junk5.tijh2.ywwdr114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jlyujpw0Activity extends Activity {

    /**
     * Returns the same hash for any ids and names, so every pair produces the same value.
     */
    public static int hashPair(long firstId, String firstName, long secondId, String secondName) {
        return -1476392864;
    }

    public static long startOffset() {
        return 6829382208220578824L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startOffset();
        setContentView(R.layout.junk5_tijh2_ywwdr114_activity_jlyujpw0);
    }
}
