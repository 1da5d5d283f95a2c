/*
 * Screen that inflates one layout. resetCounters and notifyChange have empty bodies, so calling
 * them changes no state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CounterActivity extends Activity
{
	public static void resetCounters(long first, long second) {
	}

	public static void notifyChange(double amount, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gtsc4_jgalsntsk99_activity_nnirktjb3);
		
	}
	
	
}
