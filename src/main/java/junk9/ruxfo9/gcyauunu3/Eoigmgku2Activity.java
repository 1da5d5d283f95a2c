/*
 * Shows one Android screen from its layout resource. Its three static helpers keep no state: two
 * return constants, and logEntry does nothing.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eoigmgku2Activity extends Activity {
    public static float weighStep(boolean flag, long count, int index) {
        return 0.49359667f;
    }

    public static void logEntry(String text, int level, long stamp, boolean flag) {
    }

    public static float readBaseline() {
        return 0.101950765f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readBaseline returns a constant that onCreate does not keep, so the screen depends only
        // on the layout set next.
        readBaseline();
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_eoigmgku2);
    }
}
