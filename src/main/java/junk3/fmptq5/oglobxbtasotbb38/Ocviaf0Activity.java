/*
 * Activity with static helpers that either do nothing or return constants; on creation it calls
 * the record-saving helper with fixed arguments and then sets its layout.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocviaf0Activity extends Activity {

    /**
     * Empty body: nothing is persisted, so repeated calls leave no trace.
     */
    public static void saveRecord(int index, String name, double value) {
    }

    /**
     * Returns one literal for any index and ratio.
     */
    public static String getLabel(int index, float ratio) {
        return "nufprb";
    }

    /**
     * Empty body; this class holds no buffer for it to clear.
     */
    public static void clearBuffer(long stamp, boolean flag, float ratio) {
    }

    /**
     * Returns the same long for any start, end, stamp and count, even when end precedes start.
     */
    public static long getDeadline(int start, int end, long stamp, int count) { return 3065024225944463469L;}

    /**
     * Returns a fixed long whatever flag, value or ratio is given.
     */
    public static long getOffset(boolean flag, double value, float ratio) { return 4896847470422004870L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(1658033051, "mfvs", 0.6270512578643883D);
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_ocviaf0);
    }

}
