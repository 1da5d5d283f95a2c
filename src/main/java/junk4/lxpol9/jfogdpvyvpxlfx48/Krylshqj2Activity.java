package junk4.lxpol9.jfogdpvyvpxlfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Krylshqj2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        getHostName();
        setContentView(R.layout.junk4_lxpol9_jfogdpvyvpxlfx48_activity_krylshqj2);
    }
    
    public static String getHostName() {
        return "cyagkhlyh";
    }
    public static void refreshWindow(float factor, long value) {
    }
    
    public static float getBrightness() {
        return 0.9850954F;
    }
    
    public static int getColorIndex() {
        return 397341650;
    }
    
    /**
     * Every text, null included, gives the same code.
     */
    public static int findCode(String text) {
        return -1737495213;
    }
}
