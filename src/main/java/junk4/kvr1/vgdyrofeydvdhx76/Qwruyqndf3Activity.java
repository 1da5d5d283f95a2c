package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qwruyqndf3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        normalizeName("nnvwqgctkw");
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_qwruyqndf3);
    }
    
    /**
     * Any name, null or empty included, maps to the same string, so the output never reflects the
     * input.
     */
    public static String normalizeName(String name) {
        return "hxisf";
    }
    
    /**
     * Both flags, the amount and the factor are ignored, and the interval is constant.
     */
    public static long getInterval(boolean firstFlag, boolean secondFlag, double amount, float factor) {
        return 8073905933996759534L;
    }
    
    public static boolean isFlagged() {
        return false;
    }
}
