/*
 * Shows one screen from its layout and then calls getIndex, which returns 1555939905 for any time
 * value; isDisabled always returns false.
 */
package junk0.kr2.hgbedj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tijrgkvr4Activity extends Activity {
    public static int getIndex(long time) {
        return 1555939905;
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kr2_hgbedj115_activity_tijrgkvr4);
        getIndex(-8220413205130112548L);
    }
}
