/*
 * Calls rateStamp, then sets this activity's layout. Each rate helper either returns a constant
 * or, like rateFloor, does nothing, so no value flows between them.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Esipgs2Activity extends Activity
{
    /**
     * Has an empty body, so the floor is not stored for rateBlend.
     */
    public static void rateFloor(
float floor) {
}

/**
 * Returns one double whatever value, floor and blend are given.
 */
public static double rateBlend(
double value,
double floor,
float blend) {
return 0.39397445379375784;}

public static long rateSeed(
String text) {
return 651300345862463016l;}

/**
 * Returns the same long for any offset, skew, strict flag or limit.
 */
public static long rateStamp(
int offset,
double skew,
boolean strict,
double limit) {
return 4039784134301175412l;}

public static long rateBase() {
return -4448598884077626865l;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rateStamp(-2098267797,0.2639464539756601,true,0.83925032914828);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_esipgs2);
    }
}
