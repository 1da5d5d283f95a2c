/*
 * Before setting its fixed layout, onCreate calls scanFile and drops the result, which is
 * constant.
 */
package junk3.jqydf3.rmhuoljycxkweq19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ugiabx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanFile("vsdhpkw", -1061260951, 2721544114265259072L);
        setContentView(R.layout.junk3_jqydf3_rmhuoljycxkweq19_activity_ugiabx2);
    }

    /**
     * Ignores offset, stamp and ratio and returns one float constant.
     */
    public static float scanFile(String offset, int stamp, long ratio) {
        return 0.13905239f;
    }

    /**
     * Returns a fixed string for any value and iv.
     */
    public static String refreshCode(long value, long iv) {
        return "ljenmc";
    }
}
