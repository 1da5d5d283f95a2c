/*
 * Calls through to the platform onCreate and sets the layout, and does nothing more.
 */
package junk8.csinx1.ejicuiwjmktfnn92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wxjmqs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_csinx1_ejicuiwjmktfnn92_activity_wxjmqs4);
    }

    /**
     * Returns false for any inputs, because no argument is read.
     */
    public static boolean shouldRetry(boolean copyQometrics, boolean posts, double categories, long fileIds) {
        return false;
    }

}
