/*
 * Shows one layout and afterwards calls a static timer update with constant arguments; that method
 * and the other void helpers have empty bodies, so nothing is stored or logged.
 */
package junk0.lym3.ellkpjovkr78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kkxwtif4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lym3_ellkpjovkr78_activity_kkxwtif4);
        updateTimer(false,9079648894616674742L,0.3979663901814754,1631160954654937744L);
    }

    public static void notifyUser(boolean silent,float x,float y,String message) {}
    /**
     * Returns the same string literal for every value, NaN included.
     */
    public static String describeValue(double value) {
        return "gigcpacw";
    }
    public static void updateTimer(boolean running,long start,double rate,long end) {}

    public static void logEvent(String tag,double x,double y,String message) {}
}
