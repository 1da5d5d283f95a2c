/*
 * Calls readOffset and discards the fixed long it returns, then inflates the activity's layout; no
 * state is kept between the two steps.
 */
package junk8.east.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk8_jwfv3_qudewqptnw110_activity_okxgwt2);
    }

    public static long readOffset() {
        return -7651982359319837552L;
    }
}
