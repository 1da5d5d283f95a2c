/*
 * Passes two ints and two longs to commitChanges, discards the string it returns, and then sets a
 * fixed layout; commitChanges reads none of those values.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ysqrs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commitChanges(964363927, -7992324590810907472L, -1210240077142418338L, -331442004);
        setContentView(R.layout.junk3_kd7_onkoh2_activity_ysqrs0);
    }

    public static String commitChanges(int limit, long state, long index, int score) {
        return "pqmuq";
    }
}
