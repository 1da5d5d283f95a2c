/*
 * Shows one screen from its layout; timeWeight returns one fixed float whatever time or flag it
 * receives.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Flhewmbci6Activity extends Activity {
	public static float timeWeight(long when, boolean priority) { return 0.663578F; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_flhewmbci6);
	}
}
