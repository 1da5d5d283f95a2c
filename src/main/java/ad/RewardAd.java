/*
 * Contract for a reward ad with load, show on an Activity and destroy; the listener reports a
 * close and a pair of result strings.
 */
package ad;

import android.app.Activity;

public interface RewardAd {
   void load();

   void show(Activity activity, int type, String message, RewardAd.RewardListener listener);

   void destroy();

   public interface RewardListener {
      void onDialogClose();

      void onRewardResult(String first, String second);
   }
}
