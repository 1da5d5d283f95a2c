package junk4.lxpol9.jfogdpvyvpxlfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ikyqugx1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        getRatio();
        setContentView(R.layout.junk4_lxpol9_jfogdpvyvpxlfx48_activity_ikyqugx1);
    }
    
    /**
     * Returns a fixed ratio, so calling it in onCreate has no side effect.
     */
    public static double getRatio() {
        return 0.517523368136181;
    }
}
