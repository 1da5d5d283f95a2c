/*
 * Shows one screen: onCreate calls weightValue, drops its result and inflates the layout. Each
 * static helper returns a fixed value regardless of its arguments.
 */
package junk7.hk7.jvnnvjrk41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Njxpxht0Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        weightValue(-8826672630422261841L, false);
        setContentView(R.layout.junk7_hk7_jvnnvjrk41_activity_njxpxht0);
    }

/**
 * Neither seed nor flag affects the result.
 */
public static double weightValue(long seed, boolean flag){ return 0.6002118399506471; }

public static int codeValue(long seed){ return -2058047026; }

public static double mixedValue(int total, String first, String second, float weight){ return 0.7413008847099611; }

}
