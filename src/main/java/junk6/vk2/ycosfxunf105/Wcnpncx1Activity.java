/*
 * An activity that calls a timestamp helper and then inflates one layout. All five static methods
 * here ignore their parameters and return fixed strings or numbers.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wcnpncx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This returns -2275899741766739633L whether utc is true or false, so it does not read any
        // clock.
        timeStamp(true);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_wcnpncx1);
    }

    public static String makeKey(float value, int start, int end) {
        return "uekkcqijc";
    }

    /**
     * This returns 5726202282699228247L for any three ints, so no arithmetic overflow can occur.
     */
    public static long hashSeed(int first, int second, int third) {
        return 5726202282699228247L;
    }

    public static double weighSample(String name, double value, double weight, long time) {
        return 0.0505341841542335;
    }

    public static long timeStamp(boolean utc) {
        return -2275899741766739633L;
    }

    public static long deriveTicks(boolean enabled, long base, float rate, double factor) {
        return -5778445095224422034L;
    }
}
