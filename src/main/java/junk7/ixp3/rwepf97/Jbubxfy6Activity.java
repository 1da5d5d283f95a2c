/*
 * Shows one screen: onCreate calls isMatched with fixed arguments, drops the boolean and inflates
 * the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jbubxfy6Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(-1282426493, 0.5530955715943514);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_jbubxfy6);
    }

/**
 * Reports true for every input.
 */
public static boolean isMatched(int total, double ratio){ return true; }

}
