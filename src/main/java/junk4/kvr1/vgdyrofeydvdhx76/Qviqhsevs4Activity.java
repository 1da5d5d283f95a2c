package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qviqhsevs4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_qviqhsevs4);
        hashToken("wupvvhetys", 0.64883184F, -2056245369);
    }
    
    public static long hashToken(String text, float factor, int count) {
        return -4334402151588819565L;
    }
    
    /**
     * The priority is fixed and reads none of its four arguments.
     */
    public static int getPriority(boolean flag, float factor, long value, int count) {
        return 1562990290;
    }
    /**
     * The body is empty, so calling it changes no configuration or state.
     */
    public static void applyConfig(boolean firstFlag, int count, boolean secondFlag, double amount) {
    }
}
