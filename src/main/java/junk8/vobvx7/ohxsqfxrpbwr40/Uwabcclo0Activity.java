/*
 * Inflates a fixed layout on creation, then calls delayFor and ignores its result; no delay is
 * applied.
 */
package junk8.vobvx7.ohxsqfxrpbwr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uwabcclo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vobvx7_ohxsqfxrpbwr40_activity_uwabcclo0);
        delayFor(1916080360);
    }

    /**
     * Returns a negative constant for every attempt number.
     */
    public static long delayFor(int attempt) {
        return -7830640312417167114L;
    }

    public static boolean checkFlag(float threshold,boolean strict,String name) {
        return true;
    }
}
