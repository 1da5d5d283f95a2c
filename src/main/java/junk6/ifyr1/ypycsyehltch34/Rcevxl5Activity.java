/*
 * Passes a fixed string, long and int to record, which does nothing with them, then sets the
 * activity's single layout on creation.
 */
package junk6.ifyr1.ypycsyehltch34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rcevxl5Activity extends Activity {
	public static void record(String text,long value,int count){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		record("ppksm",-3584693355277125394L,93946099);
		this.setContentView(R.layout.junk6_ifyr1_ypycsyehltch34_activity_rcevxl5);
	}
}
