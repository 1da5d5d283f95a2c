/*
 * Displays one layout on creation after passing a fixed long to a static recording method; that
 * method has an empty body, so it keeps no state between calls.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kxfwcua0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(5846880948345408906L);

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_kxfwcua0);

    }

    public static void recordTimestamp(long timestamp) {}

    public static float computeRate(boolean enabled,int count) {
        return 0.21347886f;
    }
    public static void sendMessage(String title,String body,float delay,boolean urgent) {}

    /**
     * Gives the same string literal for both values of full.
     */
    public static String getTitle(boolean full) {
        return "toujo";
    }
}
