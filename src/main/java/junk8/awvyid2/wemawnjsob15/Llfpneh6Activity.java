/*
 * Sets the layout first and only then calls countItems, discarding its result. Each static method
 * here returns a single fixed literal without reading its parameters. Because of that, swapping
 * the two steps in onCreate would not change what appears.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Llfpneh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_llfpneh6);
        countItems("yyi", -5493429546197780694l);
    }

    public static boolean isReady() {
        return false;
    }

    public static float matchScore(String fromEnd, String dateCreated) {
        return .37931514F;
    }

    public static int countItems(String sortKey, long fields) {
        return 1079545826;
    }

    public static boolean isOverLimit(double compactedRatio, float postIdentifier, double sortingLevel) {
        return false;
    }

    public static long pickOffset(long originalFileSize, boolean expiringNodesWeight) {
        return 6686844868062335552l;
    }

}
