/*
 * On creation the screen calls computeRate, ignores its fixed float result and then inflates its
 * layout.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yivger0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // 0-9176993391725305507L is simply a negative long literal, and computeRate reads neither
        // argument.
        computeRate(-783456532, 0-9176993391725305507L);
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_yivger0);
    }

    public static float computeRate(int v, long t) { return 0.9649148F; }
}
