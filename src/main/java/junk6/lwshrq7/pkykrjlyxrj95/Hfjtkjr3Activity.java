/*
 * Only sets this activity's layout on creation. The delay helpers either return constants or do
 * nothing, and none of them keeps state between calls.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hfjtkjr3Activity extends Activity
{
    /**
     * Has an empty body, so nothing is logged for any prefix, offset, suffix or weight.
     */
    public static void logDelay(
String prefix,
long offset,
String suffix,
double weight) {
}

public static long stampDelay(
long tick,
String label,
double level,
float ratio) {
return -5409225510579333290l;}

public static float scaleDelay(
float scale,
double level,
long offset,
boolean lock) {
return 0.73613995f;}

public static double baseDelay() {
return 0.656521698624232;}

/**
 * Returns one float for any stamp, code, name or prefix.
 */
public static float computeDelay(
long stamp,
int code,
String name,
String prefix) {
return 0.76539683f;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_hfjtkjr3);
    }
}
