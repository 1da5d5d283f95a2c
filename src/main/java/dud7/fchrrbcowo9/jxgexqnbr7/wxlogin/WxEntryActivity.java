/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to the SDK,
 * which then calls onReq or onResp. onResp branches on the response type. An authorization
 * response sends its code to the web service to fetch user info. A share response is rebroadcast
 * locally as success or failure. Type 19 refreshes the user record and relaunches the app, and any
 * other type only closes the screen. Results are saved through saveWxLogin, and the config's
 * isWxLoginOn switch routes them either to LoginManager's login flow or to a bind flow that
 * reports through ObservableFlag.
 */
package dud7.fchrrbcowo9.jxgexqnbr7.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import sdk.base.core.net.RequestBuilder;
import com.client.app.manager.LoginManager;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.home.UserCenterViewModel;

import app.module.ModuleManager;

import share.ObservableFlag;

import share.WxApiManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.util3.ToastUtil;

/**
 * Every path through onReq and onResp calls finish, so the activity stays open only until the SDK
 * delivers a callback.
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 保存微信登录登录信息
     *
     * @param success             微信登录是否成功
     * @param openId              微信登录openId
     * @param userInfoJsonContent 用户信息数据内容,json字符串
     */
    private void saveWxLogin(boolean success, String openId, String userInfoJsonContent) {
        // On success the openid and the raw user-info JSON are stored, and the bind-success flag
        // is written as false. On failure all three keys are removed, so no earlier login data
        // remains.
        if (success) {
            unusedIntWithFloat(0.118727505F,"byrojiock",-424947626,-2078087372);
            QfqPreferencesUtil.putString(
                    getApplicationContext(),
                    "login_wx_openid",
                    openId
            );
            QfqPreferencesUtil.putString(
                    getApplicationContext(),
                    "login_wx_info_detail",
                    userInfoJsonContent
            );

            QfqPreferencesUtil.putBoolean(
                    getApplicationContext(),
                    "login_wx_info_detail_bind_success",
                    false
            );

        } else {
            unusedString();
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(
                    getApplicationContext(),
                    "login_wx_info_detail"
            );
            QfqPreferencesUtil.remove(
                    getApplicationContext(),
                    "login_wx_info_detail_bind_success"
            );
        }
    }

    /**
     * The share outcome goes only to receivers in this process through LocalBroadcastManager. The
     * SHARE_RESULT extra is 1 for success and 0 otherwise.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        unusedInt(-203224868,"lunqwwt",-1460624756,-598276022);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unusedString();
        // The API object is built for the WeChat app id held by LoginManager. When it is null the
        // intent is not handled, no callback arrives and nothing here calls finish.
        IWXAPI api = WxApiManager.getApi(this, LoginManager.getInstance().getWeChatAppId(this));

        if (api != null) {

            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so the getIntent call below returns this new intent rather than
        // the one that started the activity.
        setIntent(intent);
        unusedDoubleFromInt(2068936522);
        IWXAPI api = WxApiManager.getApi(this, LoginManager.getInstance().getWeChatAppId(this));
        if (api != null) {

            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not processed; the screen just closes.
        finish();
        unusedString();
    }

    @Override
    public void onResp(BaseResp resp) {
        String message;
        StringBuilder unusedBuilder = new StringBuilder("rsp type:");
        unusedBuilder.append(resp.getType()).append(" rsp errCode:").append(resp.errCode).append(" rsp msg:").append(resp.errStr);
        unusedIntWithFloat(0.08399898F,"owtdqpsrp",-577071704,-1203653255);
        // Type 1 takes the login path, where the response is cast to SendAuth.Resp. Type 2 takes
        // the share path and type 19 the user refresh path. Any other type only finishes.
        int rspType = resp.getType();
        if (rspType != 1) {
            if (rspType != 2) {
                if (rspType != 19) {
                    finish();
                } else {
                    unusedDoubleFromInt(-948783228);
                    finish();
                    // finish only schedules closing, so the getuser request and the relaunch below
                    // still run afterwards.
                    RequestBuilder.get(ApiUrls.getNbUrl(), "v1/getuser")
                            .execute(new RequestBuilder.ResponseListener<UserInfo>(UserInfo.class) {

                                @Override
                                public void onModel(UserInfo model) {
                                    super.onModel(model);
                                    unusedCheck(0.2953115876532033);
                                    // A null model leaves the stored config unchanged and is
                                    // counted as a failed bind.
                                    if (model != null) {
                                        UserCenterViewModel.getInstance().setConfig(model);
                                    }
                                    // Binding counts as successful only when the refreshed user
                                    // reports WeChat as bound. The failure event carries the SDK
                                    // response's errStr.
                                    boolean success = model != null && model.isWechatBound();
                                    unusedCheck(0.07891799606287586);
                                    QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                    if (success) {
                                        statistics.params("bind_state", "微信绑定成功");
                                    } else {
                                        unusedDouble(false,true,0.5543621598317744);
                                        statistics.params("bind_state", "微信绑定失败")
                                                .params("bind_fail", resp.errStr);
                                    }
                                    statistics.send();
                                    unusedDouble(false,true,0.18184275003225936);
                                    // Publishes the bind result through ObservableFlag, true only
                                    // when the refreshed user reports WeChat as bound.
                                    ObservableFlag.getInstance().setEnabled(success);
                                }

                                @Override
                                public void onFailure(String e) {
                                    super.onFailure(e);
                                    unusedDouble(false,true,0.6512075913720176);
                                    // A request failure is reported with a fixed reason rather
                                    // than the error text e, and it always marks binding as
                                    // failed.
                                    QfqStatistics.create("bind_wechat")
                                            .params("bind_state", "微信绑定失败")
                                            .params("bind_fail", "v1/getuser接口请求异常")
                                            .send();
                                    ObservableFlag.getInstance().setEnabled(false);
                                }

                                public static int unusedInt(boolean unusedParam1, int unusedParam2, boolean unusedParam3) {
                                    return -146233497;
                                }

                                public static void unusedAction(float unusedParam1, long unusedParam2, double unusedParam3, long unusedParam4) {}

                                public static boolean unusedCheck(double unusedParam1) {
                                    return false;
                                }

                                public static double unusedDouble(boolean unusedParam1, boolean unusedParam2, double unusedParam3) {
                                    return 0.3336503345923175;
                                }

                                public static boolean unusedFlag(float unusedParam1, int unusedParam2) {
                                    return true;
                                }
                            });
                    unusedString();
                    // Brings the app's launcher activity forward. NEW_TASK with
                    // RESET_TASK_IF_NEEDED starts it in a task or brings the existing task to the
                    // front. A null launch intent or a failed start is ignored.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (launchIntent != null) {
                        launchIntent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        );
                        try {
                            unusedDoubleFromInt(869584841);
                            startActivity(launchIntent);
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // Only ERR_OK becomes share result 1. Any other code, cancellation included,
                // becomes 0.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    unusedIntWithFloat(0.75003564F,"rbfyew",1569060591,-2083908115);
                    sendShareResult(1); //成功
                    finish();
                } else {
                    sendShareResult(0); //失败
                    unusedIntWithFloat(0.84294593F,"furoqhhev",-462090129,-1698042972);
                    finish();
                }
            }
        } else {
            unusedInt(2016249150,"ufuyvrbu",231465712,608128734);
            int errCode = resp.errCode;
            // Code -4 is handled as a denial and -2 as a cancellation, matching the toast text
            // each one sets. Code 0 on a SendAuth.Resp starts the user-info fetch.
            if (errCode != -4) {
                if (errCode != -2) {
                    // Code 0 on any other response class, or any other code, leaves message empty,
                    // so nothing happens except finish.
                    if (errCode == 0 && resp instanceof SendAuth.Resp) {
                        unusedDouble(1802691840,0.5916373F,397575237,"ddyqxgdhfj");
                        String code = ((SendAuth.Resp) resp).code;
                        unusedDouble(1301651720,0.29527432F,175408701,"yxjat");
                        // The one-time auth code and the configured app id are sent to
                        // WeiXin/GetUserInfo on the web service. The reply JSON goes to
                        // handleUserInfo, and a failure goes to onUserInfoFailed.
                        RequestBuilder.get(ApiUrls.getWebServiceUrl(), "WeiXin/GetUserInfo")
                                .addParam("code", code)
                                .addParam(
                                        "appId",
                                        LoginManager.getInstance().getConfig().getAppId()
                                )
                                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {

                                    @Override
                                    public void onModel(JSONObject model) {
                                        handleUserInfo(model);

                                        unusedDouble(1480425022,true);
                                    }

                                    @Override
                                    public void onFailure(String e) {
                                        super.onFailure(e);
                                        unusedDouble(1953825728,true);
                                        onUserInfoFailed(e);
                                    }

                                    public static String unusedLabel(double unusedParam1, float unusedParam2) {
                                        return "dodkgfkk";
                                    }

                                    public static double unusedDouble(int unusedParam1, boolean unusedParam2) {
                                        return 0.5904176653802105;
                                    }
                                });
                        unusedString();
                    }
                    // No toast is shown for this path; the result of the request is reported from
                    // its listener.
                    message = "";
                } else {
                    onLoginCancelled();
                    message = "登陆取消";
                    unusedInt(1323247384,"xrsyfih",-1243440723,-1496492259);
                }
            } else {
                message = "登陆被拒绝";
                unusedInt(1835163723,"kvdnme",-1797164081,1553788096);
                onLoginDenied();
            }
            // TextUtils.isEmpty treats the empty message as no message, so only a denial or a
            // cancellation shows a toast.
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showText(getApplicationContext(), message);
            }
            finish();
            unusedDoubleFromInt(-724884285);
        }
        unusedString();
    }


    /**
     * A null reply or a missing openid counts as failure, because optString yields an empty value
     * that TextUtils.isEmpty catches. With WeChat login on, success stores the data and starts
     * LoginManager's automatic WeChat login, and failure clears the data and marks the login
     * failed. With it off, success stores the data and calls bindWeChatInfo, and failure clears
     * the data, sets the flag to false and shows a bind-failed toast.
     */
    public void handleUserInfo(JSONObject model) {

        String openId = null;
        if (model != null) {
            openId = model.optString("openid");

        }
        unusedDouble(-1010952745,0.72833663F,439508148,"lay");
        if (LoginManager.getInstance().getConfig().isWxLoginOn()) {
            if (TextUtils.isEmpty(openId)) {
                saveWxLogin(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                unusedString();
                LoginManager.getInstance().markLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                // model is non-null here because a null model leaves openId null and takes the
                // other branch. Its whole JSON text is stored as the user-info detail.
                saveWxLogin(true, openId, model.toString());
                unusedDouble(-1424261057,0.51999664F,-651722057,"tquphqvv");
                LoginManager.getInstance().autoLoginWeChat(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                unusedInt(-1142514548,"hmrsm",-887658949,693916967);

                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveWxLogin(false, null, null);
                ObservableFlag.getInstance().setEnabled(false);
                ToastUtil.showText(getApplicationContext(), "微信绑定失败");
            } else {

                unusedString();
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                saveWxLogin(true, openId, model.toString());
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
        unusedInt(-1439096708,"efsnw",1244189523,-980093645);
    }

    /**
     * In login mode a denial marks the login failed and sends a statistics event. In bind mode it
     * only sets the flag to false. The toast itself is shown by onResp.
     */
    public void onLoginDenied() {

        if (LoginManager.getInstance().getConfig().isWxLoginOn()) {
            unusedDouble(-70730829,0.8626688F,57692749,"gsfgwvcotd");
            LoginManager.getInstance().markLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {

            ObservableFlag.getInstance().setEnabled(false);
        }
    }

    /**
     * Stored WeChat data is cleared first in both modes. In login mode the statistics event
     * carries the request's failure text, while markLoginFailed gets a fixed message. In bind mode
     * the flag is set to false and a bind-failed toast appears.
     */
    public void onUserInfoFailed(String failMsg) {
        saveWxLogin(false, null, null);
        unusedString();
        if (LoginManager.getInstance().getConfig().isWxLoginOn()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + failMsg)
                    .send();

            LoginManager.getInstance().markLoginFailed("微信授权成功后,提交后端失败");
        } else {
            unusedIntWithFloat(0.7080754F,"oxr",-1454169923,-1737222609);
            ObservableFlag.getInstance().setEnabled(false);
            ToastUtil.showText(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Mirrors onLoginDenied with a cancellation reason. Login mode marks the failure and sends an
     * event, and bind mode only sets the flag to false.
     */
    public void onLoginCancelled() {
        if (LoginManager.getInstance().getConfig().isWxLoginOn()) {
            LoginManager.getInstance().markLoginFailed("登陆取消");
            unusedString();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {

            ObservableFlag.getInstance().setEnabled(false);
        }
    }


    public static double unusedDouble(int unusedParam1, float unusedParam2, int unusedParam3, String unusedParam4) {
        return 0.9156961656517718;
    }

    public static int unusedInt(int unusedParam1, String unusedParam2, int unusedParam3, int unusedParam4) {
        return -1924419542;
    }

    public static int unusedIntWithFloat(float unusedParam1, String unusedParam2, int unusedParam3, int unusedParam4) {
        return 515289510;
    }

    public static String unusedString() {
        return "kmekjqqrd";
    }

    public static double unusedDoubleFromInt(int unusedParam1) {
        return 0.850098827820131;
    }
}
