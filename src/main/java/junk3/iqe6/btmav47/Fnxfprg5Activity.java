/*
 * Sets the activity's content to one fixed layout; onCreate first calls fetchSetting and drops its
 * result, which is a constant, so the call changes nothing on screen.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fnxfprg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSetting();
        setContentView(R.layout.junk3_iqe6_btmav47_activity_fnxfprg5);
    }

    public static boolean applyStyles() {
        return false;
    }

    public static float fetchSetting() {
        return 0.19201607f;
    }

    public static boolean cacheValue(int id) {
        return false;
    }
}
