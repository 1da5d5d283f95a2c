package guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * After the user has refused the location permission for good, the system no longer asks; this
 * opens the app's own page in the system settings, where the permission can be turned on. The
 * return from the settings page arrives in onActivityResult with requestCode.
 */
public final class LocationPermissionGuide {

    private LocationPermissionGuide() {
    }

    private static Intent appSettings(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
    }

    public static void showGuide(Fragment fragment, int requestCode) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(appSettings(fragment.getContext().getPackageName()), requestCode);
    }

    public static void showGuide(Activity activity, int requestCode) {
        activity.startActivityForResult(appSettings(activity.getPackageName()), requestCode);
    }
}
