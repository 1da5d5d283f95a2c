/*
 * Only sets this activity's layout on creation; none of the toggle helpers is called here.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wopbig1Activity extends Activity
{
    /**
     * Reports false for any prefix, direction, seed or strict flag.
     */
    public static boolean toggleFor(
String prefix,
boolean reverse,
long seed,
boolean strict) {
return false;}

public static boolean toggleDefault() {
return false;}

/**
 * Returns the same weight whether active is true or false.
 */
public static float toggleWeight(
boolean active) {
return 0.412979f;}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_wopbig1);
    }
}
