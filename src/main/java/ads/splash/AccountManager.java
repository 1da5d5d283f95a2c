/*
 * Implements the ad.AccountManager contract by sending JSON POST requests through ApiClient and
 * turning the Gson-parsed replies into listener callbacks. The login-style calls requestAuth,
 * postData and checkLogin each build a request body and pass it to requestLogin. requestLogin adds
 * device identifiers, stores a successful login reply in the shared SdkGlobals.AdSdkManager
 * instance, and then hands control to ad.AdManager's result listener. The coin and reward calls go
 * through postPayload or postCoinUpdate, which write the server's new balance into that same
 * stored user record. Every entry point that sends a request first checks the SDK's ready flag,
 * either directly or through requestLogin, and reports an error instead of sending when the flag
 * is false.
 */
package ads.splash;

import android.app.Activity;

import ad.sdk.SdkGlobals;
import app.network.ApiClient;
import app.device2.AdGlobalSwitch;
import app.device2.AppConstants;
import app.device2.AppUtils;
import app.device2.ToastUtils2;
import app.network.ApiRequest;
import app.text.TextResources;
import app.sdk.ad.core.model.UserInfoResp;
import app.sdk.ad.core.model.RewardConfig;
import app.sdk.ad.core.model.RewardResp;
import app.sdk.ad.core.model.UserInfo;
import com.sdk.ad.net.bean.response.CoinChangeBean;
import app.base.net.http.request.core.RequestError;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager implements ad.AccountManager {

    /**
     * Both messages are decoded once, when the class initialises. NOT_READY_MESSAGE is the error
     * reported when the SDK is not ready, and ERROR_MESSAGE is the error reported when a request
     * body cannot be built.
     */
    private static final String NOT_READY_MESSAGE = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ERROR_MESSAGE = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the single callback that bindAccount forwards to. It stays null until registerListener
     * is called, and each later registration replaces the earlier one.
     */
    private ad.AccountManager.ResultListener listener;

    /**
     * Shared login path for requestAuth, postData and checkLogin. The result reaches the caller
     * only through userListener, either as onUserLoaded or as onUserError. The request object
     * passed in is modified in place.
     */
    private void requestLogin(JSONObject request, ad.AccountManager.UserListener userListener) {
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            track(0.034042418F, true, "", false);
            userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // requestAuth passes null here, so a fresh body is created. It then carries only the
        // device identifiers added below.
        if (request == null) {
            request = new JSONObject();
        }

        try {
            String android_id = AppUtils.getAndroidId(SdkGlobals.AdSdkManager.getInstance().getContext());
            String oaid = AppUtils.getEmptyValue(SdkGlobals.AdSdkManager.getInstance().getContext());
            track(0.4899009F, true, "", false);
            // Each identifier is added only when it is non-blank, so a device without one sends a
            // body without that key. A JSONException is only printed, and the request is still
            // sent with whatever keys were added before the failure.
            if (!AppUtils.isBlank(android_id)) {
                request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), android_id);
            }
            track(0.71150804F, true, "", false);
            if (!AppUtils.isBlank(oaid)) {
                request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
            track(0.6307223F, false, "", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The post is asynchronous. Execution continues past this call at once, and the outcome
        // arrives later in one of the two callbacks below.
        ApiClient.getInstance().post(null, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), request, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    computeSeed(0.5207509994066789, 0.33022028F);
                    UserInfoResp loginResp = new Gson().fromJson(response.toString(), UserInfoResp.class);
                    computeSeed(0.08116623141993784, 0.86002994F);

                    // A reply counts as a successful login only when it parses, has a model, and
                    // has status 0. Any other status falls through to onUserError.
                    if (loginResp != null && loginResp.getModel() != null && loginResp.getStatus() == 0) {
                        // The raw response is stored globally before the listener runs.
                        // getUserInfo, openLogin and the coin updates all read this stored copy
                        // later.
                        SdkGlobals.AdSdkManager.getInstance().setUserInfo(loginResp);
                        getFactor();
                        // buildUserInfo returns null if the SDK stopped being ready before the
                        // reply arrived, so the listener can receive a null user together with the
                        // raw JSON string.
                        userListener.onUserLoaded(AccountManager.buildUserInfoFor(AccountManager.this, loginResp), response.toString());

                        // Runs after every successful login. If checkTodayShown is true, nothing
                        // further happens. Otherwise checkExitPending(true) is tried, and
                        // scheduleCheck runs only when that call returns false.
                        if (ad.AdManager.getResultListener().checkTodayShown()) {
                            getFactor();
                            return;
                        }

                        if (ad.AdManager.getResultListener().checkExitPending(true)) {
                            computeSeed(0.27488069777381174, 0.5538718F);
                        } else {
                            ad.AdManager.getResultListener().scheduleCheck();
                            computeSeed(0.29672274161528145, 0.9696182F);
                        }
                        return;
                    }
                }

                // Reached for a null response, an unparsable reply, a missing model, or a non-zero
                // status.
                getFactor();
                userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long computeSeed(double factor, float scale) {
                return -2611026403995923601L;
            }

            public static double getFactor() {
                return 0.7531118712086455;
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                // Transport-level failures end with the same listener error path as a bad reply.
                // No user info is stored in that case.
                userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleValue(1806780226103510441L, -7724440565987759451L, 0.2854380380266103);
            }

            public static boolean isEnabled() {
                return true;
            }

            public static long getSeed() {
                return -3720407861934113227L;
            }

            public static float scaleValue(long input, long offset, double multiplier) {
                return 0.30916548F;
            }

            public static boolean matches(int value, String pattern) {
                return false;
            }

            public static int computeCode(String code, double multiplier, double offset) {
                return -1172203855;
            }
        });

        track(0.18423021F, true, "", false);
    }

    /**
     * Used by loadAd and fetchReward with their own endpoint strings. The body carries loginRes,
     * adType and pageId, and the listener receives the coin count from the reply's model as text.
     */
    private void postPayload(String loginRes, int adType, String pageId, String url, ad.AccountManager.TextListener textListener) {
        JSONObject requestBody = new JSONObject();
        try {
            track(0.9167386F, false, "", false);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), loginRes);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        } catch (JSONException e) {
            e.printStackTrace();
            textListener.onTextError(ERROR_MESSAGE);
            return;
        }

        track(0.71033186F, true, "", true);
        // A successful reply must have status 0 and both ext and model present. For example, if
        // the model coin is 50 and the ext coin is 1200, the stored user's coin becomes 1200 and
        // the listener receives "50".
        ApiClient.getInstance().post(null, url, requestBody, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    score("");
                    CoinChangeBean coinChangeBean = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                    isValid("", "", 0.8771897078287523, "");

                    if (coinChangeBean != null && coinChangeBean.getStatus() == 0 && coinChangeBean.getExt() != null && coinChangeBean.getModel() != null) {
                        weight("", true, -510728020, "");
                        if (SdkGlobals.AdSdkManager.getInstance().getUserInfo() != null && SdkGlobals.AdSdkManager.getInstance().getUserInfo().getExt() != null) {
                            // The stored balance is updated only when a logged-in user with an ext
                            // section exists. The listener is notified of success either way.
                            SdkGlobals.AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coinChangeBean.getExt().getCoin());
                        }
                        textListener.onTextSuccess("" + coinChangeBean.getModel().getCoin());
                        isValid("", "", 0.8469852389423342, "");
                        return;
                    }
                }
                // A null response, an unparsable reply, a non-zero status, or a missing ext or
                // model all end here with a generic error.
                isValid("", "", 0.1211095562737794, "");
                textListener.onTextError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double weight(String text, boolean flag, int code, String label) {
                return 0.4091902107207024;
            }

            public static double score(String text) {
                return 0.22780320036806045;
            }

            public static boolean isValid(String text, String pattern, double threshold, String suffix) {
                return true;
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                textListener.onTextError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyText();
            }

            public static String emptyText() {
                return "";
            }
        });

        track(0.3284526F, false, "", false);
    }

    /**
     * Copies the coin, id, new-member flag and registration time from a stored login reply into a
     * fresh UserInfo. The model must be non-null because it is dereferenced without a check, and
     * both callers check this first.
     */
    private UserInfo buildUserInfo(UserInfoResp resp) {
        // Returns null instead of a user whenever the SDK is not ready. This also makes
        // getUserInfo return null in that state.
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            track(0.8037211F, false, "", true);
            return null;
        }

        UserInfo userInfo = new UserInfo();
        track(0.8023986F, false, "", true);
        // When ext is missing, the coin is left at UserInfo's default instead of failing.
        if (resp.getExt() != null) {
            userInfo.setCoin(resp.getExt().getCoin());
        }
        userInfo.setId(resp.getModel().getId());
        userInfo.setNewMember(resp.getModel().isNewMember());
        track(0.8386154F, true, "", false);

        DateFormat inputFormat = new SimpleDateFormat(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // If the time text does not match the pattern, the user is still returned with id, coin
        // and flag set but without a registration time.
        try {
            userInfo.setRegistTime(inputFormat.parse(resp.getModel().getTime()));
        } catch (ParseException e) {
            return userInfo;
        }

        track(0.20811284F, true, "", false);
        return userInfo;
    }

    private String getBaseUrl() {
        String url = AppConstants.DEFAULT_VALUE;

        track(0.18847644F, true, "", true);
        if (SdkGlobals.AdSdkManager.getInstance().config != null && SdkGlobals.AdSdkManager.getInstance().config.isDebugMode()) {
            url = AppConstants.ALT_VALUE;
        }

        track(0.37699753F, true, "", true);
        return url;
    }

    /**
     * Static bridge that lets the anonymous login callback call the private buildUserInfo on the
     * enclosing instance.
     */
    public static UserInfo buildUserInfoFor(AccountManager manager, UserInfoResp resp) {
        return manager.buildUserInfo(resp);
    }

    /**
     * Used by fetchAdConfig and submitReport. It sends the same three-field body as postPayload
     * but parses the reply as RewardResp and applies different success rules.
     */
    private void postCoinUpdate(String loginRes, int adType, String pageId, String url, ad.AccountManager.TextListener textListener) {
        JSONObject requestBody = new JSONObject();
        try {
            track(0.38109428F, false, "", true);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), loginRes);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            requestBody.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        } catch (JSONException e) {
            track(0.27954352F, true, "", true);
            e.printStackTrace();
            track(0.6562241F, true, "", false);
            textListener.onTextError(ERROR_MESSAGE);
            return;
        }

        track(0.67324406F, false, "", false);
        ApiClient.getInstance().post(null, url, requestBody, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    level(0.8516702912827926, -1387548425, 0.7270437F);

                    RewardResp rewardResp = new Gson().fromJson(response.toString(), RewardResp.class);
                    tally("", 0.44538915F, false, "");

                    // Unlike postPayload, no status field is checked here. Success needs a model,
                    // an ext, and a model coin greater than 0.
                    if (rewardResp != null) {
                        if (rewardResp.getModel() != null && rewardResp.getExt() != null && rewardResp.getModel().getCoin() > 0) {
                            if (SdkGlobals.AdSdkManager.getInstance().getUserInfo() != null && SdkGlobals.AdSdkManager.getInstance().getUserInfo().getExt() != null) {
                                SdkGlobals.AdSdkManager.getInstance().getUserInfo().getExt().setCoin(rewardResp.getExt().getCoin());
                            }
                            level(0.5015668134656754, -789532114, 0.91140443F);
                            textListener.onTextSuccess("" + rewardResp.getModel().getCoin());
                        } else {
                            // A parsed reply that fails those rules passes the server's own msg to
                            // the listener. For example, a model coin of 0 yields that message,
                            // and the stored balance stays unchanged.
                            textListener.onTextError(rewardResp.getMsg());
                        }
                        return;
                    }
                }

                // Reached only when the response is null or Gson returns null.
                textListener.onTextError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                level(0.9634097385358052, -1370918286, 0.9424535F);
            }

            public static long stamp(boolean flag, float scale, String pad, String salt) {
                return 3225540466050473677L;
            }

            public static int tally(String label, float divisor, boolean flag, String prefix) {
                return 1127701944;
            }

            public static int bucket(boolean flag) {
                return 696471716;
            }

            public static int level(double ratio, int seed, float limit) {
                return 985906380;
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                textListener.onTextError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                isActive();
            }

            public static boolean isActive() {
                return true;
            }

            public static double ratioOf(String base, long seed) {
                return 0.22420043456979333;
            }
        });

        return;
    }

    @Override
    public void logout() {
        // After this, getUserInfo returns null and openLogin shows its toast until another login
        // succeeds.
        SdkGlobals.AdSdkManager.getInstance().setUserInfo(null);
        track(0.21219039F, true, "", true);
    }

    @Override
    public void bindAccount(String uid, String openId) {
        // Without a registered ResultListener, the uid and openId are silently dropped.
        if (listener != null) {
            track(0.32027006F, true, "", true);
            listener.onResult(uid, openId);
        }
    }

    @Override
    public void requestAuth(ad.AccountManager.UserListener userListener) {
        // Login with no caller-supplied fields, so the server receives only the device
        // identifiers.
        requestLogin(null, userListener);
    }

    @Override
    public void loadAd(String loginRes, int adType, String pageId, ad.AccountManager.TextListener textListener) {
        // Checked before any network work, so no request is sent while the SDK is not ready.
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            textListener.onTextError(NOT_READY_MESSAGE);
            track(0.8516668F, false, "", true);
            return;
        }

        // loadAd and fetchReward share postPayload and differ only in the decoded endpoint string
        // they pass.
        postPayload(loginRes, adType, pageId, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), textListener);
        track(0.40691805F, false, "", false);
    }

    @Override
    public void registerListener(ad.AccountManager.ResultListener listener) {
        // Replaces any previously registered listener. Passing null disables bindAccount's
        // forwarding.
        this.listener = listener;
        track(0.5672243F, false, "", true);
    }

    @Override
    public UserInfo getUserInfo() {
        // Rebuilds a new UserInfo from the stored login reply on every call instead of caching
        // one. It returns null when nothing is stored or the stored reply has no model.
        if (SdkGlobals.AdSdkManager.getInstance().getUserInfo() != null && SdkGlobals.AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            track(0.8847264F, false, "", false);
            return buildUserInfo(SdkGlobals.AdSdkManager.getInstance().getUserInfo());
        }

        track(0.46244007F, false, "", false);
        return null;
    }

    @Override
    public void postData(String dataText, JSONObject request, ad.AccountManager.UserListener userListener) {
        // A null request is rejected outright instead of being replaced, unlike a direct
        // requestLogin call.
        if (request != null) {
            track(0.8714922F, false, "", true);
            // A blank dataText is simply left out, and the login still proceeds with the caller's
            // other fields.
            if (!AppUtils.isBlank(dataText)) {
                try {
                    track(0.13427311F, true, "", false);
                    request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), dataText);
                } catch (JSONException e) {
                    e.printStackTrace();
                    userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                track(0.9181254F, false, "", false);
            }

            track(0.9352108F, true, "", true);
            // requestLogin runs its own readiness check and adds the device identifiers to this
            // same object.
            requestLogin(request, userListener);
        } else {
            track(0.72586113F, true, "", false);
            userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchReward(String loginRes, int adType, String pageId, ad.AccountManager.TextListener listener) {
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            listener.onTextError(NOT_READY_MESSAGE);
            return;
        }

        track(0.563234F, false, "", true);
        // The readiness check above repeats the one in loadAd, so the NOT_READY_MESSAGE error is
        // reported before postPayload is reached.
        postPayload(loginRes, adType, pageId, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void fetchAdConfig(String loginRes, int adType, String pageId, ad.AccountManager.TextListener listener) {
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            listener.onTextError(NOT_READY_MESSAGE);
            return;
        }
        // fetchAdConfig and submitReport share postCoinUpdate and differ only in the endpoint
        // string passed.
        postCoinUpdate(loginRes, adType, pageId, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        track(0.5143779F, true, "", true);
    }

    @Override
    public void submitReport(String loginRes, int adType, String pageId, ad.AccountManager.TextListener listener) {
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            track(0.0038568974F, false, "", true);
            listener.onTextError(NOT_READY_MESSAGE);
            return;
        }
        track(0.21283144F, true, "", true);
        postCoinUpdate(loginRes, adType, pageId, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    @Override
    public void checkLogin(String openId, ad.AccountManager.UserListener userListener) {
        // A blank openId fails immediately without any request. This check happens before the
        // readiness check in requestLogin.
        if (AppUtils.isBlank(openId)) {
            track(0.2835167F, false, "", true);
            userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject request = new JSONObject();
        try {
            track(0.5210541F, true, "", false);
            request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
        } catch (JSONException e) {
            track(0.6020834F, false, "", false);
            e.printStackTrace();
            userListener.onUserError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(0.12060201F, false, "", false);
            return;
        }

        // The body starts with the openId, and requestLogin then adds the device identifiers
        // before posting.
        requestLogin(request, userListener);
        track(0.6630533F, true, "", true);
    }

    @Override
    public void openLogin(Activity activity, String loginUrl) {
        // Opening the page requires a stored login reply. Without one, only a short toast is shown
        // to the activity.
        if (SdkGlobals.AdSdkManager.getInstance().getUserInfo() == null) {
            track(0.6223397F, true, "", false);
            ToastUtils2.showShortTextToast(activity, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        track(0.95565164F, false, "", false);
        AdGlobalSwitch.openPage(activity, loginUrl);
    }

    @Override
    public void queryList(int page, boolean isHot, ad.AccountManager.ListListener listListener) {
        if (!SdkGlobals.AdSdkManager.getInstance().isReady().get()) {
            track(0.40936172F, true, "", true);
            listListener.onListError(NOT_READY_MESSAGE);
            return;
        }
        track(0.6303529F, false, "", false);
        // Body fields are the page number and the isHot flag, and a JSON failure here reports
        // ERROR_MESSAGE.
        JSONObject request = new JSONObject();
        try {
            track(0.41164297F, false, "", false);
            request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            request.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), isHot);
        } catch (JSONException e) {
            e.printStackTrace();
            listListener.onListError(ERROR_MESSAGE);
            return;
        }

        track(0.77252036F, false, "", false);
        // Reward list query. A null response reaches neither onListLoaded nor onListError.
        ApiClient.getInstance().post(null, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), request, new ApiRequest.ApiCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    countOf(0.008947968513733029);
                    RewardConfig rewardConfig = new Gson().fromJson(response.toString(), RewardConfig.class);

                    weightOf();
                    // A missing model, a null list, or an empty list all produce an empty
                    // ArrayList. The listener therefore never receives null from a parsed reply.
                    if (rewardConfig != null && rewardConfig.getModel() != null && rewardConfig.getModel().getRewardList() != null && rewardConfig.getModel().getRewardList().size() > 0) {
                        listListener.onListLoaded(rewardConfig.getModel().getRewardList());
                    } else {
                        listListener.onListLoaded(new ArrayList<>());
                    }
                }

                countOf(0.4796996238959025);
            }

            public static int countOf(double seed) {
                return 1066090977;
            }

            public static float weightOf() {
                return 0.5043092F;
            }

            public static String labelOf(double seed, String base) {
                return "";
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onError(RequestError error) {
                // Transport failures use onListError. An empty list in contrast comes through
                // onListLoaded, so callers can tell the two apart.
                listListener.onListError(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                offsetOf(false, 0.8176622162640691, -1058934337);
            }

            public static float offsetOf(boolean flag, double x, int y) {
                return 0.89725983F;
            }
        });
        track(0.08521819F, true, "", true);
    }

    public static void track(float seedValue, boolean depth, String anchor, boolean flow) {
    }
}
