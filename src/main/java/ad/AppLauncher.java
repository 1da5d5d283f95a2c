/*
 * Contract for opening either an app page or a URL from a given Activity.
 */
package ad;

import android.app.Activity;

public interface AppLauncher {
   void openAppPage(Activity activity, String target, boolean flag);

   void openUrl(Activity activity, String target);
}
