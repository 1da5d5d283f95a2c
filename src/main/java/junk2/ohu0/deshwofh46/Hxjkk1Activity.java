/*
 * Calls log with fixed arguments, then shows its layout; log has an empty body, and mix, seed,
 * weight and limit each return a constant, so nothing is recorded or shared between calls.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hxjkk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		log("jny",true,-1166752469);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_hxjkk1);
	}

	public static void log(String label,boolean tag,int flags) {
	}

	public static long mix(long ts,double alpha,float scale) {
		return 5012358628461629507L;
	}

	public static int seed() {
		return 841638424;
	}

	public static double weight(int stamp,boolean flag,long ts) {
		return 0.904836734650074d;
	}

	public static int limit() {
		return 1662296375;
	}
}
