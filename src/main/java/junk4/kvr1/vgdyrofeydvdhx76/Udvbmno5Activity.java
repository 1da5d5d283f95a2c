package junk4.kvr1.vgdyrofeydvdhx76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Udvbmno5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        toggleMode(false);
        setContentView(R.layout.junk4_kvr1_vgdyrofeydvdhx76_activity_udvbmno5);
    }
    
    /**
     * Empty body, so calling it in onCreate before the layout changes nothing.
     */
    public static void toggleMode(boolean enabled) {
    }
    
    /**
     * Also empty, so no argument is read.
     */
    public static void adjustLayout(long value, int first, float factor, int second) {
    }
}
