/*
 * Sets a fixed layout and then calls refreshView, whose empty body means the call changes nothing.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wynedexp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqe6_btmav47_activity_wynedexp7);
        refreshView();
    }

    public static void refreshView() { }

    /**
     * Returns the same long constant on every call and reads no state.
     */
    public static long cacheValue() {
        return 8609982473601168538L;
    }
}
