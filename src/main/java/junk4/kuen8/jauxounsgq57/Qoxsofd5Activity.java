package junk4.kuen8.jauxounsgq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qoxsofd5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        isEnabled(4841065565682133315L);
        setContentView(R.layout.junk4_kuen8_jauxounsgq57_activity_qoxsofd5);
    }
    
    /**
     * Returns true for every value, including zero and negative ones.
     */
    public static boolean isEnabled(long value) {
        return true;
    }
}
