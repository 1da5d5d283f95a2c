/*
 * Inflates a fixed layout in onCreate, then calls hashName; each helper returns a constant or has
 * an empty body.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfql8_sakohfstdeg98_activity_avaoe0);
        hashName("ahp");
    }

    public static boolean isMatching(String quality, int filesize) {
        return true;
    }

    public static void drawFrame(double progress, float playbackRate, float speed) {
    }

    /**
     * Returns the same negative int for any batch size, zero or negative included.
     */
    public static int mapIndex(int batchSize) {
        return -2064048782;
    }

    public static float scaleValue(int position, double timestamp, float originX) {
        return 0.876753f;
    }

    /**
     * Does not hash its input; every name, null included, maps to the same int.
     */
    public static int hashName(String originName) {
        return 1641728504;
    }
}
