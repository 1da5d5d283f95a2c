/*
 * Calls pushState, an empty method, before inflating a fixed layout, so onCreate in effect only
 * sets the content view.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gmktu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushState();
        setContentView(R.layout.junk3_iqe6_btmav47_activity_gmktu8);
    }

    /**
     * Returns one int constant whatever count, label and time are; a null label is never read.
     */
    public static int attachSensor(int count, String label, long time) {
        return -288191412;
    }

    public static String fetchFormat(String layout) {
        return "jrdwtynuga";
    }

    public static void pushState() { }
}
