package junk4.lxpol9.jfogdpvyvpxlfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Caovunr4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        isSelected();
        setContentView(R.layout.junk4_lxpol9_jfogdpvyvpxlfx48_activity_caovunr4);
    }
    
    public static float getOpacity() {
        return 0.9280917F;
    }
    
    /**
     * Always returns true and changes no state, so its call in onCreate has no effect.
     */
    public static boolean isSelected() {
        return true;
    }
}
