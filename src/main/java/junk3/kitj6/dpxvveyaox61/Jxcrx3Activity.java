/*
 * Activity that sets its layout in onCreate and then calls checkFlag, which returns true for any
 * inputs; no state is kept or shared.
 */
package junk3.kitj6.dpxvveyaox61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jxcrx3Activity extends Activity {

    public static boolean checkFlag(double threshold, float factor, String key, int code) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kitj6_dpxvveyaox61_activity_jxcrx3);
        checkFlag(0.5133712679393685, 0.9208677F, "kbxw", 982612478);
    }
}
