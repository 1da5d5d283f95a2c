/*
 * Inflates its layout and then calls buildName, whose string result is dropped; baseOffset is not
 * called here.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ynoxakh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_ynoxakh4);
        buildName(-1180217534, 375641624);
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double baseOffset() {
        return 0.5420485243790434d;
    }

    /**
     * Returns the same string for any scope and width.
     */
    public static String buildName(int scope, int width) {
        return "xdrhgnrbui";
    }
}
