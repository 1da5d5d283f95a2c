/*
 * On creation, calls hasFlag, discards the result and then sets the layout.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wqevqru4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasFlag();
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_wqevqru4);
    }

    public static String getLabel() {
        return "orufwqvqx";
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean hasFlag() {
        return true;
    }

    /**
     * The body is empty, so any arguments, a null string included, leave nothing changed.
     */
    public static void recordEvent(double indicatorsPerBucket, long totalComments, String sharedTransactions, double desiredState) {
        // junk
    }

}
