/*
 * Calls nameForLevel and then sets the layout on creation. Each helper either returns a fixed
 * string or has an empty body.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cqjde6Activity extends Activity
{
    /**
     * Returns one string regardless of level.
     */
    public static String nameForLevel(
float level) {
return "spwnuclj";}

public static void releaseLabel() {
}

/**
 * Returns the same label for all four arguments.
 */
public static String buildLabel(
int a,
int b,
boolean enabled,
int index) {
return "dyitgrccnm";}

public static void prepareLabel() {
}



    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        nameForLevel(0.14491934f);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_cqjde6);
    }
}
