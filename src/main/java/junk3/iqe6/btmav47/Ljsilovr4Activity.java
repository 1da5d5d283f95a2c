/*
 * Before inflating its fixed layout, onCreate calls measureScene and discards the constant string
 * it returns; the activity holds no state.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ljsilovr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScene();
        setContentView(R.layout.junk3_iqe6_btmav47_activity_ljsilovr4);
    }

    public static String measureScene() {
        return "xrkhbt";
    }
}
