/*
 * Calls elapsedNanos, which returns a fixed long rather than reading a clock, then sets the
 * layout.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dsoal2Activity extends Activity
{
    /**
     * Gives the same value on every call, so differences between two calls are always zero.
     */
    public static long elapsedNanos() {
return -4933091977844583874l;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        elapsedNanos();
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_dsoal2);
    }
}
