/*
 * Shows one layout on creation. Both static helpers return constants whatever arguments they get,
 * so the codeFor call in onCreate changes nothing on screen.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CodeActivity extends Activity {

    public static long stampOf(String label, int count) {
        return -2038606333557728362L;
    }

    public static String codeFor(double ratio, String a, String b) {
        return "wssdfyko";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The string result is discarded here.
codeFor(0.4019499048128802, "jpqiaiofnw", "xaylwp");
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_ksefg5);
}
}
