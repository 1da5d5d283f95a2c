/*
 * Creates a screen that calls readStamp, a method returning one fixed long, and then inflates its
 * layout.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ysowrw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readStamp();

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_ysowrw2);
	}

	public static long readStamp()
	{
		return 6529287777126268083L;
	}
	
}
