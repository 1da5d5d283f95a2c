package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xiuvsouv5Activity extends Activity {
    /**
     * Returns the same key string regardless of a, seed, b and c.
     */
    public static String buildKey(float a, long seed, float b, float c) {
        return "aybw";    }

    /**
     * Always the same negative long; no generator or state backs it.
     */
    public static long getSeed() {
        return -3142125424718747540L;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_xiuvsouv5);
    }
}
