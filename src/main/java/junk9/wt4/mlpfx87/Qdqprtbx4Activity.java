/*
 * Shows one Android screen from its layout resource, then calls projectLoad. projectLoad returns
 * 0.26168903527483045 for any arguments, so running it after setContentView leaves the inflated
 * views as they are.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qdqprtbx4Activity extends Activity {
    public static double projectLoad(int first, int second, long stamp, float value) {
        return 0.26168903527483045;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_qdqprtbx4);
        projectLoad(1537003011, -285020876, 1461734782531001972L, 0.7334977f);
    }
}
