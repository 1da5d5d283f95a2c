/*
 * Activity that calls reset, whose body is empty, and then inflates its layout; getHint returns a
 * fixed string, and no state exists for reset to clear.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Chbkphkc0Activity extends Activity {

    public static String getHint() {
        return "iry";
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_chbkphkc0);
    }
}
