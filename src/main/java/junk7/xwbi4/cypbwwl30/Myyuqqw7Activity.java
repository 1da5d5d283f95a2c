/*
 * On creation, calls isEnabled, ignores the result and then sets the layout; isEnabled returns
 * false for any float and any string, a null string included.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Myyuqqw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(.6616591f, "qetstrq");
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_myyuqqw7);
    }

    public static boolean isEnabled(float subcategories, String originQuality) {
        return false;
    }

}
