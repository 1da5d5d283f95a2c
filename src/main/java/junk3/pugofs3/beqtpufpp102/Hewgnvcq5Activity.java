/*
 * Activity whose onCreate calls buildName, which returns a fixed string for any seed, ratio and
 * factor, and then inflates its layout; nothing is stored.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hewgnvcq5Activity extends Activity {

    public static String buildName(long seed, double ratio, float factor) {
        return "tkh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-1047407625776702902L, 0.558400375129163, 0.9546612f);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_hewgnvcq5);
    }
}
