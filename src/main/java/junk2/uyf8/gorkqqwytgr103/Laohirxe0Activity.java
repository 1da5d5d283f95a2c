/*
 * Activity that evaluates a constant scale helper before setting its content layout.
 */
package junk2.uyf8.gorkqqwytgr103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Laohirxe0Activity extends Activity {

    /**
     * Gives the same float whatever label and ratio are passed, so a null label or a negative
     * ratio cannot change or break the result.
     */
    public static float scaleFactor(String label, float ratio) {
        return 0.5143307F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor("hrbt", 0.20555478F);
        setContentView(R.layout.junk2_uyf8_gorkqqwytgr103_activity_laohirxe0);
    }

}
