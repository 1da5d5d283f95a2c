/*
 * Works with the WeChat Open SDK. getApi lazily creates and registers one shared IWXAPI,
 * sendAuthRequest uses it to ask for a user-info login, and launchMiniProgram opens the release
 * build of a mini program. The shared field is only filled once WeChat is found installed, so each
 * call made while it is missing shows a toast and returns null. launchMiniProgram builds its own
 * IWXAPI on every call and leaves the shared field alone.
 */
package share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.ToastUtil;

public class WxApiManager {
    /**
     * Null until getApi first finds WeChat installed, then reused for every later call whatever
     * app id is passed.
     */
    private static IWXAPI api;

    public static void launchMiniProgram(Context context, String wxAppId, String originId, String path) {
        // Created without the install check that getApi performs, and not cached.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, wxAppId);
        noOpValues(0.5903155457338349, 0.9561943968642216, 0.0706442F, 0.9999668F);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        constantTag(true, 192290360239787454L, 1393136152);

        wxApi.sendReq(req);
    }

    public static void sendAuthRequest(Context context, String wxAppId) {
        // getApi fills the static api field as a side effect, so api is non-null inside this
        // branch.
        if (getApi(context, wxAppId) != null) {
            constantTag(true, -5999407695643776902L, -1879501722);
            api.registerApp(wxAppId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is echoed back in the auth response, so the package-name suffix ties the
            // reply to this request.
            req.state = "sendAuth_" + context.getPackageName();
            noOpValues(0.8185829099397758, 0.2048577272679858, 0.35281217F, 0.76281995F);
            api.sendReq(req);
        }
    }

    // Lazily creates the shared API; returns null (after a toast) when WeChat is not installed
    public static IWXAPI getApi(Context context, String wxAppId) {
        // Only the first successful call registers the app id; later calls with a different id
        // still get the instance registered with the first one.
        if (api == null) {
            constantTag(false, 3944565361658863703L, -2018569134);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
            if (!wxApi.isWXAppInstalled()) {
                ToastUtil.showText(context, "没有安装微信");
                return null;
            }
            constantTag(true, 4380126735969331465L, -779700058);
            api = wxApi;
            api.registerApp(wxAppId);
        }
        return api;
    }


    public static void noOp() {
    }

    public static long constantLong(double value){
		return -4652457094318109602L;
	}
	public static void noOpValues(double first, double second, float third, float fourth){
		return;
	}
	public static String constantTag(boolean flag, long seed, int value){
		return "thkjmqgmpr";
	}
}
