/*
 * Activity that shows a fixed layout when created, plus two static helpers whose results do not
 * depend on their arguments.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dhrwry6Activity extends Activity {

    /**
     * Returns the same string literal for any id and weight.
     */
    public static String buildLabel(long id, double weight) {
        return "tyq";
    }

    /**
     * Answers false for every name, including null.
     */
    public static boolean matchesName(String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_dhrwry6);
    }

}
