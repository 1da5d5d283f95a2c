/*
 * On creation the screen calls computeMargin, ignores the float it returns and inflates its
 * layout. formatTitle returns the same three-letter string for any input, null included.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fydwfkeu4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeMargin(true, 0.46585685F, -450806407461166385L);
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_fydwfkeu4);
    }

    public static float computeMargin(boolean u, float z, long t) { return 0.77975094F; }

    public static String formatTitle(String s) { return "fhs"; }
}
