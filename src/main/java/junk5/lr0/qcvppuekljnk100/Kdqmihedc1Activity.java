/*
 * Shows one screen whose onCreate calls blendRatio, ignores the float it returns, and then
 * inflates the layout. Every static helper here ignores its parameters and returns a constant, so
 * results never vary with input and no state is shared.
 */
package junk5.lr0.qcvppuekljnk100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kdqmihedc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so the call leaves the screen unchanged.
        blendRatio(0.58475095F,8040434217814919378L,false,0.8250901f);
        setContentView(R.layout.junk5_lr0_qcvppuekljnk100_activity_kdqmihedc1);
    }

    public static double weightFor(float baseGain,String mood){
        return 0.09768531653464996;
    }

    public static int countItems(int batchSize,boolean fastMode){
        return -1643410887;
    }

    public static long timeoutMillis(float threshold,float scale,String profile){
        return -8387523519845300882L;
    }

    public static float blendRatio(float strength,long seed,boolean reverse,float bias){
        return 0.3845054f;
    }

    public static String formatKey(String prefix,int length,String seed){
        return "mvsjykj";
    }

}
