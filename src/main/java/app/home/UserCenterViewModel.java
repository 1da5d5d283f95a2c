/*
 * Keeps user-center screen state in one process-wide singleton: a LiveData menu list, a LiveData
 * account response and a logged-in flag. loadMenuItems builds the menu, and the insert and prepend
 * methods then edit it, skipping empty or duplicate keys and re-publishing the same list. Two
 * reward-manager requests fill the account response: fetchUserInfo supplies its ext part and
 * fetchWithdrawList its model part, each merged into whatever object is already published.
 * Activity and check-in calls are forwarded to a FeedLauncher created once in the constructor.
 * setMenuItems and updateUserInfo pick setValue or postValue depending on whether they run on the
 * main looper.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import app.ad.AdBridge;
import app.ad.AdHelper;
import app.ad.ServiceLocator;
import app.util3.AppInfoHelper;

import ad.AdManager;

import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.UserInfo;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.AccountInfo;
import com.chicken.luckystar.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {

    /**
     * Created eagerly, so every caller of getInstance shares the same menu and account state.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    /**
     * Public, so outside code writes it; isLoggedIn treats a value that was never set as false.
     */
    public MutableLiveData<Boolean> loggedIn;
    private final FeedLauncher repository;
    private final MutableLiveData<ApiResponse<AccountInfo>> userInfo = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuItems = new MutableLiveData<>();
    /**
     * Only stored and handed back through setConfig and getConfig.
     */
    private app.home.UserInfo config;
    private OnMenuItemClickListener itemClickListener;

    private UserCenterViewModel() {
        loggedIn = new MutableLiveData<>();
        repository = new FeedLauncher();
    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * A null target key never equals an item key, so the item is appended at the end.
     */
    public void addMenuItem(MenuItem item) {
        insertMenuItemAfter(null, item);
    }

    /**
     * Forwards to the launcher; this class keeps no reference to the activity.
     */
    public void bindActivity(Activity activity) {
        repository.showCachedFeed(activity);
    }


    public LiveData<CheckinConfig> getActionLiveData() {
        return repository.settingLiveData;
    }

    public LiveData<ApiResponse<AccountInfo>> getUserInfo() {
        return userInfo;
    }

    // An empty key counts as present, so such items are never added.
    private boolean containsMenuItemKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> menuItemList = menuItems.getValue();
        if (menuItemList == null || menuItemList.isEmpty()) {
            return false;
        }
        for (MenuItem menuItem : menuItemList) {
            if (key.equals(menuItem.key)) {
                return true;
            }
        }
        return false;
    }

    public void fetchUserInfo() {
        ServiceLocator.getRewardManager().getRequest(null, "blank", null, new AdBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Only the "ext" object is read; a response without it leaves state unchanged.
                if (response == null || !response.has("ext")) {
                    return;
                }
                JSONObject json = response.optJSONObject("ext");
                if (json == null) {
                    return;
                }
                // UserInfo here is the imported model type, not the app.home class used for
                // config.
                UserInfo ext = QfqStringUtil.fromJson(json.toString(), UserInfo.class);
                updateUserInfo(ext);
            }

            // Failures are dropped, so the previously published account data stays as it was.
            @Override
            public void onErrorResponse(String code) {
            }
        });
    }


    /**
     * Inserts right after the first item whose key equals targetKey, or at the end if none
     * matches; e.g. in [feedback, person, withdraw], targeting "person" gives index 2, so the new
     * item lands before withdraw.
     */
    public void insertMenuItemAfter(String targetKey, MenuItem item) {
        if (containsMenuItemKey(item.key)) {
            return;
        }
        // The current list is changed in place and published again, so observers receive the same
        // instance a second time.
        List<MenuItem> menuItemList = menuItems.getValue();
        if (menuItemList == null) {
            menuItemList = new ArrayList<>();
        }
        int index = menuItemList.size();
        for (int i = 0; i < menuItemList.size(); i++) {
            MenuItem menuItem = menuItemList.get(i);
            if (menuItem.key.equals(targetKey)) {
                index = i + 1;
                break;
            }
        }
        menuItemList.add(index, item);
        setMenuItems(menuItemList);
    }


    /**
     * Like insertMenuItemAfter but inserts at the matched index itself; targeting "person" in
     * [feedback, person, withdraw] gives index 1. If nothing matches, the item is appended.
     */
    public void insertMenuItemBefore(String targetKey, MenuItem item) {
        if (containsMenuItemKey(item.key)) {
            return;
        }
        List<MenuItem> menuItemList = menuItems.getValue();
        if (menuItemList == null) {
            menuItemList = new ArrayList<>();
        }
        int index = menuItemList.size();
        for (int i = 0; i < menuItemList.size(); i++) {
            MenuItem menuItem = menuItemList.get(i);
            if (menuItem.key.equals(targetKey)) {
                index = i;
                break;
            }
        }
        menuItemList.add(index, item);
        setMenuItems(menuItemList);
    }

    /**
     * Builds a new list that replaces everything added earlier, so insert or prepend calls only
     * persist when made after this one.
     */
    public void loadMenuItems(Context context) {
        List<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));

        // Profile and withdrawal rows appear only while the reward manager reports itself enabled
        // at load time.
        if (ServiceLocator.getRewardManager().isEnabled()) {
            menuItemList.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menuItemList.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menuItemList.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItemList.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItemList.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // Subtitle is the version name with a V prefix, e.g. version name 1.2.0 shows as V1.2.0.
        menuItemList.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoHelper.getVersionName(context.getApplicationContext())));
        setMenuItems(menuItemList);
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<AccountInfo>> observer) {
        userInfo.observe(owner, observer);
    }

    /**
     * Skips empty or duplicate keys just as the insert methods do, then puts the item at index 0.
     */
    public void prependMenuItem(MenuItem item) {
        if (containsMenuItemKey(item.key)) {
            return;
        }
        List<MenuItem> menuItemList = menuItems.getValue();
        if (menuItemList == null) {
            menuItemList = new ArrayList<>();
        }
        menuItemList.add(0, item);
        setMenuItems(menuItemList);
    }

    public void release() {
        repository.disableAutoShow();
    }

    public void unbindActivity(Activity activity) {
        repository.showFeed(activity);
    }

    /**
     * Reads cash from the ext part of the current response; returns 0 until fetchUserInfo has
     * delivered one.
     */
    public double getCash() {
        ApiResponse<AccountInfo> accountInfoApiResponse = getUserInfoOrEmpty();
        UserInfo userInfo = accountInfoApiResponse.ext;
        if (userInfo != null) {
            return userInfo.getCash();
        }
        return 0;
    }

    public String getToken() {
        return AdHelper.getToken();
    }

    public OnMenuItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public app.home.UserInfo getConfig() {
        return config;
    }

    public void setConfig(app.home.UserInfo config) {
        this.config = config;
    }


    /**
     * Returns the published object itself when there is one, so edits to it change the live value
     * but reach observers only when it is set again.
     */
    public ApiResponse<AccountInfo> getUserInfoOrEmpty() {
        ApiResponse<AccountInfo> accountInfoApiResponse = userInfo.getValue();
        if (accountInfoApiResponse == null) {
            accountInfoApiResponse = new ApiResponse<>();
        }
        return accountInfoApiResponse;
    }


    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        return menuItems;
    }

    /**
     * Hands the activity and request code to the launcher's loadCheckinSetting.
     */
    public void requestActivityResult(Activity activity, int requestCode) {
        repository.loadCheckinSetting(activity, requestCode);
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        repository.setCheckinActivity(activityClass);
    }

    /**
     * Passes the class on to the launcher's setNewcomerActivity.
     */
    public void unsetActivityClass(Class<? extends Activity> activityClass) {
        repository.setNewcomerActivity(activityClass);
    }

    /**
     * Requests the withdrawal list from the getNbUrl host and merges only its model into the
     * current response, keeping any ext from fetchUserInfo.
     */
    public void fetchWithdrawList() {
        ServiceLocator.getRewardManager().getRequest(ApiUrls.getNbUrl(), "v2/Withdraw/WithdrawList", null, new AdBridge.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                ApiResponse<AccountInfo> userInfoApiResponse = QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<AccountInfo>>() {
                }.getType());
                // Responses that fail to parse or carry no model are skipped, so an earlier model
                // is not replaced by null.
                if (userInfoApiResponse != null && userInfoApiResponse.model != null) {
                    ApiResponse<AccountInfo> accountInfoApiResponse = getUserInfoOrEmpty();
                    accountInfoApiResponse.model = userInfoApiResponse.model;
                    userInfo.setValue(accountInfoApiResponse);
                }
            }
        });
    }

    /**
     * Null or empty lists are ignored, so this method can never clear the menu.
     */
    public void setMenuItems(List<MenuItem> menuItemList) {
        if (menuItemList == null || menuItemList.isEmpty()) {
            return;
        }
        // LiveData allows setValue only on the main thread; from other threads postValue queues
        // the update for it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            menuItems.setValue(menuItemList);
        } else {
            menuItems.postValue(menuItemList);
        }
    }

    /**
     * Null input is ignored; otherwise ext replaces the ext of the current response, which is then
     * published again.
     */
    public void updateUserInfo(UserInfo ext) {
        if (ext == null) {
            return;
        }
        ApiResponse<AccountInfo> accountInfoApiResponse = getUserInfoOrEmpty();
        accountInfoApiResponse.ext = ext;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            userInfo.setValue(accountInfoApiResponse);
        } else {
            userInfo.postValue(accountInfoApiResponse);
        }
        // Coin and cash from the same ext are also copied into AdManager's config.
        AdManager.getConfig().setTurn(ext.getCoin());
        AdManager.getConfig().setScale(ext.getCash());
    }

    /**
     * Coin count from ext, or 0 when no account data has arrived yet.
     */
    public int getCoin() {
        ApiResponse<AccountInfo> accountInfoApiResponse = getUserInfoOrEmpty();
        UserInfo userInfo = accountInfoApiResponse.ext;
        if (userInfo != null) {
            return userInfo.getCoin();
        }
        return 0;
    }

    public boolean isLoggedIn() {
        // Checks for null before unboxing, so an unset flag returns false instead of throwing.
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    /**
     * setItemClickListener stores it and getItemClickListener returns it; this class never calls
     * it itself.
     */
    public interface OnMenuItemClickListener {
        boolean onItemClick(int position, MenuItem item);
    }
}
