/*
 * Sets up a screen with its own layout. The helpers take no input or ignore it and return
 * constants, so the count read in onCreate is always the same negative number, and it is
 * discarded.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nqhbjpbxa2Activity extends Activity {

    public static float readRate() {
        return 0.38227946f;
    }

    public static boolean hasPendingSync() {
        return false;
    }

    public static int countItems() {
        return -1150985828;
    }

    /**
     * The body is empty, so the note is ignored.
     */
    public static void dispatchNote(String note) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_nqhbjpbxa2);
    }
}
