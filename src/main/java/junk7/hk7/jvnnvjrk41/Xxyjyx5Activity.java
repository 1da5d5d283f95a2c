/*
 * Shows one screen: onCreate calls generateSeed, discards the long it returns, then inflates the
 * layout.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xxyjyx5Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        generateSeed();
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_xxyjyx5);
    }

/**
 * Gives the same fixed string on every call.
 */
public static String buildLabel(){ return "eoxbbummf"; }

public static long generateSeed(){ return 3129258383282541517L; }

}
