/*
 * Creates a screen that calls blendLevel before inflating its layout; blendLevel, parseAmount and
 * countItems each return one fixed literal, so parseAmount never fails on malformed or null text.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hnrcl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(0.70135653F, 66625378);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_hnrcl7);
	}
	
	public static float blendLevel(float a, int b)
	{
		return 0.820028F;
	}
	
	public static double parseAmount(String d)
	{
		return 0.02791938131007221;
	}
	
	public static int countItems(int e)
	{
		return 897259458;
	}
	
}
