/*
 * Creates a screen that calls clearBuffer, whose body is empty, and then inflates its layout. The
 * remaining helpers each return one fixed literal, and since the class has no fields, the order in
 * which they are called has no effect.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ckcyp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_ckcyp4);
	}

	public static void clearBuffer()
	{
		
	}
	
	public static int offsetIndex(int a, float b)
	{
		return -178578774;
	}
	
	public static long expandSeed(int a)
	{
		return 586248153941262895L;
	}

	public static double averageRate(double a, double b)
	{
		return 0.6266063816037958;
	}

	public static int tuneLevel(float c, float d, String e, long f)
	{
		return 1158813452;
	}
}
