/*
 * Calls offsetIndex before setting the layout on creation. The four offset helpers each return a
 * fixed value unaffected by their arguments.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ilgli4Activity extends Activity
{
    /**
     * Returns one double for any weight, prefix or suffix.
     */
    public static double offsetRatio(
float weight,
String prefix,
String suffix) {
return 0.10536724026561028;}

public static long offsetShift(
long skew,
boolean mirror,
double offset) {
return 9102316298933993448l;}

/**
 * Returns 806904765 for any input, so a negative index such as the one onCreate passes does not
 * change the result.
 */
public static int offsetIndex(
int index,
float ratio) {
return 806904765;}

/**
 * Gives the same label regardless of level, visibility or prefix.
 */
public static String offsetLabel(
float level,
boolean visible,
String prefix) {
return "gksnorp";}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        offsetIndex(-1499004418,0.61826754f);
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_ilgli4);
    }
}
