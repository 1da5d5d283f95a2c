/*
 * Shows a single layout when created; its two static helpers return fixed results and ignore their
 * arguments, so callers get the same answer for any input.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Absmfn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_absmfn4);
	}

	public static float getScale(float height) {
		return 0.010872602f;
	}

	public static boolean checkFlag(int key,String tag,boolean flag) {
		return false;
	}
}
