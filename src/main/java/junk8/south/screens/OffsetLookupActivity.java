/*
 * Looks up a literal key with lookupOffset, discards the result and sets the layout. The lookup
 * ignores its argument, so null or empty content yields the same long.
 */
package junk8.south.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class OffsetLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupOffset("kaqjc");
        setContentView(R.layout.junk8_epq0_knspcwp69_activity_mndbkausj2);
    }

    public static long lookupOffset(String content) {
        return -7635795968474458985L;
    }
}
