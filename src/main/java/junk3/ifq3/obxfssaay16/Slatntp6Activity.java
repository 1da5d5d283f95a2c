/*
 * Computes a volume from an int, a string and an offset before setting its layout; computeVolume
 * returns about 0.64 whatever they are, and isPlaying returns false for every id and offset.
 */
package junk3.ifq3.obxfssaay16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Slatntp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int base = -670092250;
        String extra = "wepcnrykd";
        int offset = 176545143;

        float volume = computeVolume(base, extra, offset);
        setContentView(R.layout.junk3_ifq3_obxfssaay16_activity_slatntp6);
    }

    public static float computeVolume(int base, String extra, int count) {
        return 0.642492f;
    }

    public static boolean isPlaying(long id, int offset) {
        return false;
    }
}
