/*
 * Screen that calls dispatchEvent, whose body is empty, and then inflates its single layout.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class DispatchActivity extends Activity
{
	/**
	 * Does nothing with the name or value, so a null name is accepted.
	 */
	public static void dispatchEvent(String name, long value) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		DispatchActivity.dispatchEvent("kko", 537890776287287574L);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_qwmmcxs2);
		
	}
	
	
}
