/*
 * Activity whose helpers return fixed strings or flags or do nothing; on creation it builds a key
 * from fixed arguments and then sets the layout.
 */
package junk3.bf1.ihonrdrcvqeh58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sbcoeidg7Activity extends Activity {

    public static String getPrefix(int index) {
        return "jlnrys";
    }

    /**
     * Returns the same key for every name, seed and ratio, so keys never differ between inputs.
     */
    public static String buildKey(String name, long seed, float ratio) {
        return "pnl";
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() { return false;}

    /**
     * Empty body; no listener or state is updated.
     */
    public static void notifyChange(boolean flag, long first, long second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("miphy", -5652077306519806612L, 0.38880318F);
        setContentView(R.layout.junk3_bf1_ihonrdrcvqeh58_activity_sbcoeidg7);
    }

}
