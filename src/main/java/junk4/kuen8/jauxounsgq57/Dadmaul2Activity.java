package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dadmaul2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        getOffsetCode();
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_dadmaul2);
    }
    
    public static int getOffsetCode() {
        return -1572649676;
    }
    public static long getSeedValue() {
        return -8340826834674553749L;
    }
    
    public static String getTagText() {
        return "gwumwit";
    }
    
    /**
     * Neither argument is read, so any value and factor give the same string.
     */
    public static String buildTitle(long value, float factor) {
        return "smmqnqals";
    }
}
