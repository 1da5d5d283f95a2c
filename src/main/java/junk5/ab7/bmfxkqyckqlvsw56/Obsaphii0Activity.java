package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Obsaphii0Activity extends Activity {
    /**
     * Returns the same negative long on every call; nothing derives or stores it.
     */
    public static long getTimeout() {
        return -4613296263213734925L;    }

    /**
     * Empty body, so enabled and scale have no effect.
     */
    public static void applyScale(boolean enabled, float scale) {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_obsaphii0);
    }
}
