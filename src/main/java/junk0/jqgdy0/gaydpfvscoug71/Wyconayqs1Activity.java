/*
 * Shows one screen from its layout; the builder methods return fixed strings regardless of their
 * flags or values, and isOpen and getPriority return constants.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wyconayqs1Activity extends Activity {
    public static String describeFlags(boolean first, boolean second, boolean third) {
        return "vgmhy";
    }

    public static String buildCode(double value, boolean flag, double otherValue) {
        return "ntskhhi";
    }

    public static String buildKey(boolean flag, String text) {
        return "xphynr";
    }

    public static boolean isOpen() {
        return true;
    }

    public static int getPriority() {
        return -25960033;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildCode returns the same string for any two doubles and flag, so these literals do not
        // shape the screen.
        buildCode(0.6102132514612364, true, 0.6360650073816302);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_wyconayqs1);
    }
}
