/*
 * Calls dispatch with fixed arguments, then shows its layout; dispatch has an empty body, and
 * baseline, gauge and threshold each return a fixed float regardless of their arguments.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xidhiwpo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		dispatch(-7679932450121036458L,true,"kchaj",2106744348);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_xidhiwpo4);
	}

	public static float baseline() {
		return 0.7878678f;
	}

	public static float gauge(boolean flag,double weight,double alpha,long ts) {
		return 0.22397107f;
	}

	public static float threshold(boolean flag,float scale) {
		return 0.1570242f;
	}

	public static void dispatch(long stamp,boolean tag,String tag1,int stamp1) {
	}
}
