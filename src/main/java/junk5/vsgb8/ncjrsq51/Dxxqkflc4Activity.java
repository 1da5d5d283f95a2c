/*
 * An Android screen that calls seedValue, ignores the long it returns, and then inflates its own
 * layout.
 */
package junk5.vsgb8.ncjrsq51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dxxqkflc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk5_vsgb8_ncjrsq51_activity_dxxqkflc4);
    }

    /**
     * Takes no input and returns one fixed negative long.
     */
    public static long seedValue() {
        return -6803691783404846543L;
    }
}
