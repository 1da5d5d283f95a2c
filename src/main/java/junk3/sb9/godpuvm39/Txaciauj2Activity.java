/*
 * Activity that calls isSupported and then inflates its layout in onCreate; each static helper
 * returns one fixed value and reads none of its parameters, so no state flows between them.
 */
package junk3.sb9.godpuvm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Txaciauj2Activity extends Activity {

    public static int computeCode(String label, double ratio, String name, int count) {
        return -369405513;
    }
    public static int getIndex(int code) {
        return -2016034687;
    }
    public static float getScale(boolean flag, float factor, boolean strict, double ratio) {
        return 0.9484532F;
    }
    public static boolean isSupported(float factor, long seed, long limit) {
        return false;
    }
    /**
     * Returns a fixed int for any a and b; neither operand is read, so no addition or overflow
     * takes place.
     */
    public static int computeSum(int a, int b) {
        return 1274799281;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.7711118f, -518423655857414411L, -1502776936049149637L);
        setContentView(R.layout.junk3_sb9_godpuvm39_activity_txaciauj2);
    }
}
