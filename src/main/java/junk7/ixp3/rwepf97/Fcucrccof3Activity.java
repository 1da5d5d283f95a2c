/*
 * Shows one screen: onCreate calls deriveScore with a fixed float, drops the result, then inflates
 * the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fcucrccof3Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveScore(0.4649964f);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_fcucrccof3);
    }

public static double deriveScore(float flagSeed){ return 0.18281981926713253; }

/**
 * Returns a constant whatever the bounds and flag.
 */
public static int calcIndex(double length, int start, boolean flag, int end){ return 652407159; }

/**
 * Always yields the same short string.
 */
public static String formatTag(int total, double value){ return "ffojh"; }

}
