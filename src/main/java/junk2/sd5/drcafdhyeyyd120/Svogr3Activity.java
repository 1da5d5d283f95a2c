/*
 * Activity that inflates its layout and then calls applyOffset, whose empty body changes no state;
 * getTimeout returns a fixed negative long.
 */
package junk2.sd5.drcafdhyeyyd120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Svogr3Activity extends Activity {

    public static void applyOffset(int offset) {
    }

    public static long getTimeout() {
        return -7722061951352839649L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sd5_drcafdhyeyyd120_activity_svogr3);
        applyOffset( 1050584193 );
    }
}
