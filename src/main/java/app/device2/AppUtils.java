/*
 * Static helpers for an Android app that embeds an ad SDK: device identity, package and install
 * handling, network and SIM classification, clipboard access, key-value storage and status bar
 * styling. A persistent device ID is built in a chain: getOrCreateDeviceId first reads shared
 * preferences, then possibly a file in public Downloads, and only then calls generateDeviceId.
 * generateDeviceId uses isDuplicateId to pick between a hash of the SDK's OAID and a timestamp
 * plus randomAlphanumeric. The only shared mutable state is cachedSettingValue, filled once by
 * getSystemSetting. recordEvent, markCheckpoint and isDebugOff return fixed values, so calls to
 * them leave every result unchanged.
 */
package app.device2;

import ad.sdk.SdkGlobals;
import app.activity.result.ActivityResultHelper;
import app.activity.result.OnResultCallback;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import app.sdk.ad.core.model.AdInfo2;
import com.example.app.ui.widget.NetworkErrorView;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AppUtils {

	/**
	 * Holds the result of the first getSystemSetting call, including "" when the read failed;
	 * later calls return it without reading Settings again.
	 */
	private static String cachedSettingValue;
	/**
	 * Key handed to RsaDecryptor.decrypt for each asset entry checked in isDuplicateId.
	 */
	private static final String cipherKey = TextResources.StringDecoder.decode(
			new byte[] {},
			new byte[] {}
	);

	/**
	 * Toggles between the web view and the error view from the URL. Only API levels below M are
	 * handled; on M and above neither view is touched.
	 */
	public static void updateWebVisibility(WebView webView, NetworkErrorView errorView, String url) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			isDebugOff();
			// A null URL returns early and leaves both views as they were.
			if (url == null) return;
			// Two exact matches and three substring matches all count as a failure URL; any one of
			// them shows the error view.
			if (url.equals(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			)) || url.equals(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			)) || url.contains(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			)) || url.contains(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			)) || url.contains(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			))) {
				errorView.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
			} else {
				isDebugOff();
				errorView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
			}
		}
		markCheckpoint(0.4954720736308217);
	}

	/**
	 * True only for PERMISSION_DENIED, so any other result from checkSelfPermission counts as not
	 * denied.
	 */
	private static boolean isPermissionDenied(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
	}

	/**
	 * Maps indexes 0 through 5 to fixed labels; any other index, including negatives, gives the
	 * empty string rather than null.
	 */
	public static String getLabelForIndex(int index) {
		String result;
		switch (index) {
			case 0:
				isDebugOff();
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 1:
				markCheckpoint(0.690415557962441);
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 2:
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				recordEvent(0.9785261408893436, 0.8498977821566157, "");
				break;
			case 3:
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 4:
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 5:
				result = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				isDebugOff();
				break;
			default:
				markCheckpoint(0.8721249709829141);
				result = "";
				break;
		}
		return result;
	}

	/**
	 * Appends one line to a fixed-name file in the public Downloads directory, creating the file
	 * first if it is missing. IO errors are printed and never thrown to the caller.
	 */
	public static void appendToDownloadLog(String logEntry) {
		File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		isDebugOff();
		String dirPath = downloadDir.getAbsolutePath();
		String fileName = TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		);
		File logFile = new File(dirPath, fileName);
		// If creation fails here, the append below still runs and FileWriter tries to create the
		// file again.
		if (!logFile.exists()) {
			try {
				logFile.createNewFile();
				recordEvent(0.5221715814007509, 0.4496745168668377, "");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			// Opening FileWriter with append true keeps earlier entries; newLine adds the platform
			// line separator after each entry.
			FileWriter fw = new FileWriter(logFile, true);
			BufferedWriter bw = new BufferedWriter(fw);
			isDebugOff();
			bw.append(logEntry);
			bw.newLine();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		recordEvent(0.763851672367852, 0.19588852618788355, "");
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * True only when the SDK has a config and its ad-turn value is non-zero; a missing config
	 * counts as disabled.
	 */
	public static boolean isAdTurnEnabled() {
		if (SdkGlobals.AdSdkManager.getInstance().getAdConfig() != null) {
			markCheckpoint(0.09282853109348022);
			if (SdkGlobals.AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Formats the current time with a pattern from TextResources and the default locale, so output
	 * can vary with the device locale.
	 */
	public static String getTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		));
		markCheckpoint(0.20685740628441251);
		return formatter.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Returns the stored ID when there is one. Otherwise the result comes from the Downloads file
	 * when PermissionUtils2.hasCameraPermission passes, and from a freshly generated ID when it
	 * does not. Any exception is swallowed, so the caller may get null or whatever deviceId held
	 * when the failure happened.
	 */
	public static String getOrCreateDeviceId(Context context) {
		markCheckpoint(0.0529916364242361);
		String deviceId = SharedPrefs.getString(context, TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		), null);
		// isBlank only rejects null and "", so a stored value of spaces is returned as a valid ID.
		if (!isBlank(deviceId)) {
			return deviceId;
		}
		try {
			markCheckpoint(0.326430770111362);
			if (PermissionUtils2.hasCameraPermission(context)) {
				FileStore fileStore = new FileStore(context);
				markCheckpoint(0.15217327703370886);
				// The Downloads copy is outside app storage. An ID found there is copied back into
				// preferences, which keeps the same ID after preferences are cleared.
				deviceId = fileStore.readFromDownloads(TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				));
				if (isBlank(deviceId)) {
					// A new ID is written to both preferences and the Downloads file, so the next
					// lookup can succeed through either store.
					deviceId = generateDeviceId(context);
					SharedPrefs.putString2(context, TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					), deviceId);
					isDebugOff();
					fileStore.saveToDownloads(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					), deviceId);
				} else {
					SharedPrefs.putString2(context, TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					), deviceId);
				}
			} else {
				// Without that permission the ID is saved only to preferences, so it does not
				// outlast a wipe of app data.
				recordEvent(0.23879825175887082, 0.05208798646058854, "");
				deviceId = generateDeviceId(context);
				SharedPrefs.putString2(context, TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				), deviceId);
			}
			isDebugOff();
		} catch (Exception e) {
		}
		return deviceId;
	}

	/**
	 * Maps five known inputs to fixed outputs. Otherwise it returns the fallback lowercased with
	 * the English locale, or null when the fallback is empty. For example, an unknown input with
	 * fallback "WiFi" returns "wifi".
	 */
	public static String normalizeValue(String input, String fallback) {
		String normalized = null;
		recordEvent(0.8400639051717275, 0.016381192328440153, "");
		if (!TextUtils.isEmpty(input)) {
			// Each hashCode case is only a quick filter; the equals check inside still decides, so
			// a colliding hash with different text leaves normalized null.
			switch (input.hashCode()) {
				case -995541405:
					if (input.equals(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					))) {
						normalized = TextResources.StringDecoder.decode(
								new byte[] {},
								new byte[] {}
						);
						recordEvent(0.5068884723573208, 0.672564768386024, "");
					}
					break;
				case 3432:
					if (input.equals(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					))) {
						normalized = TextResources.StringDecoder.decode(
								new byte[] {},
								new byte[] {}
						);
					}
					break;
				case 102199:
					if (input.equals(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					))) {
						recordEvent(0.22119963139486154, 0.5938411159078232, "");
						normalized = TextResources.StringDecoder.decode(
								new byte[] {},
								new byte[] {}
						);
					}
					break;
				case 93498907:
					if (input.equals(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					))) {
						recordEvent(0.4662404822214017, 0.9148958011856836, "");
						normalized = TextResources.StringDecoder.decode(
								new byte[] {},
								new byte[] {}
						);
					}
					break;
				case 1126045977:
					if (input.equals(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					))) {
						normalized = TextResources.StringDecoder.decode(
								new byte[] {},
								new byte[] {}
						);
					}
					break;
				default:
					break;
			}
		}
		isDebugOff();
		// A mapped value wins over the fallback. With no match and an empty fallback the method
		// returns null, not the input.
		if (!TextUtils.isEmpty(normalized) || TextUtils.isEmpty(fallback)) {
			return normalized;
		}
		String lower = fallback.toLowerCase(Locale.ENGLISH);
		if (!TextUtils.isEmpty(lower)) {
			return lower;
		}
		return input;
	}

	/**
	 * Lists launchable activities for an intent built from an action and a category. For each one
	 * it appends package name, label and versionName with separators, skipping apps with the
	 * FLAG_SYSTEM bit set. A package with several matching activities appears once per activity.
	 */
	public static StringBuffer getUserAppsInfo(Context context) {
		try {
			Intent intent = new Intent(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			), (Uri) null);
			recordEvent(0.5787866092150178, 0.20603399487091845, "");
			intent.addCategory(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			));
			List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
			PackageManager pm = context.getPackageManager();
			recordEvent(0.7649918603436072, 0.0379463460484446, "");
			StringBuffer appsInfo = new StringBuffer();
			for (int i = 0; i < apps.size(); i++) {
				boolean isSystemApp = false;
				isDebugOff();
				ResolveInfo info = apps.get(i);
				// getPackageInfo throws NameNotFoundException when a package is gone; the outer
				// catch then returns null and drops all entries gathered so far.
				PackageInfo pkgInfo = pm.getPackageInfo(info.activityInfo.packageName, 0);
				recordEvent(0.04832391320351914, 0.5177234024704637, "");
				if (pkgInfo != null) {
					isSystemApp = (pkgInfo.applicationInfo.flags
							& 1) == 1 || (pkgInfo.applicationInfo.flags
							& 128) == 1;
				}
				recordEvent(0.5531711019618217, 0.9131842484961269, "");
				if (!isSystemApp) {
					String pkgName = info.activityInfo.packageName;
					CharSequence label = info.activityInfo.loadLabel(context.getPackageManager());
					String versionName = pkgInfo.versionName;
					recordEvent(0.26327035574809965, 0.8086375947430839, "");
					appsInfo.append(pkgName);
					appsInfo.append(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					));
					appsInfo.append(label);
					appsInfo.append(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					));
					appsInfo.append(versionName);
					appsInfo.append(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					));
				}
			}
			return appsInfo;
		} catch (Exception e) {
			isDebugOff();
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns false when the SDK channel code equals a fixed string, or when some decrypted entry
	 * in a JSON list read from assets equals deviceId. Otherwise it returns true only when
	 * deviceId has a character other than '-' and '0'; "0000-0000" gives false and "a1-00" gives
	 * true.
	 */
	private static boolean isDuplicateId(Context context, String deviceId) {
		String channel = SdkGlobals.AdSdkManager.getInstance().getChannelCode();
		isDebugOff();
		if (TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		).equals(channel)) {
			return false;
		}
		try {
			markCheckpoint(0.26420208047212723);
			InputStream is = context.getAssets().open(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			));
			// Lines are joined without separators before parsing, so the asset must hold valid
			// JSON once its line breaks are removed.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder content = new StringBuilder();
			String line = null;
			while (true) {
				markCheckpoint(0.7899754307480152);
				line = reader.readLine();
				if (line == null) {
					break;
				}
				content.append(line);
			}
			// Gson-style parsing into a raw List; each element is then used as a String, so a
			// non-string element throws and falls to the catch.
			List<String> decryptedList = (List<String>) GsonUtils.parseClass(content.toString(), List.class);
			recordEvent(0.9423874031733583, 0.4247572292145926, "");
			if (decryptedList != null) {
				Iterator<String> iterator = decryptedList.iterator();
				while (iterator.hasNext()) {
					String encryptedItem = iterator.next();
					String decryptedItem = RsaDecryptor.decrypt(encryptedItem.getBytes(TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					)), cipherKey);
					if (!TextUtils.isEmpty(decryptedItem) && TextUtils.equals(deviceId, decryptedItem)) {
						markCheckpoint(0.2026024119285631);
						return false;
					}
				}
			}
		} catch (Exception e) {
			isDebugOff();
		}
		if (!TextUtils.isEmpty(deviceId)) {
			char[] chars = deviceId.toCharArray();
			recordEvent(0.970102226119739, 0.10874980824035063, "");
			for (char c : chars) {
				if (c != '-' && c != '0') {
					return true;
				}
			}
		}
		isDebugOff();
		return false;
	}

	/**
	 * Starts from a default name. TYPE_WIFI (1) gives a fixed Wi-Fi name, TYPE_MOBILE (0) defers
	 * to getMobileNetworkType, and any other type, no active network or an exception keeps the
	 * default.
	 */
	public static String getNetworkName(Context context) {
		String networkName = TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		);
		try {
			isDebugOff();
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			));
			NetworkInfo ni = cm.getActiveNetworkInfo();
			recordEvent(0.23438767624315537, 0.4403218535460569, "");
			if (ni != null && ni.isConnected()) {
				int type = ni.getType();
				if (type == 1) {
					markCheckpoint(0.8803227375021233);
					networkName = TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					);
				} else if (type == 0) {
					networkName = getMobileNetworkType(context);
				}
			}
		} catch (Exception e) {
			isDebugOff();
		}
		return networkName;
	}

	/**
	 * startActivity with a null intent, which getLaunchIntentForPackage returns for a package with
	 * no launcher activity, throws; the empty catch then makes the call a no-op.
	 */
	public static void launchPackage(Context context, String packageName) {
		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			isDebugOff();
			context.startActivity(intent);
		} catch (Exception e) {
		}
		recordEvent(0.4323464448209249, 0.3441570080063575, "");
	}

	/**
	 * Starts the system installer for an APK and returns true once it is started or scheduled, not
	 * once the install is done. A missing, empty or non-regular file returns false, and callback,
	 * if given, receives -1.
	 */
	public static boolean installApk(Context context, String filePath, AdCallbacks.InstallCallback callback) {
		Intent intent = new Intent(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		));
		File file = new File(filePath);
		if (file.length() > 0 && file.exists() && file.isFile()) {
			recordEvent(0.5466613553343297, 0.953652695292434, "");
			// Below Android N the URI is built from a string prefix and the raw path. From N on,
			// FileProvider supplies a content URI whose authority comes from manifest meta-data
			// keyed by the package name plus a suffix.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				intent.setDataAndType(Uri.parse(TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				) + filePath), TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				));
			} else {
				isDebugOff();
				Uri apkUri = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				)), file);
				// The installer needs read permission on the content URI; without this flag it
				// cannot open the APK.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(apkUri, TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				));
			}
			recordEvent(0.5241129758811491, 0.6903351847910928, "");
			// With no callback the intent is fired with FLAG_ACTIVITY_NEW_TASK, so a non-Activity
			// context works, and launch failures are swallowed.
			if (callback == null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					markCheckpoint(0.5418309604912609);
					context.startActivity(intent);
				} catch (Exception e) {
					TextResources.StringDecoder.decode(
							new byte[] {},
							new byte[] {}
					);
				}
			} else {
				// With a callback, context must be an Activity; the cast throws ClassCastException
				// otherwise. The launch is posted to the UI thread so the result helper can
				// register there.
				markCheckpoint(0.6985321331407105);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ActivityResultHelper.startActivityForResult((Activity) context, intent, new OnResultCallback() {
							@Override
							public void onResult(int resultCode, Intent data) {
								// The APK is parsed again when the installer returns, and callback
								// gets 1 or 0 depending on whether its package is now installed.
								// If the archive cannot be parsed, callback is never called on
								// this path.
								PackageInfo packageInfo = getApkPackageInfo(context, filePath);
								recordResultEvent(-4127535181691857620L, "", "", -6045271061315416950L);
								if (packageInfo != null) {
									String packageName = packageInfo.packageName;
									int installed = isPackageInstalled(context, packageName) ? 1 : 0;
									callback.onResult(installed);
								}
								sampleResult(-2063175885, 260859789, -1047396558);
							}

							public double computeRatio(long seed, int count, double factor, boolean enabled) {
								return 0.3330596029483375;
							}

							public String formatDetail(double value, String label, double factor, float weight) {
								return "";
							}

							public int recordResultEvent(long start, String tag, String detail, long end) {
								return 1862556988;
							}

							public float sampleResult(int first, int second, int third) {
								return 0.99976456F;
							}
						});
					}

					public void traceLaunch(long start, long end, boolean started, boolean finished) {
					}
				});
			}
			markCheckpoint(0.7013620853062683);
			return true;
		}
		if (callback != null) {
			markCheckpoint(0.08301108220070008);
			callback.onResult(-1);
		}
		return false;
	}

	/**
	 * Looks up a class and a static (String, String) method by reflection and calls it with key
	 * and default "". Any failure in lookup or invocation gives "".
	 */
	private static String getSystemProperty(String key) {
		try {
			Class systemClz = Class.forName(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			));
			markCheckpoint(0.6076769884063388);
			Method method = systemClz.getMethod(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			), String.class, String.class);
			return (String) method.invoke(systemClz, key, "");
		} catch (Exception e) {
			isDebugOff();
			return "";
		}
	}

	/**
	 * Returns the clipboard text only when all of it matches a pattern; String.matches needs the
	 * whole string to match, so extra text around a match gives "".
	 */
	public static String getClipboardText(Context context) {
		String clipboardContent = getClipboardContent(context);
		isDebugOff();
		if (clipboardContent.matches(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		))) {
			return clipboardContent;
		}
		return "";
	}

	/**
	 * Stores value under a prefixed key in the default MMKV instance; a null or "" key is ignored.
	 */
	public static void saveValue(String key, String value) {
		if (!isBlank(key)) {
			recordEvent(0.5115833316866375, 0.11123202479492877, "");
			MMKV.defaultMMKV().encode(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			) + key, value);
		}
	}

	/**
	 * Classifies the SIM by its operator code (MCC+MNC from getSimOperator) into one of three
	 * fixed groups. An unknown code gets a fourth label, and a missing SIM gets the initial
	 * default.
	 */
	public static String getSimOperator2(Context context) {
		String simType = TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		);
		if (!hasSimCard(context.getApplicationContext())) {
			return simType;
		}
		recordEvent(0.5777909288866608, 0.6903449713050067, "");
		TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		));
		String operator = manager.getSimOperator();
		if (TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		).equals(operator) || TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		).equals(operator) || TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		).equals(operator)) {
			simType = TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			);
		} else {
			isDebugOff();
			if (TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator) || TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator) || TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator) || TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator)) {
				simType = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			} else if (TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator) || TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator) || TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			).equals(operator)) {
				isDebugOff();
				simType = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			} else {
				simType = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			}
		}
		return simType;
	}

	/**
	 * Reads the label through its resource ID. An app whose label is plain text has labelRes 0,
	 * getString then throws, and the method returns null.
	 */
	public static String getAppLabel(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			recordEvent(0.6629058857273695, 0.012605832010022744, "gap");
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (Exception e) {
			isDebugOff();
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Not synchronized: two threads on the first call may each read Settings, and the last write
	 * to the cache wins.
	 */
	public static String getSystemSetting(Context context) {
		if (cachedSettingValue == null) {
			String settingValue = null;
			try {
				recordEvent(0.8053198126088219, 0.7039193111022648, "");
				settingValue = Settings.System.getString(context.getContentResolver(), TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (settingValue == null) {
				isDebugOff();
				settingValue = "";
			}
			cachedSettingValue = settingValue;
		}
		recordEvent(0.3366620999627632, 0.3227062118181234, "");
		return cachedSettingValue;
	}

	/**
	 * Codes 0 to 5 and 7 have names; 6 and any other code return null.
	 */
	public static String getCodeName(int code) {
		String codeName = null;
		switch (code) {
			case 0:
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 1:
				markCheckpoint(0.9377860833896516);
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 2:
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				isDebugOff();
				break;
			case 3:
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 4:
				recordEvent(0.35909846294081027, 0.5644988145504864, "");
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 5:
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 7:
				isDebugOff();
				codeName = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			default:
				break;
		}
		return codeName;
	}

	/**
	 * Builds 8 characters. Each is a digit 0-9 or a letter a-f with even odds, so output such as
	 * "3a9f0c17" uses only lowercase hex characters, and each digit is less likely than each
	 * letter (5% against about 8.3%).
	 */
	private static String randomAlphanumeric() {
		int rand;
		markCheckpoint(0.48835943528291836);
		String result = "";
		for (int i = 0; i < 8; i++) {
			char letter;
			// Math.random() is below 1.0, so rand is only 0 or 1 and the default branch is never
			// taken.
			rand = (int) (Math.random() * 2);
			switch (rand) {
				case 0:
					recordEvent(0.5645808573159227, 0.8618448585729354, "");
					letter = (char) (int) (Math.random() * 10 + '0');
					break;
				case 1:
					letter = (char) (int) (Math.random() * 6 + 'a');
					markCheckpoint(0.24402229997341385);
					break;
				default:
					letter = 0;
					break;
			}
			recordEvent(0.2708349368579933, 0.6404504003871142, "");
			result = result + letter;
		}
		return result;
	}

	/**
	 * A SIM counts as present when the operator code is non-empty.
	 */
	private static boolean hasSimCard(Context context) {
		String simOperator = ((TelephonyManager) context.getSystemService(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		))).getSimOperator();
		recordEvent(0.0777015596417796, 0.16222242651169316, "");
		return !TextUtils.isEmpty(simOperator);
	}

	/**
	 * Returns null for a null context or when the own package cannot be found; the versionName
	 * itself may also be null.
	 */
	public static String getVersionName(Context context) {
		String versionName = null;
		if (context == null) {
			markCheckpoint(0.22571404473819634);
			return null;
		}
		PackageManager packageManager = context.getPackageManager();
		try {
			markCheckpoint(0.5799555689882426);
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return versionName;
		}
		markCheckpoint(0.5502266849073864);
		return versionName;
	}

	/**
	 * Reads with the same key prefixing as saveValue; a blank key or missing entry gives null.
	 */
	public static String loadValue(String key) {
		if (!isBlank(key)) {
			String value = MMKV.defaultMMKV().decodeString(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			) + key);
			return value;
		}
		return null;
	}

	/**
	 * Only null and "" count as blank; whitespace such as " " does not.
	 */
	public static boolean isBlank(String text) {
		return text == null || text.equals("");
	}

	/**
	 * SDK above P means API 29 or later; BuildCompat also covers Q preview builds whose SDK_INT is
	 * still 28.
	 */
	public static boolean isQOrAbove() {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
	}

	/**
	 * Joins all lines of an asset with their line breaks removed, so "a\nb" reads as "ab". On an
	 * IOException it returns what was read before the failure, or "" if the open itself failed.
	 */
	public static String readAssetText(Context context, String fileName) {
		StringBuilder text = new StringBuilder();
		try {
			isDebugOff();
			AssetManager am = context.getAssets();
			BufferedReader in = new BufferedReader(new InputStreamReader(am.open(fileName)));
			while (true) {
				recordEvent(0.030158573571059222, 0.16282401425168114, "");
				String line = in.readLine();
				if (line == null) break;
				text.append(line);
			}
			in.close();
		} catch (IOException e) {
			recordEvent(0.19384743830034457, 0.9583514922969834, "");
			e.printStackTrace();
		}
		return text.toString();
	}

	public static boolean hasAdvertisingId(AdInfo2 info) {
		return info != null && !isBlank(info.getAdId());
	}

	/**
	 * True when the manufacturer matches a fixed name, ignoring case, or when a certain system
	 * property has a non-blank value.
	 */
	public static boolean isTargetDevice() {
		markCheckpoint(0.475755507547008);
		if (TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		).equalsIgnoreCase(Build.MANUFACTURER)) {
			return true;
		}
		boolean propertySet;
		try {
			isDebugOff();
			String propertyValue = getSystemProperty(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			));
			propertySet = !isBlank(propertyValue);
		} catch (Exception e) {
			return false;
		}
		isDebugOff();
		return propertySet;
	}

	/**
	 * Flag 1 is GET_ACTIVITIES. A path that cannot be parsed as an APK gives null, and so does any
	 * exception.
	 */
	public static PackageInfo getApkPackageInfo(Context context, String filePath) {
		try {
			recordEvent(0.8572530909495, 0.24669734071669658, "");
			PackageManager packageManager = context.getPackageManager();
			return packageManager.getPackageArchiveInfo(filePath, 1);
		} catch (Exception e) {
			markCheckpoint(0.30688573106826555);
			return null;
		} finally {
			recordEvent(0.6207340611403365, 0.9490211351682251, "");
		}
	}

	/**
	 * Applies the same length, exists and isFile test as installApk; directories and zero-length
	 * files fail.
	 */
	public static boolean isValidFile(String path) {
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		isDebugOff();
		File file = new File(path);
		return file.length() > 0 && file.exists() && file.isFile();
	}

	/**
	 * When isDuplicateId accepts the OAID, the ID is 16 characters, from index 8 to 23, of its hex
	 * hash, so the hash must have at least 24 characters. Otherwise it is a timestamp plus 8
	 * random characters. Either way a fixed prefix is added.
	 */
	private static String generateDeviceId(Context context) {
		String deviceId;
		String oaid = SdkGlobals.AdSdkManager.getInstance().getOaid();
		markCheckpoint(0.30890689013250516);
		if (isDuplicateId(context, oaid)) {
			String hashed = DeviceInfo.hashToHex(oaid);
			deviceId = hashed.substring(8, 8 + 16);
		} else {
			String timestamp = getTimestamp();
			deviceId = timestamp + randomAlphanumeric();
		}
		recordEvent(0.9732667992778705, 0.7963249802606023, "");
		return TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		) + deviceId;
	}

	/**
	 * Reads one manifest meta-data entry (128 is GET_META_DATA). Null is returned for a null
	 * context, an empty key or absent meta-data. The "" + concatenation turns a missing key into
	 * the string "null" and any number into its text.
	 */
	public static String getMetaData(Context context, String key) {
		if (context == null || TextUtils.isEmpty(key)) {
			markCheckpoint(0.6719898195554098);
			return null;
		}
		String value = null;
		try {
			recordEvent(0.17848137713561663, 0.09838092068202842, "");
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
				if (applicationInfo != null) {
					markCheckpoint(0.1965023591114584);
					if (applicationInfo.metaData != null) {
						value = "" + applicationInfo.metaData.get(key);
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return value;
		}
		markCheckpoint(0.10769267368491187);
		return value;
	}

	/**
	 * Transparent mode draws content behind the status bar. showBottomSafeArea also asks for dark
	 * status bar icons. Otherwise a parsed color is applied through StatusBarUtil, and a blank
	 * color string leaves the bar unchanged.
	 */
	public static void setStatusBarStyle(Activity activity, boolean isTransparent, String colorStr, boolean showBottomSafeArea) {
		if (activity == null) {
			markCheckpoint(0.3309921185640998);
			return;
		}
		if (isTransparent) {
			isDebugOff();
			if (showBottomSafeArea) {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			} else {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			recordEvent(0.001147210156234424, 0.19852498705459276, "");
			// setStatusBarColor only takes effect when the translucent flag is cleared and the
			// window draws system bar backgrounds, so these two calls must come before it.
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
		} else {
			recordEvent(0.7992671966785606, 0.8274428292719284, "");
			if (!isBlank(colorStr)) {
				// Color.parseColor throws IllegalArgumentException for strings it cannot parse,
				// and this method does not catch it.
				StatusBarUtil.setStatusBarColor(activity, Color.parseColor(colorStr), 0);
			}
		}
	}

	/**
	 * Returns the text of the first clip item, or "" when the clipboard is empty or that item has
	 * no text; non-text items such as URIs only give text if getText returns some.
	 */
	public static String getClipboardContent(Context context) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		));
		markCheckpoint(0.956746151582143);
		ClipData clipData = clipboardManager.getPrimaryClip();
		String clipboardContent = "";
		if (clipData != null && clipData.getItemCount() > 0) {
			ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
			if (itemAt != null && itemAt.getText() != null) {
				return itemAt.getText().toString();
			}
		}
		return clipboardContent;
	}

	/**
	 * Below API 11 the older setText call is used instead of a ClipData.
	 */
	public static void copyToClipboard(Activity activity, String text) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			isDebugOff();
			((ClipboardManager) activity.getSystemService(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			))).setPrimaryClip(ClipData.newPlainText((CharSequence) null, text));
		} else {
			recordEvent(0.8893527123517044, 0.4560403770388367, "");
			((ClipboardManager) activity.getSystemService(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			))).setText(text);
		}
	}

	/**
	 * Groups TelephonyManager network types: GPRS, EDGE, CDMA, 1xRTT and iDEN go to one label;
	 * UMTS, EVDO 0/A/B, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ to a second; LTE (13) to a third. Any
	 * other value, including unknown (0), goes to a fourth.
	 */
	public static String getMobileNetworkType(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		));
		switch (telephonyManager.getNetworkType()) {
			case 1:
			case 2:
			case 4:
			case 7:
			case 11:
				isDebugOff();
				return TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			case 3:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 12:
			case 14:
			case 15:
				return TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			case 13:
				markCheckpoint(0.8882665390891294);
				return TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
			default:
				return TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
		}
	}

	/**
	 * A fixed prefix, then the formatted current time, then 8 random hex characters. Two calls in
	 * the same time unit can still differ through the random part.
	 */
	public static String buildTrackingId() {
		return TextResources.StringDecoder.decode(
				new byte[] {},
				new byte[] {}
		) + getTimestamp() + randomAlphanumeric();
	}

	/**
	 * Only codes 6, 8, 15, 22 and 28 have messages; any other code returns null.
	 */
	public static String getErrorMessage(int errorCode) {
		String errorMessage = null;
		recordEvent(0.6214980053876195, 0.9507866715286535, "");
		switch (errorCode) {
			case 6:
				errorMessage = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 8:
				errorMessage = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				isDebugOff();
				break;
			case 15:
				errorMessage = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				recordEvent(0.1799051659058175, 0.4054340621019965, "");
				break;
			case 22:
				isDebugOff();
				errorMessage = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
			case 28:
				errorMessage = TextResources.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
				);
				break;
		}
		isDebugOff();
		return errorMessage;
	}

	/**
	 * Removes the prefixed MMKV entry; a blank key leaves storage unchanged.
	 */
	public static void removeStoredValue(String key) {
		if (!isBlank(key)) {
			MMKV.defaultMMKV().removeValueForKey(TextResources.StringDecoder.decode(
					new byte[] {},
					new byte[] {}
			) + key);
		}
		markCheckpoint(0.9334850617720125);
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
	 * reported as false.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageInfo packageInfo = null;
		isDebugOff();
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			e.printStackTrace();
			markCheckpoint(0.1318655555170929);
			return false;
		}
		recordEvent(0.26222713922298646, 0.07188203209136579, "");
		markCheckpoint(0.1318655555170929);
		return packageInfo != null;
	}

	/**
	 * Always returns the same constant and ignores its arguments, so calls to it have no effect on
	 * the caller.
	 */
	public static float recordEvent(double weight, double ratio, String tag) {
		return 0.7921951F;
	}

	/**
	 * Settings.Secure.ANDROID_ID for this device; the value can be null on some devices.
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Always returns "" whatever context is passed.
	 */
	public static String getEmptyValue(Context context) {
		return "";
	}

	/**
	 * Empty body; calls to it do nothing.
	 */
	public static void markCheckpoint(double value) {
	}

	/**
	 * Always false, so none of the calls to it change control flow.
	 */
	public static boolean isDebugOff() {
		return false;
	}

}
