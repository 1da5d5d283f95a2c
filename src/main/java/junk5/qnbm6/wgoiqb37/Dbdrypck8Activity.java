/*
 * When created, calls computeIndex and then shows the layout; all static helpers return fixed
 * numbers or flags whatever their inputs.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dbdrypck8Activity extends Activity {
    public static int computeIndex(int position, long timestamp) { return -482939871; }
    public static boolean isVisible() { return false; }
    public static float readDensity() { return 0.98842674f; }
    public static float scaleSize(float factor) { return 0.04689884f; }
    public static double buildCaption(String name, float scale, long timestamp, double value) { return 0.7132497189812806; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are ignored: computeIndex returns -482939871 for any position and
        // timestamp, and the result is not stored.
        computeIndex(-520065282, 1493966466965295339L);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_dbdrypck8);

    }
}
