/*
 * On creation the screen calls computeSpan, discards its long result and inflates its layout.
 * formatCaption returns a fixed string.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ixsalyw3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // false&false gives false and | true makes it true, so the cast passes true. The long
        // argument is -2049963000752568424L.
        computeSpan((boolean)(false&false|true), 0-2049963000752568424L, -817184100);
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_ixsalyw3);
    }

    public static long computeSpan(boolean y, long t, int x) { return 7744562665327309493L; }

    public static String formatCaption(float z, double u, float w) { return "ilid"; }
}
