/*
 * Only sets a layout in onCreate; the static range check beside it returns true for any value,
 * bounds and inclusive flag.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tagfmw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_tagfmw1);
    }

    public static boolean isInRange(boolean inclusive,float value,int min,int max) {
        return true;
    }
}
