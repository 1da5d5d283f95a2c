/*
 * Inflates its own layout on creation and offers a static check that answers true for every flag
 * and long.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Flknf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_flknf0);
	}

	public static boolean checkFlag(boolean flag, long longValue) {
		boolean result = true;

		return result;
	}

}
