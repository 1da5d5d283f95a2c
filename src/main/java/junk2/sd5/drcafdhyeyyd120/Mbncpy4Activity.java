/*
 * Activity that calls formatName and then inflates its layout; neither helper reads its arguments,
 * so formatName returns the same short string for any name, id or count.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mbncpy4Activity extends Activity {

    public static double computeWeight(long id, double ratio, double offset, int count) {
        return 0.9854714328978678;
    }

    public static String formatName(String name, long id, int count) {
        return "sjki";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatName( "bpdonibhbf", 538438152558633391L, -1144196405 );
        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_mbncpy4);
    }
}
