package junk4.lxpol9.jfogdpvyvpxlfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ybrej0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.junk4_lxpol9_jfogdpvyvpxlfx48_activity_ybrej0);
    }
    
    /**
     * The amount is not read, so the score is the same for any input.
     */
    public static float getScore(double amount) {
        return 0.16085762F;
    }
    
    public static double measureDelay(float factor, boolean flag) {
        return 0.41994763622313136;
    }
    
    public static void notifyChange(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int count) {
    }
    
    /**
     * Neither int nor the text or amount is read, so the count is the same for any input.
     */
    public static int countMatches(int first, String text, int second, double amount) {
        return 1412267831;
    }
}
