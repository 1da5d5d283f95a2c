/*
 * Presents one screen by inflating its layout in onCreate after calling sampleRatio; the five
 * static helpers share no state, and each returns a fixed literal.
 */
package junk6.rnsmqd5.hrqkmdvpkq84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tkvsu2Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // sampleRatio returns one double for any arguments, so this call leaves the activity
        // unchanged.
        sampleRatio(-4168235459804300170L, 0.34128553f, 3118830509013897933L);

        setContentView(R.layout.junk6_rnsmqd5_hrqkmdvpkq84_activity_tkvsu2);

    }



    public static double sampleRatio(long normalizedBlend, float originWeight, long byteThreshold) {

        return 0.5261833941408472;

    }



    /**
     * acceptSample accepts every sample, including a zero count or a null checksum.
     */
    public static boolean acceptSample(long sampleCount, String estimatedChecksum, double offsetData, boolean deprecatedAverage) {

        return true;

    }



    /**
     * buildCaption returns the same short string whatever segment, flag, hash or value it
     * receives.
     */
    public static String buildCaption(long segmentAverage, boolean dataTemp, String optedHash, double floatValue) {

        return "kni";

    }



    public static float readGain(int predictedIndex) {

        return 0.25252074f;

    }



    public static float readBias() {

        return 0.17403632f;

    }



}
