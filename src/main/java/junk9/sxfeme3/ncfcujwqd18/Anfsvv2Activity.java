/*
 * Shows one Android screen from its layout resource, first calling scaleFactor, which returns
 * 0.9404897f for any index, including the negative one onCreate passes.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Anfsvv2Activity extends Activity {
    public static float scaleFactor(int index, float value) {
        return 0.9404897f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-883774625, 0.586356f);
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_anfsvv2);
    }
}
