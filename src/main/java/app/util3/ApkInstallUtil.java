/*
 * Starts the system installer for an APK on disk and checks whether a package is installed,
 * turning failures into false.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtil {
    /**
     * Returns true once the installer is started, not when installing ends; the result arrives in
     * onActivityResult under requestCode. A missing or empty file returns false, and a null path
     * is caught and gives false.
     */
    public static boolean installApk(Activity activity, String filePathString, int requestCode) {
        try {
            File file = new File(filePathString);

            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本是否在7.0以上
                    // From Android 7.0 the file is shared through FileProvider; the authority must
                    // match a declared provider, or getUriForFile throws and the method returns
                    // false.
                    uri = FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName() + ".component.fileprovider",  // 使用应用包名+".component.fileprovider"
                            file
                    );
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                } else {
                    uri = Uri.parse("file://" + filePathString);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                activity.startActivityForResult(intent, requestCode);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an absent package, so reaching the catch means not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
