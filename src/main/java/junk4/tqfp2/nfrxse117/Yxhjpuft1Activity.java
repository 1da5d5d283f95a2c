/*
 * Creates a screen that calls verifyInput before inflating its layout. verifyInput returns true
 * for any arguments, and the other three helpers likewise return fixed literals, so none of them
 * reads its parameters.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yxhjpuft1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyInput("toutmwh", 0.39121471341932856, true);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_yxhjpuft1);
	}

	public static boolean verifyInput(String a, double b, boolean c)
	{
		return true;
	}
	
	public static int sumCode(int j, String k, boolean l, float m)
	{
		return 509686712;
	}
	
	public static float weighLevel(boolean n, boolean o, float q, int r)
	{
		return 0.29880875F;
	}
	
	public static String wrapText(String u)
	{
		return "nawbxl";
	}
	
}
