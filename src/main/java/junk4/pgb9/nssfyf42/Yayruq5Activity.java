/*
 * Shows one screen from a fixed layout; stampFor and slotFor each return a constant for any index.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yayruq5Activity extends Activity {

    public static long stampFor(int index) {
        return 8321028535684005551L;
    }

    public static int slotFor(int index) {
        return 1744266148;
    }


    /**
     * Only calls super and inflates the layout; neither static helper is called here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_yayruq5);
    }

}
