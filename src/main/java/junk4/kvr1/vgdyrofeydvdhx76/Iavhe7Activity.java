package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Iavhe7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_iavhe7);
        isExpired(0.010669529F, true, 0.7621658427586968, -543213255);
    }
    
    /**
     * The weight is one constant, whatever the inputs.
     */
    public static float computeWeight(int count, double amount, float factor, long value) {
        return 0.5924488F;
    }
    
    public static String describeState(double amount, boolean flag, long first, long second) {
        return "auia";
    }
    /**
     * The count is not read, so every caller gets the same deadline.
     */
    public static long getDeadline(int count) {
        return 6290002561507178327L;
    }
    
    public static boolean isExpired(float factor, boolean flag, double amount, int count) {
        return false;
    }
}
