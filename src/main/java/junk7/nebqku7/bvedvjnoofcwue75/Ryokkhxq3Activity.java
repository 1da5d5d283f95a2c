/*
 * Shows one screen: onCreate calls countItems, drops the count and inflates the layout. No items
 * are counted.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ryokkhxq3Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_ryokkhxq3);
    }

/**
 * The result is a fixed negative number, not a tally of anything.
 */
public static int countItems(){ return -1116027706; }

public static int countBatches(double value){ return -1037703255; }

public static String formatHeader(int total, String point){ return "jft"; }

/**
 * Reports false whatever state the screen is in.
 */
public static boolean isEmptyState(){ return false; }

}
