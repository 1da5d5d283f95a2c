/*
 * Login contract that picks a method by numeric type or by a platform string such as the constants
 * below. The result comes back as an ok flag plus a message.
 */
package sdk.api;

import android.app.Activity;

public interface LoginModule extends SdkModule {
    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";

    @Override
    String getName();

    void loginByType(Activity activity, int type, LoginCallback callback);

    void login(Activity activity, String platform, LoginCallback callback);

    interface LoginCallback {
        void onLoginResult(boolean ok, String msg);
    }
}
