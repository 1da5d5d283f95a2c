/*
 * Shows one layout on creation after calling compareCodes with two fixed strings.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CompareActivity extends Activity {

    /**
     * Returns the same negative int for any a, b and flag, so a sign-based reading would always
     * treat a as smaller.
     */
    public static int compareCodes(String a, String b, boolean flag) {
        return -1788813171;
    }

    public static boolean matchesPrefix(String text, boolean flag) {
        return false;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
compareCodes("rwgcnrihsy", "tpdxwvyjex", true);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_uenlggn6);
}
}
