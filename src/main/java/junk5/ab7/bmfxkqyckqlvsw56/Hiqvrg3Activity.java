/*
 * Shows a single layout screen; before inflating it, onCreate calls a static check that returns
 * false for any inputs.
 */
package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hiqvrg3Activity extends Activity {
    /**
     * Neither seed nor ratio is read, so every call, including the one in onCreate, yields false.
     */
    public static boolean isEnabled(long seed, double ratio) {
        return false;    }

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(7282329177364379022L, 0.6368773276071652d);
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_hiqvrg3);
    }
}
