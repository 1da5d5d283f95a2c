/*
 * onCreate calls renderAt, which draws nothing and returns false, then inflates a fixed layout.
 */
package junk3.kd7.onkoh2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wmjcbgyju5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderAt();
        setContentView(R.layout.junk3_kd7_onkoh2_activity_wmjcbgyju5);
    }

    public static boolean renderAt() {
        return false;
    }
}
