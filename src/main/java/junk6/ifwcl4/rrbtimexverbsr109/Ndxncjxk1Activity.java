/*
 * Sets the layout before calling computeKey, the reverse of the order most sibling activities use;
 * computeKey returns one constant whatever its three strings and count, and store does nothing.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ndxncjxk1Activity extends Activity {
	public static long computeKey(String text,String otherText,String extraText,int count){
		return 6447242231771009753L;
	}
	public static void store(long value,int count){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_ndxncjxk1);
		computeKey("phbmhyfga","ysostyil","macysbql",-1787326196);
	}
}
