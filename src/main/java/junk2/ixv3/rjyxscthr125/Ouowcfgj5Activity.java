/*
 * Shows a fixed layout on creation after calling trimRange, whose body is empty; measureSpan
 * returns a fixed int.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ouowcfgj5Activity extends Activity {
    /**
     * Does nothing with beat, grit or hedge; no range is stored or changed.
     */
    public static void trimRange(int beat, double grit, double hedge) {}

    /**
     * Returns the same int for any cadence, including NaN.
     */
    public static int measureSpan(float cadence) {
        return 1390439551 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trimRange(-2055372032, 0.7836407193158416 , 0.8168002371865379 );

        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_ouowcfgj5);

    }
}
