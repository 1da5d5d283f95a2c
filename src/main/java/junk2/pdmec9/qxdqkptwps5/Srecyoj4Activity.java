/*
 * Calls window before inflating the layout.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Srecyoj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		window();
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_srecyoj4);
	}

	/**
	 * Returns one fixed long on every call.
	 */
	public static long window() {
		return 4021884511280291183L;
	}

	/**
	 * Returns true for any flag, tag and scale, as isOpen does for any flags.
	 */
	public static boolean matches(boolean flag,String tag,double scale) {
		return true;
	}

	public static String kind(boolean tag) {
		return "uieb";
	}

	public static boolean isOpen(long flags) {
		return true;
	}
}
