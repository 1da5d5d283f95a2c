/*
 * Creates a screen that calls storeEntry before inflating its layout; storeEntry has an empty
 * body, so nothing is kept, and tallyTicket returns a fixed long.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ouxhnmwo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeEntry(-2026717954716845892L, "catiqdl", -773631386539853349L);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_ouxhnmwo0);
	}
	
	public static void storeEntry(long a, String b, long c)
	{
		
	}
	
	public static long tallyTicket(String d, int e, float f)
	{
		return 6598506291740714309L;
	}
	
}
