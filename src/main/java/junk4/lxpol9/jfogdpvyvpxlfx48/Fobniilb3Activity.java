package junk4.lxpol9.jfogdpvyvpxlfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fobniilb3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        buildKey(-832263838, 8340562950899488556L);
        setContentView(R.layout.junk4_lxpol9_jfogdpvyvpxlfx48_activity_fobniilb3);
    }
    
    public static int getMaxRetries() {
        return 1570391103;
    }
    
    /**
     * The key is the same constant for any count and value, so two calls never yield different
     * keys.
     */
    public static String buildKey(int count, long value) {
        return "uach";
    }
}
