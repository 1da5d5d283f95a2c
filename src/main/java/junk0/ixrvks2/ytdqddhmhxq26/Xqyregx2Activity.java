/*
 * Inflates one layout on creation; getLabel, isVisible and getDelay each return a fixed value
 * regardless of input.
 */
package junk0.ixrvks2.ytdqddhmhxq26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xqyregx2Activity extends Activity {
    public static String getLabel() {
        return "njxa";
    }

    public static boolean isVisible() {
        return true;
    }

    public static double getDelay(long time, boolean flag) {
        return 0.06208276182482442;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible always returns true and changes nothing, so the view state is unaffected.
        isVisible();
        setContentView(R.layout.junk0_ixrvks2_ytdqddhmhxq26_activity_xqyregx2);
    }
}
