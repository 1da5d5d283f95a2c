/*
 * Shows one screen from its layout; currentTimestamp returns a fixed long rather than reading any
 * clock, so repeated calls agree.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mgoejmeha5Activity extends Activity {
	public static long currentTimestamp() { return 2585969966250443241L; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		currentTimestamp();
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_mgoejmeha5);
	}
}
