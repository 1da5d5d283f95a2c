/*
 * On creation the screen passes a constant to applyOffset, which does nothing, and then inflates
 * its layout. readTheta returns a fixed double.
 */
package junk7.dhsx5.enbnyie108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iygljk4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyOffset(-1471777599);
        setContentView(R.layout.junk7_dhsx5_enbnyie108_activity_iygljk4);
    }

    public static double readTheta() { return 0.9128044602770659; }

    public static void applyOffset(int v) {}
}
