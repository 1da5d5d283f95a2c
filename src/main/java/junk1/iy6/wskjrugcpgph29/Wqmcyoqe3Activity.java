/*
 * Android screen that calls storeTimes in onCreate, then sets its layout; buildTag and readRatio
 * return constants.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wqmcyoqe3Activity extends Activity {

    public static String buildTag(int index, boolean upper, double weight) {return "axiynttoeq";}

    public static float readRatio() {return 0.6708795F;}

    /**
     * The body is empty, so the three times passed in are not kept anywhere.
     */
    public static void storeTimes(long first, long second, long third) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeTimes(7917219753032471692L, -1792046291875878617L, 1800434749636655944L);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_wqmcyoqe3);
    }
}
