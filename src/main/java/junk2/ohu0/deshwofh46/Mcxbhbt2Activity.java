/*
 * Calls derive with fixed arguments, then inflates the layout.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mcxbhbt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		derive(-1371456981,0.051224777522690945d,-2619160089584590588L,false);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_mcxbhbt2);
	}

	/**
	 * Ignores all four arguments and returns the same negative long every time.
	 */
	public static long derive(int stamp,double weight,long ts,boolean flag) {
		return -9023685659800076790L;
	}
}
