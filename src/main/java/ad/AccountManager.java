/*
 * Defines the account-side contract: login and logout, account binding, user data, ad
 * configuration, rewards, reports and a paged record list. Apart from getUserInfo, which returns
 * the current UserInfo directly, every operation is void and replies through one of four nested
 * listener types, chosen by the kind of result. fetchAdConfig, fetchReward, loadAd and
 * submitReport take the same key, type and extra arguments and each answers with a single string.
 */
package ad;

import android.app.Activity;

import app.sdk.ad.core.model.CoinRecord;
import app.sdk.ad.core.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public interface AccountManager {
   void bindAccount(String first, String second);

   void checkLogin(String key, AccountManager.UserListener listener);

   void fetchAdConfig(String key, int type, String extra, AccountManager.TextListener listener);

   void fetchReward(String key, int type, String extra, AccountManager.TextListener listener);

   UserInfo getUserInfo();

   void loadAd(String key, int type, String extra, AccountManager.TextListener listener);

   void logout();

   void openLogin(Activity activity, String key);

   void postData(String key, JSONObject data, AccountManager.UserListener listener);

   void queryList(int page, boolean flag, AccountManager.ListListener listener);

   void registerListener(AccountManager.ResultListener listener);

   void requestAuth(AccountManager.UserListener listener);

   void submitReport(String key, int type, String extra, AccountManager.TextListener listener);

   /**
    * Receives one page of CoinRecord entries requested through queryList, or an error message
    * instead.
    */
   public interface ListListener {
      void onListError(String message);

      void onListLoaded(List<CoinRecord> records);
   }

   public interface ResultListener {
      void onResult(String first, String second);
   }

   public interface TextListener {
      void onTextError(String message);

      void onTextSuccess(String result);
   }

   public interface UserListener {
      void onUserError(String message);

      void onUserLoaded(UserInfo user, String extra);
   }
}
