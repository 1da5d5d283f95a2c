/*
 * Activity that calls a constant getter and then inflates its own layout when created.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gtqov3Activity extends Activity {

    /**
     * Yields the same int literal on every call.
     */
    public static int getCode() { return 2071949800;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_gtqov3);
    }

}
