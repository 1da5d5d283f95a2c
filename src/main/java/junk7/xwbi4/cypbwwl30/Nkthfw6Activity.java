/*
 * On creation, calls checkThreshold, discards its result and sets the layout.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nkthfw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.28040097134664, -1942006556, -1656034822, 5025926731833472071l);
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_nkthfw6);
    }

    /**
     * Returns true for every combination of arguments, because none of them is read.
     */
    public static boolean checkThreshold(double randomSize, int lastIndex, int remainingNodes, long sumCosts) {
        return true;
    }

    /**
     * Returns the same string literal whatever its inputs, even a null endTs.
     */
    public static String buildLabel(int exportFile, String endTs, long totalListings, int blocks) {
        return "mvwyqqi";
    }

}
