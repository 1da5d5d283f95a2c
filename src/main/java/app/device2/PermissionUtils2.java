/*
 * Provides two static permission checks. Each one passes a permission name resolved from
 * TextResources to ContextCompat.checkSelfPermission and returns true only when the result equals
 * PERMISSION_GRANTED.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import text.TextResources;

public class PermissionUtils2 {

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, TextResources.getString(new byte[]{},
                new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, TextResources.getString(new byte[]{},
                new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
    }
}
