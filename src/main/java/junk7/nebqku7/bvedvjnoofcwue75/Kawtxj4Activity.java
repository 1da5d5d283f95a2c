/*
 * Shows one screen. Unlike the other screens here, onCreate inflates the layout first and only
 * then calls toggleMode.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kawtxj4Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_kawtxj4);
        toggleMode(true);
    }

public static String describeEntry(long total, float ratio){ return "ixcvdbry"; }

/**
 * Has an empty body, so its order relative to setContentView has no effect.
 */
public static void toggleMode(boolean enabled){ }

/**
 * Returns a fixed string and reads none of the four arguments.
 */
public static String joinText(String header, long value, double offset, String point){ return "jmp"; }

}
