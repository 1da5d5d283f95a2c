/*
 * Inflates the layout and then calls a static range check whose boolean is discarded; the other
 * static members return constants or do nothing.
 */
package junk0.lym3.ellkpjovkr78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Umuvxsp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lym3_ellkpjovkr78_activity_umuvxsp1);
        isValid(1883969905,-1856658443,1736368040);
    }

    public static void dispatchEvent(String name,float value,long time,boolean sticky) {}
    public static String getHint() {
        return "owritkdhh";
    }
    public static void refresh() {}

    /**
     * Returns false for every min, value and max, even when value lies between the bounds.
     */
    public static boolean isValid(int min,int value,int max) {
        return false;
    }
}
