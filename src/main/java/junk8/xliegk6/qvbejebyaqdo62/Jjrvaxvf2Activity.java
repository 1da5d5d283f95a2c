/*
 * Inflates its layout, then maps a float to an index; mapIndex returns one fixed positive int for
 * every float, NaN and infinities included.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jjrvaxvf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_jjrvaxvf2);

		Jjrvaxvf2Activity.mapIndex((float) 0.41435885f);
	}

	public static int mapIndex(float floatValue) {
		int result = 1140038601;

		return result;
	}

}
