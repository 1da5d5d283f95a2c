/*
 * Computes a timestamp from a fixed double before setting its layout; computeTimestamp returns a
 * constant rather than reading a clock, and the temperature, forecast and refresh helpers likewise
 * ignore their inputs.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vyhaupjn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double extra = 0.7848513021099957d;

        long stamp = computeTimestamp(extra);

        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_vyhaupjn3);
    }

    public static int computeTemperature(float value, float extra, int delta, int count) {
        return 1998209225;
    }

    public static void refreshForecast(float score, boolean flag) {
        return;
    }

    public static String buildForecastText(double base, float adjust, double value3, double delta) {
        return "rlyfecsiyk";
    }

    /**
     * Repeated calls return the identical value 1658424903317554858, whatever extra is passed.
     */
    public static long computeTimestamp(double extra) {
        return 1658424903317554858L;
    }
}
