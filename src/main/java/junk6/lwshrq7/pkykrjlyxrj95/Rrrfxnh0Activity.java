/*
 * Calls colorLabel before setting this activity's layout on creation. Each color helper returns a
 * constant or does nothing, so the results do not depend on the color values passed.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rrrfxnh0Activity extends Activity
{
    /**
     * Returns one double for any prefix, flags and weight.
     */
    public static double colorScore(
String prefix,
boolean highlight,
boolean reverse,
float weight) {
return 0.10756289545573638;}

/**
 * Leaves every channel unused, so no tint is applied.
 */
public static void tintColor(
float red,
float green,
float blue) {
}

public static boolean isColorDark() {
return false;}

public static String colorLabel(
float weight,
double ratio) {
return "vubxg";}

/**
 * Reports true for every name, including null.
 */
public static boolean isColorNamed(
String name) {
return true;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        colorLabel(0.85214704f,0.4256151579633356);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_rrrfxnh0);
    }
}
