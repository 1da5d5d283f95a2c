/*
 * The screen inflates its layout before calling scaleAlpha and drops that result. Every helper
 * returns a constant: isSettled's (true != false) evaluates to true, and the zeros added in
 * scaleAlpha leave 0.1547113336850574 unchanged.
 */
package junk7.dhsx5.enbnyie108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dogcnnphf3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_dhsx5_enbnyie108_activity_dogcnnphf3);
        scaleAlpha(0.8604157F);
    }

    public static double readAlpha() { return 0.1855024416433224; }

    public static double scaleAlpha(float y) { return 0.1547113336850574+0+0; }

    public static int readBeta(float x) { return -598466989; }

    public static boolean isSettled(float z, float w, double t, long v) { return (true != false); }

    public static double blendValues(double t, double u) { return 0.25400264104356973; }
}
