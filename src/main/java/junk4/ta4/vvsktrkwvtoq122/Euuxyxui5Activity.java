/*
 * Creates a screen that calls readCode before inflating its layout; every static helper here
 * returns a fixed literal, and none reads its parameters or any shared state.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Euuxyxui5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readCode();

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_euuxyxui5);
	}

	public static int readCode()
	{
		return -148937982;
	}
	
	public static int readValue()
	{
		return 1946757272;
	}
	
	public static int computeCode(int a, double b)
	{
		return -7502631;
	}
	
	public static boolean checkFlag(long c)
	{
		return false;
	}
	
}
