/*
 * Inflates one layout on creation, first calling getDensity, which always returns 0.54276973f and
 * changes nothing.
 */
package junk0.kr2.hgbedj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ckimve2Activity extends Activity {
    public static float getDensity() {
        return 0.54276973f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk0_kr2_hgbedj115_activity_ckimve2);
    }
}
