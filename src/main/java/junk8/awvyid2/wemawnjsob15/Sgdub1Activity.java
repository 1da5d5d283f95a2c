/*
 * On creation, calls flushBuffer and then sets the layout; flushBuffer has an empty body, so the
 * long passed to it changes nothing.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sgdub1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(1793040790140843863l);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_sgdub1);
    }

    public static void flushBuffer(long categories) {
        // junk
    }

}
