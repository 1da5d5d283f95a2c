/*
 * Shows one Android screen from its layout resource. onCreate first calls mixIndex, which, like
 * spreadCount, returns a fixed int whatever its arguments are.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ubcsl2Activity extends Activity {
    public static int spreadCount(String text, float value, double weight) {
        return -114943989;
    }

    public static int mixIndex(float first, float second, double weight) {
        return 509797854;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixIndex(0.6707602f, 0.5781234f, 0.4285149554079547);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_ubcsl2);
    }
}
