/*
 * Calls bufferFill, whose body is empty, then sets the layout. The sizing helpers return
 * constants.
 */
package junk6.oohtw5.dykcfgle107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uqliere6Activity extends Activity
{
    /**
     * Returns one long for any ratio.
     */
    public static long bufferLimit(
float ratio) {
return -566186313989145388l;}

public static void bufferFill(
String name) {
}

/**
 * Gives the same long for any tick value.
 */
public static long bufferSize(
long tick) {
return 1319043020572343874l;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bufferFill("ylguryb");
        setContentView(R.layout.junk6_oohtw5_dykcfgle107_activity_uqliere6);
    }
}
