package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qnwrdr1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_qnwrdr1);
        resetState();
    }
    
    public static void resetState() {
    }
    
    public static void releaseResources() {
    }
    
    /**
     * No argument is read, so the scale is the same for any text, values or factor, including a
     * null text.
     */
    public static float computeScale(String text, double firstValue, float factor, double secondValue) {
        return 0.82765067F;
    }
    
    public static void updateTimestamp(long first, long second) {
    }
}
