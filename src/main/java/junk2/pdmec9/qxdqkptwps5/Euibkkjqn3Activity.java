/*
 * Calls hashOf before showing its layout. Each helper gives a constant: hashOf an int, and tagFor,
 * caption and summary fixed strings, while sync has an empty body, so no helper reads its
 * arguments.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Euibkkjqn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		hashOf("mmrywsct",true,-555267803);
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_euibkkjqn3);
	}

	public static void sync(int width,long height,long scale,int index) {
	}

	public static String tagFor(long ts) {
		return "wgunbveuix";
	}

	public static String caption(double weight,float height) {
		return "kav";
	}

	public static int hashOf(String tag,boolean flag,int flags) {
		return 1636211114;
	}

	public static String summary(long stamp,int flags,int width) {
		return "gtsrwgktl";
	}
}
