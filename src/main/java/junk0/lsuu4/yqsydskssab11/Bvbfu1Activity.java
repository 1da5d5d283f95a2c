/*
 * Shows a single layout on creation; a static helper is called once beforehand, and the fixed
 * float it returns is not kept.
 */
package junk0.lsuu4.yqsydskssab11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bvbfu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();

        setContentView(R.layout.junk0_lsuu4_yqsydskssab11_activity_bvbfu1);

    }


    public static float readScale() {
        return 0.37863415f;
    }
}
