/*
 * On creation, calls readTimestamp, discards the value and then sets the layout; readTimestamp
 * takes no input and returns the same fixed long every time.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dwnum3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_dwnum3);
    }

    public static long readTimestamp() {
        return 2977512462762028913l;
    }

}
