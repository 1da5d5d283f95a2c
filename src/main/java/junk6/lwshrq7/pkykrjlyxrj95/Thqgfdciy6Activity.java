/*
 * Calls emitToken with literal arguments, then sets the layout. Neither token helper depends on
 * its inputs.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Thqgfdciy6Activity extends Activity
{
    /**
     * Returns the same long for any name, prefix, salt or stamp.
     */
    public static long tokenWeight(
String name,
String prefix,
int salt,
double stamp) {
return 6942414764660971407l;}

/**
 * Has an empty body, so no token is produced.
 */
public static void emitToken(
boolean reverse,
int salt,
String prefix,
float scale) {
}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emitToken(true,-728638573,"fobk",0.021837533f);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_thqgfdciy6);
    }
}
