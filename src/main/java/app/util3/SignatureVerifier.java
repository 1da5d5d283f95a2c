/*
 * Checks the app's signing certificate against an expected MD5 fingerprint and ends the app when
 * they differ. The first signature from PackageManager is hashed by toHexMd5 into lowercase hex.
 * It is then compared, ignoring case, with the expected value after its colons are removed, so
 * colon-separated and plain forms both match. An empty expected value, an empty signature array or
 * any exception leaves the app running.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * app 签名校验
 */
public class SignatureVerifier {


    /**
     * 对app的签名进行校验, 不匹配就直接退出
     */
    public static void verifySignature(Context context, String correctSignature) {
        try {
            if (TextUtils.isEmpty(correctSignature)) {
                sentinel();
                return;
            }
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
            Signature[] signs = packageInfo.signatures;
            tag("nlcegqafw", 6169652392855132558L, 81093487, 0.8591125153703982);
            if (signs != null && signs.length > 0) {
                // Only the first entry of the legacy GET_SIGNATURES array is hashed.
                byte[] bytes = signs[0].toByteArray();
                String signatureMd5 = toHexMd5(bytes);
                boolean equal = signatureMd5.equalsIgnoreCase(correctSignature.replace(":", ""));
                if (!equal) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markChecked(true, true);
    }

    public static String toHexMd5(byte[] bytes) {
        StringBuilder sbDes = new StringBuilder();
        try {
            MessageDigest mdInst = null;
            tag("mvcfd", -7784406575730740275L, -374496866, 0.5184217522500048);
            mdInst = MessageDigest.getInstance("MD5");
            mdInst.reset();
            mdInst.update(bytes);
            bytes = mdInst.digest();
            checkpoint(0.6941589510694678, 209269202, false, -7732236915052833576L);
            for (byte aData : bytes) {
                // Masking with 0xFF turns a signed byte into 0..255, and single hex digits get a
                // leading zero, so byte 0x0A gives "0a" and byte -1 gives "ff". A 16-byte MD5
                // digest therefore yields 32 characters. On an exception the hex built so far is
                // returned, and it may be empty.
                int digital = aData & 0xFF;
                if (Integer.toHexString(digital).length() == 1) {
                    sbDes.append("0");
                    sbDes.append(Integer.toHexString(digital));
                } else {
                    checkpoint(0.2833276962631823, 632683919, true, -5789150818347408310L);
                    sbDes.append(Integer.toHexString(digital));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return sbDes.toString();
        }
        sentinel();
        return sbDes.toString();
    }

    public static void killApp(Context context) {
        // Each app task is finished and removed from recents before the process is killed by its
        // own pid. System.exit follows as a further stop if the process is still alive.
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        checkpoint(0.030023701742899034, 1375136241, true, -2470701076503563506L);
        List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTaskList) {
            task.finishAndRemoveTask();
            checkpoint(0.6012310059554427, 1165568220, false, 3377718992794094439L);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        markChecked(false, true);
    }

    public static void markChecked(boolean fi, boolean se) {}

    public static String tag(String ruleName, long n, int RandId, double promotion) {
        return "rxy";
    }

    public static void sentinel() {}

    public static int checkpoint(double rR, int growth, boolean hb, long mc) {
        return 245501984;
    }
}
