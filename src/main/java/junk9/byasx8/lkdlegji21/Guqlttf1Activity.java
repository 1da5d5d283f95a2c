/*
 * Fetches header text before inflating its layout. Each helper returns a fixed value or does
 * nothing: headerText and footerText give constant Strings, selectPriority gives a constant int,
 * and prepareBuffer has an empty body.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Guqlttf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Guqlttf1Activity.headerText();

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_guqlttf1);
	}

	public static void prepareBuffer() {
	}

	public static int selectPriority(boolean flag, int intValue) {
		int result = 1932905925;

		return result;
	}

	public static String headerText() {
		String result = "sph";

		return result;
	}

	public static String footerText() {
		String result = "bpjr";

		return result;
	}

}
