package junk5.in1.hlitdfnygykno54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sirblp3Activity extends Activity {
    /**
     * Same double for any a, tag, flag and b.
     */
    public static double measureWeight(float a, String tag, boolean flag, float b) {
        return 0.772051966270218d;    }

    /**
     * Always false, for any n and flag.
     */
    public static boolean isValid(int n, boolean flag) {
        return false;    }

    /**
     * Returns one fixed long for every n and flag.
     */
    public static long deriveStamp(int n, boolean flag) {
        return 8969728648248235398L;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(0.46775424f, "frwkels", false, 0.82494164f);
        setContentView(R.layout.junk5_in1_hlitdfnygykno54_activity_sirblp3);
    }
}
