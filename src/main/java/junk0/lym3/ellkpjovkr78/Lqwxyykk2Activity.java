/*
 * Calls a static save method with literal arguments before inflating the layout; the method body
 * is empty, so no setting is persisted and the layout that follows is unaffected.
 */
package junk0.lym3.ellkpjovkr78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lqwxyykk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSetting("yohf",true,"gatgytyklk",0.5058786f);

        setContentView(R.layout.junk0_lym3_ellkpjovkr78_activity_lqwxyykk2);

    }


    /**
     * Returns a fixed negative int regardless of primary, fallback and name.
     */
    public static int resolveMode(boolean primary,boolean fallback,String name) {
        return -1459790903;
    }
    public static void adjustRange(double min,double max) {}

    public static void applyOffset(double base,float offset,long delay) {}

    public static int selectIndex(String key,boolean reverse,String fallback) {
        return -1931215499;
    }

    public static void saveSetting(String key,boolean enabled,String value,float weight) {}
}
