/*
 * Inflates one fixed layout on creation; the static helpers ignore every argument and either
 * return a constant or do nothing, so the single helper call made first changes no state.
 */
package junk8.qfj2.ynqwt85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Audrcy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; any argument values give the same 0.9019282f.
        computeScale(1805610948,-1275557310108611786L,false,-1723209449);
        setContentView(R.layout.junk8_qfj2_ynqwt85_activity_audrcy1);
    }

    public static float computeScale(int base,long seed,boolean enabled,int limit) {
        return 0.9019282f;
    }

    /**
     * Empty body: width, height, stamp and clamp are never read.
     */
    public static void updateBounds(double width,long stamp,double height,boolean clamp) {
    }

    public static void adjustInterval(long start,long end) {
    }

    public static long readTimestamp(float offset,String key,float scale,String zone) {
        return 4414728244966298536L;
    }

    public static double measureRatio(String label,double value,boolean inverse) {
        return 0.6187987865861849;
    }
}
