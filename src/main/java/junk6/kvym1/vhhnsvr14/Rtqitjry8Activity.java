/*
 * Sets the layout, then passes a string to showMessage, whose body is empty. The other helpers are
 * not called here.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rtqitjry8Activity extends Activity
{
    /**
     * Returns one float for any score.
     */
    public static float scoreMessage(
float score) {
return 0.5767584f;}

public static void showMessage(
String message) {
}

/**
 * Does nothing with the message or level.
 */
public static void logMessage(
String message,
float level) {
}




    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_rtqitjry8);

        showMessage("cjrb");


    }

    }
