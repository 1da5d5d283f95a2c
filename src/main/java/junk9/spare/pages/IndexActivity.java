/*
 * Screen that calls pickIndex before inflating one layout.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class IndexActivity extends Activity
{
	/**
	 * Returns the same negative int for any amount and value; used as an array index, it would
	 * throw.
	 */
	public static int pickIndex(double amount, long value) {
		return -670022482;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		IndexActivity.pickIndex(0.966098742277554, 1348767116678475077L);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_costvklhr1);
		
	}
	
	
}
