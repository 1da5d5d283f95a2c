package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jarjpq4Activity extends Activity {
    /**
     * Empty body: major, minor, flag and scale affect no state, so calls have no effect.
     */
    public static void applyConfig(int major, int minor, boolean flag, float scale) {    }

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-852627597, -1687243950, false, 0.55004674f);
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_jarjpq4);
    }
}
