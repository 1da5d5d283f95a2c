/*
 * An activity whose onCreate only inflates its layout. The static frame method next to it has an
 * empty body and ignores all four arguments.
 */
package junk6.vk2.ycosfxunf105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kxrwgm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vk2_ycosfxunf105_activity_kxrwgm5);
    }

    public static void drawFrame(double progress, long time, boolean visible, float alpha) {
    }
}
