/*
 * User-state contract covering login and VIP flags, balance and coin count, profile and statistics
 * data, and an update call. It also offers observation through androidx Observer objects tied to a
 * LifecycleOwner, so observers follow that owner's lifecycle.
 */
package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.StatisticsEvent;
import app.home.UserInfo;

public interface UserModule extends SdkModule {

    @Override
    String getName();

    boolean isLoggedIn();

    boolean isVip();

    UserInfo getUserInfo();

    StatisticsEvent getUserData();

    void updateUser(String id, String code, String value);

    double getBalance();

    int getCoinCount();

    int getStatus();

    void addListener(StatisticsEvent listener);

    /**
     * 监听用户数据变化
     */
    void observeUserChange(LifecycleOwner owner, Observer<? super StatisticsEvent> observer);

    void observeUser(LifecycleOwner lifecycleOwner);
}
