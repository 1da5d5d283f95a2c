/*
 * Calls toStamp during creation and discards its value before inflating a fixed layout; none of
 * the helpers depend on one another.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mynqujxs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toStamp(0.42703104f);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_mynqujxs3);
    }

    /**
     * Returns the same long for any gain.
     */
    public static long toStamp(float gain) {
        return 6142694334824924767L;
    }

    /**
     * Returns one int constant regardless of count.
     */
    public static int mapCode(int count) {
        return 299424015;
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double averageLevel() {
        return 0.8567461501022414d;
    }
}
