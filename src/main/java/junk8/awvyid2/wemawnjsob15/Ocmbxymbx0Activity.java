/*
 * On creation, calls computeCount, ignores the int it returns and then sets the layout.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocmbxymbx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(-8182483370225112199l, true, true);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_ocmbxymbx0);
    }

    /**
     * The body is empty, so keySize, buffersSize and entriesSize have no effect.
     */
    public static void applyMode(int keySize, boolean buffersSize, float entriesSize) {
        // junk
    }

    /**
     * Returns false every time; the class holds no state for it to check.
     */
    public static boolean isPending() {
        return false;
    }

    public static int computeCount(long exportFile, boolean lastSeen, boolean stats) {
        return -1914272930;
    }

    /**
     * Returns one fixed long for any input, since sources is not read.
     */
    public static long convertTicks(long sources) {
        return -3655051174796506985l;
    }

}
