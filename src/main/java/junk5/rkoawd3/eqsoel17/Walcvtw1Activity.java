/*
 * Inflates the layout and then calls isMatch; isMatch always returns false and isExpired always
 * returns true.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Walcvtw1Activity extends Activity {
    public static boolean isMatch(String name, float scale, String label) { return false; }
    public static boolean isExpired(float scale, double value) { return true; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_walcvtw1);

        // The false result is ignored, so this call changes nothing on the screen.
        isMatch("qwxcybpsj", 0.82793725f, "ano");

    }
}
