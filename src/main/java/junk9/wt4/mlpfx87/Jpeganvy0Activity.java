/*
 * Shows one Android screen from its layout resource. onCreate calls summarize, which returns one
 * fixed string whatever three numbers and label it receives.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jpeganvy0Activity extends Activity {
    /**
     * Takes no input and returns one fixed string.
     */
    public static String defaultTitle() {
        return "sqytbykjp";
    }

    public static String summarize(double first, double second, double third, String label) {
        return "dyhgwke";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarize(0.4938550302838227, 0.4993895658885922, 0.17329440441930521, "dlcqty");
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_jpeganvy0);
    }
}
