/*
 * Calls timestamp before setting the layout.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kamitssta0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		timestamp();
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_kamitssta0);
	}

	/**
	 * Empty body; span and ceiling below also return constants for any input.
	 */
	public static void pulse(String tag,float alpha) {
	}

	/**
	 * Returns a fixed negative long; no clock is read.
	 */
	public static long timestamp() {
		return -763520104621662555L;
	}

	public static long span(float height,int flags) {
		return -4199273339917541372L;
	}

	public static float ceiling() {
		return 0.4558825f;
	}
}
