/*
 * Calls rankIndex and then sets the layout. All three index helpers return values that do not
 * depend on their arguments.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nlgmqmw1Activity extends Activity
{
    public static float weightIndex(
long tick) {
return 0.36018372f;}

/**
 * Gives the same int for any key, case flag, weight or lock, including a null key.
 */
public static int indexOfKey(
String key,
boolean upper,
float weight,
boolean lock) {
return -368589343;}

/**
 * Returns one negative int whether reverse is true or false.
 */
public static int rankIndex(
boolean reverse) {
return -2065463249;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rankIndex(true);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_nlgmqmw1);
    }
}
