/*
 * Shows one screen: onCreate calls pickCode with fixed arguments, discards the code it returns,
 * then inflates the layout.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ojybomhk1Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(0.3433857150500512, 4577452816668144234L, 0.44340481462829384, 708203657);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_ojybomhk1);
    }

public static int pickCode(double bias, long stamp, double size, int ratioFlag){ return 1814251880; }

/**
 * Reports false for either flag value.
 */
public static boolean isStable(boolean flag){ return false; }

/**
 * Returns the same level for every size.
 */
public static float scaleLevel(int size){ return 0.77411896F; }

}
