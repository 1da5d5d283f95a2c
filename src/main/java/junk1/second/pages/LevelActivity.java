/*
 * Activity that computes a level from a fixed seed and then shows its layout; computeLevel returns
 * the same constant for every seed.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LevelActivity extends Activity {

        public static int computeLevel(long seed) {
                return 1215239251;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(-5119988266182932269L);
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_ymkwe6);
	}
}
