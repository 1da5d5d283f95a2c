package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Alipay binding: fetch the Alipay app id from the server, authorise (plain or with a server
 * signature) and bind the returned auth code. The result comes back once through AuthCallback.
 */
public interface AlipayAuthService {

    void fetchAliPayAppId(Activity activity, String qfqAppId, int chan);

    void authorize(Activity activity, String qfqAppId, int chan, AuthCallback callback);

    void signAndAuthorize(Activity activity, String qfqAppId, int chan, AuthCallback callback);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    interface AuthCallback {
        /**
         * @param success whether Alipay is now bound
         * @param info    the message to show
         */
        void onResult(boolean success, String info);
    }
}
