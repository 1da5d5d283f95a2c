/*
 * Inflates a fixed layout in onCreate after calling pickLabel; both helpers return constants and
 * ignore their arguments.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLabel(true, -511921338);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_agptp2);
    }

    /**
     * Returns one literal even for a negative length such as the one passed from onCreate.
     */
    public static String pickLabel(boolean editable, int length) {
        return "njsx";
    }

    public static boolean isEnabledFor(int type, double loss) {
        return false;
    }
}
