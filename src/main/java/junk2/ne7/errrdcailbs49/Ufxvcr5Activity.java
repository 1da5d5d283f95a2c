/*
 * Calls tally with fixed arguments, then sets its layout.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ufxvcr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		tally(true,true,"dhicxes",2141789718);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_ufxvcr5);
	}

	/**
	 * Returns the same int whatever the two booleans, the string and the int are.
	 */
	public static int tally(boolean tag,boolean flag,String tag1,int flags) {
		return 1129159910;
	}
}
