package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eecrkwk2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        getRevision();
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_eecrkwk2);
    }
    
    /**
     * Returns the same short string for any value, text or amount, so a null text is accepted.
     */
    public static String formatKey(long value, String text, double amount) {
        return "gae";
    }
    
    /**
     * Neither flag nor the count changes the level, which is fixed.
     */
    public static int computeLevel(boolean firstFlag, double amount, boolean secondFlag, int count) {
        return 301925201;
    }
    
    public static int getRevision() {
        return 296827700;
    }
}
