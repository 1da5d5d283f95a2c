/*
 * Inflates a fixed layout in onCreate, then calls computeChecksum, which returns one constant int
 * without reading the hash it receives.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_oolvqifcb7);
        computeChecksum(3677659283791953061L);
    }

    public static int computeChecksum(long hash) {
        return -489633232;
    }
}
