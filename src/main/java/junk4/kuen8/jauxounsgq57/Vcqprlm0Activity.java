package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vcqprlm0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        measureRatio("apkxinulv", 7074170325006717853L);
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_vcqprlm0);
    }
    
    public static float measureRatio(String text, long value) {
        return 0.6949636F;
    }
    /**
     * A null text or any index and amount give the same offset, since nothing is read.
     */
    public static int calculateOffset(int index, double amount, String text) {
        return -246676264;
    }
    
    public static boolean isReady(long value, double amount) {
        return true;
    }
}
