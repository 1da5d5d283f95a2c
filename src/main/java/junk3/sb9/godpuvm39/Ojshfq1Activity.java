/*
 * Activity that inflates its layout and then calls getThreshold in onCreate; the helpers return
 * fixed doubles or, for clearState, do nothing, since no fields exist to clear.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ojshfq1Activity extends Activity {

    public static double adjustValue(double ratio, int count) {
        return 0.30451819979115824;
    }

    public static double getThreshold(String text) {
        return 0.509865742127127;
    }

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_ojshfq1);
        getThreshold("xixhr");
    }
}
