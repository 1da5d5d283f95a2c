/*
 * On creation, calls readCounter, drops the value and then sets the layout; none of the static
 * methods here reads its parameters.
 */
package junk7.xwbi4.cypbwwl30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ytlwipj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk7_xwbi4_cypbwwl30_activity_ytlwipj5);
    }

    public static int lookupCode(long threshold, String exclusiveUpperBound) {
        return 1609481605;
    }

    /**
     * Returns true for any input, a null name included, without reading any argument.
     */
    public static boolean validateInput(float bitSize, String name, long safetyMinimumChunks) {
        return true;
    }

    public static long readCounter() {
        return -1191386100123787565l;
    }

}
