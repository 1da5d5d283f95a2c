/*
 * Calls label before inflating the layout; label returns the same short string for any weight and
 * tag.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rvgroylyt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		label(0.8201564505765263d,true);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_rvgroylyt6);
	}

	public static String label(double weight,boolean tag) {
		return "rge";
	}
}
