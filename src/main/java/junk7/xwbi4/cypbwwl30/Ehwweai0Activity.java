/*
 * On creation, calls measureDelay with literal arguments, drops its result and then sets the
 * layout.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ehwweai0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureDelay reads none of its four arguments, so these literals do not change what it
        // returns.
        measureDelay(false, 0.1872779952449879, 0.8188391f, false);
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_ehwweai0);
    }

    public static long measureDelay(boolean digests, double tokensSize, float descriptor, boolean artifacts) {
        return -2266736542712435763l;
    }

    /**
     * Returns a fixed long whatever its arguments; onCreate does not call it.
     */
    public static long computeOffset(float sourceCheckpoint, long sortingLevel) {
        return -6000095647503533538l;
    }

}
