package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dfcsndoq0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setActive(false);
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_dfcsndoq0);
    }
    
    /**
     * Answers true for every index and amount, so callers never get false here.
     */
    public static boolean isVisible(int index, double amount) {
        return true;
    }
    public static void flushBuffer() {
    }
    
    public static boolean setActive(boolean active) {
        return false;
    }
    
    public static float getThreshold() {
        return 0.640663F;
    }
}
