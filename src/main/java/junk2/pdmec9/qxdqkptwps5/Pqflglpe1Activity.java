/*
 * Calls index with fixed arguments, then sets its layout; title, isValid and index each return a
 * constant, with isValid false for every combination of its arguments.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pqflglpe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		index(0.55001396f,"yegkbi");
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_pqflglpe1);
	}

	public static String title() {
		return "lvyusbhioe";
	}

	public static boolean isValid(long flags,int stamp,boolean flag) {
		return false;
	}

	public static int index(float height,String label) {
		return 1055035575;
	}
}
