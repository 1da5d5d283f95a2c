/*
 * Shows one screen: onCreate calls scoreInput with a fixed label, seed and ratio, drops the float
 * it returns, then inflates the layout.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Emldcthb2Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput("aksyptfyqg", 663095500596151802L, 0.5490576470544385);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_emldcthb2);
    }

public static float scoreInput(String label, long seed, double ratio){ return 0.649037f; }

/**
 * Has an empty body, so calling it records nothing.
 */
public static void recordEvent(float base, long total){ }

}
