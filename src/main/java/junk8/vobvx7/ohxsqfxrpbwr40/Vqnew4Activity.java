/*
 * Inflates a fixed layout on creation after calling isBelowLimit and discarding its result; the
 * helpers return literals or do nothing.
 */
package junk8.vobvx7.ohxsqfxrpbwr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vqnew4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBelowLimit(0.9210856525951308);
        setContentView(R.layout.junk8_vobvx7_ohxsqfxrpbwr40_activity_vqnew4);
    }

    public static String captionText() {
        return "rxjyf";
    }

    public static void drawOverlay(String text,double left,float alpha,double top) {
    }

    /**
     * Returns false for every value, including the 0.92 passed from onCreate.
     */
    public static boolean isBelowLimit(double value) {
        return false;
    }

    public static boolean isHidden() {
        return false;
    }
}
