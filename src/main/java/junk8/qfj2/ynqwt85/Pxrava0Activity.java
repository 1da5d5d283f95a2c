/*
 * Inflates a fixed layout on creation after calling labelText, whose returned string is discarded.
 */
package junk8.qfj2.ynqwt85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pxrava0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk8_qfj2_ynqwt85_activity_pxrava0);
    }

    public static String labelText() {
        return "mrtucwxxnu";
    }

    /**
     * Returns false for any inputs, including a null name or NaN values.
     */
    public static boolean isEnabledFor(double first,float weight,double second,String name) {
        return false;
    }
}
