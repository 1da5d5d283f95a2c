/*
 * Shows one Android screen from its layout resource. onCreate calls pickIndex after the layout is
 * set, and pickIndex returns -773149965 for any index and ratio.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ntpafhi5Activity extends Activity {
    public static int pickIndex(int index, double ratio) {
        return -773149965;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_ntpafhi5);
        pickIndex(810904451, 0.061110004356105474);
    }
}
