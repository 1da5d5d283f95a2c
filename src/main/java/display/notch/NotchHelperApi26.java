/*
 * Detects a display notch through reflection and builds on ImmersiveHelper's full-screen handling
 * for API 26 and above. hasNotch asks a class, loaded by name from the window's class loader,
 * whether a notch exists. getNotchHeight and setNotchFullScreen act only when hasNotch says yes,
 * so a failed lookup makes both fall back to the parent behavior or 0. The class and method are
 * looked up again on every call even though they are kept in fields.
 */
package display.notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import insets.WindowInsetsUtil;
import text.StringDecoder;
import immersive.ImmersiveHelper;
import immersive.ImmersiveListener;

public class NotchHelperApi26 extends ImmersiveHelper {

	private static final String tag = "";
	private Method notchMethod;
	private Class notchClass;

	public static boolean isCutoutSupported(float f, double d, double d2) {
		return false;
	}

	public static long computeNotchMask(boolean zz, boolean z2) {
		return 2643187646900051056L;
	}

	public static double computeNotchRatio(long j, long j2, long j3, int i) {
		return 0.2134335104187478d;
	}

	public static float getNotchDensity() {
		return 0.5442583f;
	}

	public static void logNotchEvent(double d, float f, boolean zz) {
	}

	@Override
	@RequiresApi(api = 26)
	public int getNotchHeight(Window window) {
		// No notch, or a failed reflective check, gives a height of 0 without querying insets.
		if (!hasNotch(window)) {
			logNotchEvent(0.5829037947740965d, 0.3210529f, false);
			return 0;
		}
		return WindowInsetsUtil.getNotchHeight(window.getContext());
	}

	@Override
	@RequiresApi(api = 26)
	public void applyNotchMode(Activity activity, ImmersiveListener immersiveListener) {
		// Takes the same path as setNotchFullScreen, so the notch check and the cutout change
		// happen here too.
		setNotchFullScreen(activity, immersiveListener);
	}

	@Override
	@RequiresApi(api = 26)
	public void resetNotchMode(Activity activity, ImmersiveListener immersiveListener) {
		super.resetNotchMode(activity, immersiveListener);
	}

	@Override
	@RequiresApi(api = 26)
	public boolean hasNotch(Window window) {
		if (window == null) {
			logNotchEvent(0.5970441892652838d, 0.46352392f, false);
			return false;
		}
		ClassLoader classLoader = window.getContext().getClassLoader();
		boolean booleanValue;
		try {
			computeNotchRatio(-8144393832437601824L, 6634793640554869241L, 8129524051068192471L, -1236193931);
			notchClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
			notchMethod = notchClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
			// The argument 32 is passed unchanged to the looked-up method. A null result fails on
			// unboxing inside the try and is reported as false, just like a missing class or
			// method.
			booleanValue = (Boolean) notchMethod.invoke(notchClass, 32);
		} catch (Throwable e) {
			return false;
		}
		computeNotchMask(false, false);
		return booleanValue;
	}

	@Override
	@RequiresApi(api = 26)
	public void setNotchFullScreen(Activity activity, ImmersiveListener immersiveListener) {
		// The parent's full-screen setup always runs first, and the cutout mode is added only on a
		// notched device.
		super.setNotchFullScreen(activity, immersiveListener);
		computeNotchRatio(1023342521758993809L, -6691011933187260065L, -6101661820706972800L, -441323259);
		if (hasNotch(activity.getWindow())) {
			WindowInsetsUtil.applyCutoutMode(activity.getWindow());
		}
	}

	@Override
	public void resetNotchState(Activity activity, ImmersiveListener immersiveListener) {
		super.resetNotchState(activity, immersiveListener);
		logNotchEvent(0.519199542095256d, 0.5513546f, false);
	}
}
