/*
 * On creation the screen calls isVisible, which returns true for any arguments, ignores that
 * answer and inflates its layout. computeAngle returns one fixed float.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wjacv2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isVisible(0.033001363F, 0.532972F, -868084395, "slxlfnlg");
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_wjacv2);
    }

    public static boolean isVisible(float z, float t, int v, String s) { return true; }

    public static float computeAngle(int v) { return 0.24308306F; }
}
