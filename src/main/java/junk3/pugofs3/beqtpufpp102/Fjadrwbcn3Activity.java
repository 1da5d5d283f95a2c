/*
 * Activity that calls getWeight then inflates its layout in onCreate; each static helper either
 * returns one constant or, for processFrame, does nothing, and none reads its parameters or shares
 * state.
 */
package junk3.pugofs3.beqtpufpp102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fjadrwbcn3Activity extends Activity {

    public static void processFrame(double ratio, long seed) {
    }
    public static float getWeight(long seed) {
        return 0.57065034F;
    }
    public static int computeIndex(long seed, double ratio, int count, String label) {
        return -449896349;
    }
    public static float getOffset() {
        return 0.014163494F;
    }
    public static long getMask(boolean flag) {
        return 6628155961805554926L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWeight returns the same float for any seed.
        getWeight(9136072207409671782L);
        setContentView(R.layout.junk3_pugofs3_beqtpufpp102_activity_fjadrwbcn3);
    }
}
