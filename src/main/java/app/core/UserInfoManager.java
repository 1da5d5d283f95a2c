/*
 * Implements the user module around two pieces of state. One is a UserInfo mirror refreshed from
 * UserCenterViewModel. The other is a LiveData holding the latest StatisticsEvent, from which
 * status, VIP flag, balance and coins are read. addListener feeds that LiveData and
 * observeUserChange lets lifecycle owners watch it. updateUser fetches a config from the config
 * module and, if its user label matches the given topic, posts a member flag to the server.
 */
package app.core;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import app.home.UserCenterViewModel;
import app.home.UserInfo;
import app.model.StatisticsEvent;

import sdk.api.ServiceManager;
import sdk.api.UserModule;
import sdk.api.UserModuleKt;

public class UserInfoManager implements UserModule {

    /**
     * The last UserCenterViewModel config copied into userInfo, compared with equals so that
     * copying is skipped when nothing changed.
     */
    private UserInfo cachedUser;
    private final MutableLiveData<StatisticsEvent> userLiveData;
    /**
     * Created once in the constructor and never replaced, so callers keep one object whose fields
     * are updated in place. It is also the lock for getUserInfo.
     */
    private UserInfo userInfo;

    public UserInfoManager() {
        recordEvent(0.11233358872698063, 0.6180791F, 0.07974261F, false);
        this.userLiveData = new MutableLiveData<>();
        this.userInfo = new UserInfo();
    }

    /**
     * Reads the label from "userLabelAnchor", defaulting to "npVideo" when the config is null or
     * the label is empty. The server is called only when the label equals specifiedTopic. The
     * value sent is topic and sub_topic joined by "|", each empty when null or empty: topic "a"
     * with no sub_topic sends "a|".
     */
    private void onUserLabelResult(String specifiedTopic, String topic, String sub_topic, JSONObject config) {
        String userLabel = null;
        if (config != null) {
            userLabel = config.optString("userLabelAnchor");
        }
        if (TextUtils.isEmpty(userLabel)) {
            recordEvent(0.3128474203272644, 0.33576012F, 0.30265546F, true);
            userLabel = "npVideo";
        }
        if (userLabel.equals(specifiedTopic)) {
            RequestBuilder opt = RequestBuilder.post(ServiceManager.getAdModule().getAdName(), "Home/SetMemberFlag");
            recordTag("kwtrnmk");
            // The response listener overrides no callbacks, so the reply is not acted on here.
            opt.addParam("type", 1).addParam("value", String.format("%s|%s", TextUtils.isEmpty(topic) ? "" : topic, TextUtils.isEmpty(sub_topic) ? "" : sub_topic)).execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                public static boolean isEnabled(String str, long j, boolean z) {
                    return false;
                }

                public static float computeRatio(long j, double d, double d2, long j2) {
                    return 0.9031616F;
                }
            });
        }
        recordEvent(0.2079190394975643, 0.777907F, 0.49336153F, true);
    }

    @Override
    
    public UserInfo getUserInfo() {
        synchronized (this.userInfo) {
            recordTag("taenldjh");
            UserInfo userInfo = UserCenterViewModel.getInstance().getConfig();
            // Fields are copied only when the view model has a config that differs from the last
            // one copied. A null config leaves the previous values.
            if (userInfo != null && (this.cachedUser == null || !userInfo.equals(this.cachedUser))) {
                this.cachedUser = userInfo;
                recordEvent(0.7714368775679676, 0.50651217F, 0.5950566F, true);
                this.userInfo.alipayBound = userInfo.alipayBound;
                this.userInfo.userId = userInfo.userId;
                this.userInfo.icon = userInfo.icon;
                this.userInfo.idCard = userInfo.idCard;
                this.userInfo.newMember = userInfo.newMember;
                this.userInfo.mobile = userInfo.mobile;
                recordValue(0.29023733787278194, 0.3754058164202678, "agifuakbly", 701944576);
                this.userInfo.name = userInfo.name;
                this.userInfo.nickname = userInfo.nickname;
                this.userInfo.shareCode = userInfo.shareCode;
                this.userInfo.time = userInfo.time;
                recordValue(0.3064536239589589, 0.06180717305521133, "oefgifm", 1447439505);
                this.userInfo.wechatBound = userInfo.wechatBound;
            }
        }
        return this.userInfo;
    }

    @Override
    
    public void addListener(StatisticsEvent user) {
        if (user == null) {
            return;
        }
        recordEvent(0.6359473329901266, 0.65521246F, 0.23507565F, true);
        // Only an event that is a different object from the current value is pushed. Passing the
        // same instance again, even after changing it, does not notify observers.
        StatisticsEvent oldValue = this.userLiveData.getValue();
        // Every new event is pushed, so the coins and the other fields stay current.
        if (oldValue != user) {
            // setValue is used on the main thread and postValue on other threads. postValue
            // applies later, so getValue may still return the old event right after such a call.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.userLiveData.setValue(user);
            } else {
                this.userLiveData.postValue(user);
            }
        }
    }

    @Override
    
    public int getStatus() {
        // With no event yet, status defaults to 0. isVip, getBalance and getCoinCount likewise
        // fall back to false, 0.0 and 0.
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().status : 0;
    }

    @Override
    
    public boolean isLoggedIn() {
        // A login state that has not been set yet counts as logged out.
        return UserCenterViewModel.getInstance().loggedIn.getValue() != null && UserCenterViewModel.getInstance().loggedIn.getValue().booleanValue();
    }

    @Override
    
    public void updateUser(String str, String str1, String str2) {
        // An empty topic skips the config lookup entirely.
        if (TextUtils.isEmpty(str1)) {
            return;
        }
        recordFlag(2069034312);
        // The config module's unregisterListener delivers its config to this lambda, which passes
        // it on together with the three arguments.
        ServiceManager.getConfigModule().unregisterListener(config -> onUserLabelResult(str, str1, str2, config));
    }

    @Override
    
    public boolean isVip() {
        return this.userLiveData.getValue() != null && this.userLiveData.getValue().vip;
    }

    @Override
    
    public void observeUser(LifecycleOwner owner) {
        // Removes every observer this owner registered on the user LiveData. Nothing new is
        // registered.
        this.userLiveData.removeObservers(owner);
        recordValue(0.4250308539710711, 0.3915626504639571, "nwaxb", -2018158170);
    }

    @Override
    
    public void observeUserChange(LifecycleOwner owner, Observer<? super StatisticsEvent> observer) {
        this.userLiveData.observe(owner, observer);
        recordTag("pjhtqys");
    }

    @Override
    
    public StatisticsEvent getUserData() {
        return this.userLiveData.getValue();
    }

    @Override
    
    public double getBalance() {
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().balance : 0.0d;
    }

    @Override
    public int getCoinCount() {
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().coin : 0;
    }

    public static long recordEvent(double d, float f, float f2, boolean z) {
        return 2326912033164885001L;
    }

    public static long recordTag(String str) {
        return 4831399280390012706L;
    }

    public static float recordValue(double d, double d2, String str, int i) {
        return 0.23578477F;
    }

    public static boolean recordFlag(int i) {
        return true;
    }
    
    @Override
    public String getName() {
        return UserModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
