/*
 * Calls a static scaling method before inflating the layout and discards its double result; the
 * other static methods return literals or have empty bodies, so they share no state.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tqxrinrsf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(0.99042857f,"fdmtxxi");

        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_tqxrinrsf2);

    }

    public static void applyLayout(int width,float x,float y) {}
    public static double getRatio() {
        return 0.2725215025438479;
    }
    /**
     * Yields the same negative long whatever count, base, factor and round are.
     */
    public static long computeStamp(int count,long base,float factor,boolean round) {
        return -4804127461072520000L;
    }

    public static double scaleBy(float factor,String unit) {
        return 0.1621090539551543;
    }

    public static float measureWeight(boolean normalized,float value,long time,double scale) {
        return 0.73541427f;
    }
}
