/*
 * Sets the layout first and then calls measureText. Both helpers return constants that ignore
 * their inputs, so the order has no visible effect.
 */
package junk6.kvym1.vhhnsvr14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Efsbnqkl0Activity extends Activity
{
    /**
     * Gives one fixed long for any text, index, level or ratio.
     */
    public static long hashText(
String text,
int index,
double level,
double ratio) {
return -1117357143576901668l;}

public static float measureText(
String text) {
return 0.8336154f;}


    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kvym1_vhhnsvr14_activity_efsbnqkl0);

        measureText("cccxwd");


    }

    }
