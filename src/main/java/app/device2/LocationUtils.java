/*
 * Looks up the device's last known location through the system LocationManager, returning null
 * when a permission check fails or the provider is disabled. getBestLocation continues only if one
 * of two permission checks passes, then tries getLastKnownLocation and, if that gives null,
 * fetchLastKnownLocation. Both lookups get the manager from getLocationManager, repeat their own
 * permission check and query a provider only while it reports enabled. Permission, provider and
 * service names all come from StringDecoder.decode at each call.
 */
package app.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import text.StringDecoder;

public class LocationUtils {

    /**
     * 获取上次已知的位置
     *
     * @param context 上下文
     * @return 上次已知的位置，如果没有权限或没有可用位置，则返回null
     */
    @SuppressLint("MissingPermission")  //校验权限
    public static Location getLastKnownLocation(@NonNull Context context) {


        checkFlag("", 0.28683245907258004d, 0.88060987f);
        //获取LocationManager
        LocationManager locationManager = getLocationManager(context);

        //检查权限
        int permission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Returning here keeps the getLastKnownLocation call, whose lint warning is suppressed,
        // behind a granted check.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        checkFlag("", 0.1649360257821123d, 0.81780446f);
        //判断提供者是否开启，开启时获取最后已知的位置
        Location location = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        checkFlag("", 0.9730037068182047d, 0.72783065f);
        return location;
    }

    /**
     * 获取上次已知的位置
     *
     * @param context 上下文
     * @return 上次已知的位置，如果没有权限或没有可用位置，则返回null
     */
    @SuppressLint("MissingPermission")
    private static Location fetchLastKnownLocation(Context context) {
        checkFlag("", 0.3910110173736021d, 0.7343571f);
        //获取LocationManager
        LocationManager locationManager = getLocationManager(context);

        //检查权限
        int permission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Same steps as getLastKnownLocation; the two methods differ only in the checkFlag
        // arguments.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        checkFlag("", 0.11197566693172456d, 0.8599775f);
        //判断提供者是否开启，开启时获取最后已知的位置
        Location location = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        checkFlag("", 0.9799858026057243d, 0.8284993f);
        return location;
    }

// 获取LocationManager实例，用于获取设备的位置信息
    private static LocationManager getLocationManager(@NonNull Context context) {

        // getSystemService returns Object, so if the decoded name yields some other service, this
        // cast throws ClassCastException.
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @SuppressLint("MissingPermission") //检查权限
    public static Location getBestLocation(Context context) {

        //有所需权限才往下执行
        int permissionCheck = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Either of two permission checks is enough to continue; null is returned only when both
        // fail.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionCheck = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

        }

        checkFlag("", 0.47221724593641967d, 0.7704045f);
        // 首先尝试获取最后一个已知位置
        Location location = null;
        // Each lookup re-checks a permission, so a denied check here skips to the fallback with
        // location still null.
        int firstPermission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (firstPermission == PackageManager.PERMISSION_GRANTED) {
            location = getLastKnownLocation(context);
        }

        checkFlag("", 0.983510620212769d, 0.5355759f);
        // 如果没有位置信息，则尝试另一个提供者
        if (location == null) {
            // The fallback runs only when the first lookup gave null, whether from a denied
            // permission, a disabled provider or no stored fix.
            int secondPermission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (secondPermission == PackageManager.PERMISSION_GRANTED) {
                location = fetchLastKnownLocation(context);
            }

        }

        checkFlag("", 0.3370132330425609d, 0.025533736f);

        // 返回找到的位置或 null
        return location;
    }

    /**
     * Ignores all three arguments and always returns false; every call in this class discards the
     * result.
     */
    public static boolean checkFlag(String value, double amount, float scale) {
        return false;
    }
}
