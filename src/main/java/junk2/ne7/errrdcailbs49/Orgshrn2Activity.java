/*
 * Sets the layout first and only then calls ratio, which returns a fixed float for any tag and
 * flags; flush has an empty body.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Orgshrn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_orgshrn2);
		ratio("fajes",1729955968);
	}

	public static void flush(long ts) {
	}

	public static float ratio(String tag,int flags) {
		return 0.19859612f;
	}
}
