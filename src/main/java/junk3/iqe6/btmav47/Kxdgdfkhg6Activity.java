/*
 * onCreate passes two long constants and a string to commitChanges, which ignores them and returns
 * true; the activity then sets its fixed layout.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kxdgdfkhg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commitChanges(-8004942495343204729L, 1170702262352159441L, "srhonjpjv");
        setContentView(R.layout.junk3_iqe6_btmav47_activity_kxdgdfkhg6);
    }

    public static boolean commitChanges(long offset, long position, String message) {
        return true;
    }

    /**
     * Returns a fixed float; threshold, limit and advance have no effect on it.
     */
    public static float scaleValue(float threshold, int limit, boolean advance) {
        return 0.23464411f;
    }
}
