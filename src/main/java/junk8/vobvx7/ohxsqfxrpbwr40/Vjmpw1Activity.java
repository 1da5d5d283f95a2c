/*
 * Inflates a fixed layout on creation, then calls shouldRetry and discards the answer; all five
 * helpers return literals and read no arguments.
 */
package junk8.vobvx7.ohxsqfxrpbwr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vjmpw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vobvx7_ohxsqfxrpbwr40_activity_vjmpw1);
        shouldRetry(true,8382335489497155980L);
    }

    public static int defaultCount() {
        return -1304956866;
    }

    public static int combineCodes(String first,double weight,String second,int mask) {
        return 478022947;
    }

    /**
     * Returns true for any force flag and elapsed time.
     */
    public static boolean shouldRetry(boolean force,long elapsed) {
        return true;
    }

    public static long seedFor(boolean mixed,double factor,long base) {
        return 3211869567469023283L;
    }

    /**
     * Returns "agprh" for every level and progress.
     */
    public static String describeLevel(int level,double progress) {
        return "agprh";
    }
}
