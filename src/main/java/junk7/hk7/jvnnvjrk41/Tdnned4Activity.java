/*
 * Shows one screen: onCreate calls resetState before inflating the layout. The helpers hold no
 * state, so the two void methods do nothing and the two checks always report true.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tdnned4Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_tdnned4);
    }

public static void resetState(){ }

public static boolean verifyLevel(boolean flag, float score){ return true; }

public static void applyOptions(boolean flagA, boolean flagB){ }

public static boolean isReady(){ return true; }

}
