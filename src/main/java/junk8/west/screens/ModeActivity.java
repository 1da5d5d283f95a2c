/*
 * Calls selectMode with literal arguments before inflating the layout, and ignores its result.
 * selectMode returns the same int whether enabled is true or false, and for any tag or level.
 */
package junk8.west.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false, "jlspyymke", -2601568756660171523L);
        setContentView(R.layout.junk8_motfr6_byltdih43_activity_hmjwgpl3);
    }

    public static int selectMode(boolean enabled, String tag, long level) {
        return 606451562;
    }
}
