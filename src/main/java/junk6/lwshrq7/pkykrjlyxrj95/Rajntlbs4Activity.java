/*
 * Sets the layout, then calls isKeyValid with a literal key and seed. The helpers return
 * constants, and recordKey stores nothing.
 */
package junk6.lwshrq7.pkykrjlyxrj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rajntlbs4Activity extends Activity
{
    /**
     * Accepts every key and seed, including a null key.
     */
    public static boolean isKeyValid(
String key,
long seed) {
return true;}

public static float keyWeight() {
return 0.58377177f;}

/**
 * Has an empty body, so none of its four arguments is recorded.
 */
public static void recordKey(
double a,
int index,
double b,
double c) {
}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwshrq7_pkykrjlyxrj95_activity_rajntlbs4);

        isKeyValid("ntea",3681532473425780160l);


    }

    }
