/*
 * Calls readTopic with four literal arguments and drops the returned string, then inflates a fixed
 * layout.
 */
package junk3.iqe6.btmav47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vmcjufxs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTopic(0.730486f, "pntn", -5706645022515308230L, 0.5582741266209211);
        setContentView(R.layout.junk3_iqe6_btmav47_activity_vmcjufxs3);
    }

    /**
     * Reads none of its parameters, so a null img causes no exception and the result is always the
     * same string.
     */
    public static String readTopic(float offset, String img, long delta, double key) {
        return "vil";
    }
}
