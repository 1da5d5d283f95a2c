/*
 * Calls countItems during creation, ignores the count it returns, then shows a fixed layout.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yujow8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("egfhmmwa", 0.2916174f);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_yujow8);
    }

    /**
     * Returns one int constant whatever the tone or ratio.
     */
    public static int countItems(String tone, float ratio) {
        return 31132554;
    }

    /**
     * Returns a fixed long for any token.
     */
    public static long doubleStamp(long token) {
        return 7582792344161330422L;
    }
}
