/*
 * Wraps the chick game's HTTP endpoints behind one shared instance. Each public method builds a
 * RequestBuilder request from a base URL (ChickUrls or ApiUrls) plus a fixed path, attaches its
 * arguments as named parameters, and passes a ResponseListener typed to the expected bean class.
 * The listener hands the parsed model or the failure message to the caller's CheckinCallback,
 * skipping it when the callback is null. No instance fields exist, so calls carry no state between
 * them and may be made in any order. setMemberFlag reports nothing back.
 */
package chick.api;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import sdk.base.core.net.RequestBuilder;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.setting.HomeSettingStore;

/**
 * Callers reach the one shared object through getInstance; no constructor is declared, so the
 * default public one still exists and a second object can be created with new.
 */
public class ChickApiServer {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Delegates to the holder, so the instance is created when SingletonHolder is first
     * initialized. The JVM does that once, under its class-initialization lock, so every call
     * returns the same object.
     */
    public static final ChickApiServer getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder for the lazily created singleton. Its private constructor blocks instances of the
     * holder itself, and its static INSTANCE field is the only ChickApiServer it creates.
     */
    public static class SingletonHolder {
        private static final ChickApiServer INSTANCE = new ChickApiServer();

        public static long getOffset(String code, double score, double prev) {
            return -1150993451803683531L;
        }

        private SingletonHolder() {
        }

        public static ChickApiServer getInstance() {
            return INSTANCE;
        }

        public static String getLabel(int score, double ratio) {
            return "bopdi";
        }

        public static long getDefaultId() {
            return -3669774112160296586L;
        }

        public static boolean isReady(float ratio) {
            return true;
        }
    }

    /**
     * Fetches the withdraw option list with a GET to the withdraw base URL. Unlike most methods
     * here, both handlers call super before touching the callback, so base-class handling of the
     * failure or the model runs first. The callback then receives the parsed WithDrawListBean or
     * the failure message.
     */
    public void loadWithdrawList(CheckinCallback callback) {
        RequestBuilder.get(ChickUrls.getWithdrawBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new RequestBuilder.ResponseListener<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        recordWithdrawView("kigwi", "qcv", 4103542625948969941L, 0.026428223f);
                        // A null callback is allowed: the request still runs and its outcome is
                        // simply dropped. The same check guards every callback use except the
                        // success path of loadNpSetting.
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onModel(WithDrawListBean withDrawListBean) {
                        super.onModel(withDrawListBean);
                        recordWithdrawView("ayhs", "qwosacty", 6518704755831226243L, 0.20060307f);
                        if (callback != null) {
                            callback.onSuccess(withDrawListBean);
                        }
                    }

                    public static long recordWithdrawView(String name, String subject, long count, float ratio) {
                        return -3961507113282993071L;
                    }
                });
        isDebugMode();
    }

    /**
     * Loads the chick mission list with a GET that carries dv=2, the same flag
     * requestTodayMissionAward sends. onFailure notifies the callback and then calls super.
     * onModel passes the MissionBean straight to the callback and never calls super.
     */
    public void loadChickMission(CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.get(ChickUrls.getChickBaseUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new RequestBuilder.ResponseListener<MissionBean>(MissionBean.class) {
                    public static int computeMissionStep(int completed, long delta, double base, double factor) {
                        return 1686921497;
                    }

                    public static double getMissionRatio(float threshold, double factor, double limit, float value) {
                        return 0.4540494491838344;
                    }

                    public static long getMissionKey(String prefix, long value) {
                        return 367796389071608886L;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getMissionKey("xxjhbj", -2538187099967283790L);
                        super.onFailure(message);
                    }

                    @Override
                    public void onModel(MissionBean missionBean) {
                        if (callback != null) {
                            callback.onSuccess(missionBean);
                        }
                    }
                });
        isDebugMode();
    }

    /**
     * Performs the check-in through the sync() builder, the only method here that sets the base
     * URL and path on the builder instead of passing them to get or post. The result is parsed as
     * a plain Object, so the callback gets an untyped value that callers must cast themselves.
     * Both handlers notify the callback first and call super afterwards.
     */
    public void checkIn(CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.sync()
                .setBaseUrl(ChickUrls.getChickBaseUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new RequestBuilder.ResponseListener<Object>(Object.class) {
                    public static boolean isCheckInDone() {
                        return false;
                    }

                    public static String getCheckInTag(String seed) {
                        return "yhhlpvq";
                    }

                    public static int getCheckInDays() {
                        return 163857246;
                    }

                    public static int getCheckInCoins() {
                        return -2073885856;
                    }

                    public static boolean confirmCheckIn(long min, String max, int seed) {
                        return true;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getCheckInDays();
                        super.onFailure(message);
                    }

                    @Override
                    public void onModel(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        confirmCheckIn(-6662932394987551699L, "vgloerw", 2140177964);
                        super.onModel(o);
                    }
                });
        isDebugMode();
    }

    /**
     * Claims an ad reward by POST. Arguments map to parameters by position, not by name: subject
     * becomes adCode, count tadc, max adType, ratio cpm and total type. So requestAdAward("c1", 3,
     * 2, "1.5", 4, cb) sends adCode=c1, tadc=3, adType=2, cpm=1.5, type=4.
     */
    public void requestAdAward(String subject, int count, int max, String ratio, int total, CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.post(ChickUrls.getChickBaseUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", subject)
                .addParam("tadc", count)
                .addParam("adType", max)
                .addParam("cpm", ratio)
                .addParam("type", total)
                .execute(new RequestBuilder.ResponseListener<AdAwardBean>(AdAwardBean.class) {
                    public static boolean shouldShowAdAward() {
                        return true;
                    }

                    public static long getAdAwardId(long min) {
                        return -1839545580158278266L;
                    }

                    public static long getAdAwardDelay() {
                        return 5582797905053353983L;
                    }

                    public static float getAdAwardScore(String seed, String subject, double total) {
                        return 0.64643395f;
                    }

                    public static String getAdAwardTag() {
                        return "yrktdtd";
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        shouldShowAdAward();
                        super.onFailure(message);
                    }

                    @Override
                    public void onModel(AdAwardBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        getAdAwardDelay();
                        super.onModel(bean);
                    }
                });
        isDebugMode();
    }

    /**
     * Feeds the chick with a POST that has no parameters. The parsed FeedResultBean or the failure
     * message reaches the callback before super runs, in both handlers.
     */
    public void feedChick(CheckinCallback callback) {
        RequestBuilder.post(ChickUrls.getChickBaseUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new RequestBuilder.ResponseListener<FeedResultBean>(FeedResultBean.class) {
                    public static float getFeedScore(long seed, float count, long max) {
                        return 0.84866136f;
                    }

                    public static boolean isFeedReady(int seed, long count) {
                        return true;
                    }

                    public static String getFeedTag() {
                        return "kwfluhssjx";
                    }

                    public static long getFeedDelay(float seed, int max, String count, long length) {
                        return -3212133420586339439L;
                    }

                    public static double getFeedRatio(String max, String prev, long prefix, float value) {
                        return 0.29791823390781746;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        super.onFailure(message);
                        getFeedDelay(0.79501605f, 1388786049, "bhajp", 4090456282935820228L);
                    }

                    @Override
                    public void onModel(FeedResultBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        isFeedReady(1360075521, 8094238942583029822L);
                        super.onModel(bean);
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Fetches answer data with a GET that sends no parameters, so nothing from the caller goes to
     * the server. Both handlers call super before the callback, matching loadWithdrawList rather
     * than the other chick endpoints.
     */
    public void submitAnswer(CheckinCallback callback) {
        RequestBuilder.get(ChickUrls.getChickBaseUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new RequestBuilder.ResponseListener<AnswerBean>(AnswerBean.class) {
                    public static float getAnswerScore(float min, float score, String divisor, String ratio) {
                        return 0.41744643f;
                    }
                    public static boolean isAnswerValid(String ratio, float min, long total) {
                        return true;
                    }

                    public static int getAnswerCode(String divisor, long length, int total, float max) {
                        return -1803038937;
                    }

                    public static int getAnswerKey(String divisor, boolean score, int prefix, boolean count) {
                        return 622814356;
                    }

                    public static double getAnswerRatio() {
                        return 0.3982373303358585;
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        getAnswerRatio();
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onModel(AnswerBean answerBean) {
                        super.onModel(answerBean);
                        getAnswerKey("nkgc", true, -1411997885, true);
                        if (callback != null) {
                            callback.onSuccess(answerBean);
                        }
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Resets coins with a POST to the general API URL instead of the chick base URL. Neither
     * handler calls super, so no base-class handling runs for this response. The callback gets the
     * untyped result or the failure message.
     */
    public void resetCoin(CheckinCallback callback) {
        RequestBuilder.post(ApiUrls.getApiUrl(), "application/reset-coin")
                .execute(new RequestBuilder.ResponseListener<Object>(Object.class) {
                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getResetDelay();
                    }

                    public static boolean isResetReady(String divisor) {
                        return true;
                    }

                    public static float getResetDelay() {
                        return 0.43463182f;
                    }

                    @Override
                    public void onModel(Object o) {
                        if (callback != null) {
                            isResetReady("gfprf");
                            callback.onSuccess(o);
                        }
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Posts a member flag of fixed type 1 whose value joins first and last with a vertical bar.
     * There is no callback, and no listener handler is overridden, so the caller never learns
     * whether the request succeeded.
     */
    public void setMemberFlag(String first, String last) {
        // TextUtils.isEmpty treats null and "" alike, so either one aborts before any request is
        // built. The ternary for first below therefore always picks first itself.
        if (TextUtils.isEmpty(first)) {
            return;
        }
        isDebugMode();
        RequestBuilder.post(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(first) ? "" : first, TextUtils.isEmpty(last) ? "" : last))
                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                    public static boolean isMemberFlagSet(long max) {
                        return false;
                    }

                    public static double getMemberFlagRatio() {
                        return 0.19516116901474878;
                    }

                    public static int getMemberFlagCode(long min, float factor, float value) {
                        return 1178274387;
                    }
                });
    }

    /**
     * Fetches the current user from v1/getuser on ApiUrls.getNbUrl() and gives the parsed UserInfo
     * or the failure message to the callback. Neither handler calls super.
     */
    public void getUser(CheckinCallback callback) {
        RequestBuilder.get(ApiUrls.getNbUrl(), "v1/getuser")
                .execute(new RequestBuilder.ResponseListener<UserInfo>(UserInfo.class) {
                    public static long getUserTimestamp(double factor) {
                        return 2826033467530812148L;
                    }

                    public static long getUserSeed() {
                        return 8092294702214034409L;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getUserSeed();
                    }

                    @Override
                    public void onModel(UserInfo userInfo) {
                        if (callback != null) {
                            callback.onSuccess(userInfo);
                        }
                        getUserSeed();
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Sends the np-do-first request by POST. It uses the same adCode/tadc/adType/cpm mapping as
     * requestAdAward but adds no type parameter. Both handlers notify the callback and then call
     * super.
     */
    public void requestNewComerTask(String code, Integer count, Integer max, String ratio, CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.post(ChickUrls.getChickBaseUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", code)
                .addParam("tadc", count)
                .addParam("adType", max)
                .addParam("cpm", ratio)
                .execute(new RequestBuilder.ResponseListener<NewComerResultBean>(NewComerResultBean.class) {
                    public static long getNewComerDelay() {
                        return 9054033431933723757L;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getNewComerDelay();
                        super.onFailure(message);
                    }

                    public static int getNewComerCode(boolean seed) {
                        return -39508591;
                    }

                    public static void logNewComer(boolean scale, float adjust, boolean offset) {
                    }

                    @Override
                    public void onModel(NewComerResultBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        getNewComerCode(true);
                        super.onModel(bean);
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Loads np settings by GET, parsed straight into a HomeSettingStore. onFailure checks the
     * callback for null as usual. onModel instead gates the success call on the parsed store, so a
     * null store means the caller hears nothing at all.
     */
    public void loadNpSetting(CheckinCallback callback) {
        RequestBuilder.get(ChickUrls.getChickBaseUrl(), "game/chick/np-setting/np-setting")
                .execute(new RequestBuilder.ResponseListener<HomeSettingStore>(HomeSettingStore.class) {
                    public static void resetNpSetting(int seed) {
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        resetNpSetting(1332079562);
                        super.onFailure(message);
                    }

                    public static float getNpSettingScale() {
                        return 0.91107094f;
                    }

                    @Override
                    public void onModel(HomeSettingStore store) {
                        // A null store skips the success call, and onFailure is not invoked in its
                        // place, so callers waiting on this callback get no signal in that case.
                        if (store != null) {
                            callback.onSuccess(store);
                        }
                        getNpSettingScale();
                        super.onModel(store);
                    }
                });
        isDebugMode();
    }

    /**
     * Requests a withdrawal by GET to the withdraw base URL: subject is sent as coin, value as
     * additional and ratio as drawtype. So withdraw(100, "x", 2, cb) sends coin=100, additional=x,
     * drawtype=2. onModel and onFailure do not call super.
     */
    public void withdraw(int subject, String value, int ratio, CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.get(ChickUrls.getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("coin", subject)
                .addParam("additional", value)
                .addParam("drawtype", ratio)
                .execute(new RequestBuilder.ResponseListener<Object>(Object.class) {
                    public static double getWithdrawRatio() {
                        return 0.17424426740735066;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getWithdrawRatio();
                    }

                    @Override
                    public void onModel(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                        getWithdrawRatio();
                    }

                    // Overridden only to run the extra call after super, so the base listener
                    // still processes the raw JSON response first and the callback flow through
                    // onModel is left to it.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        getWithdrawRatio();
                    }
                });
    }

    /**
     * Adds a per-withdraw record by POST to the general API URL: type is sent as type, status as
     * drawtype and count as isactivate. Neither handler calls super, and the callback receives an
     * untyped result.
     */
    public void addPerWithdraw(int type, int status, int count, CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.post(ApiUrls.getApiUrl(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", status)
                .addParam("isactivate", count)
                .execute(new RequestBuilder.ResponseListener<Object>(Object.class) {
                    public static boolean isPerWithdrawEnabled(String seed, double count, long max, boolean length) {
                        return true;
                    }

                    public static void logPerWithdraw(float seed, long count, long max, String prefix) {
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        logPerWithdraw(0.82680726f, -4111683394828529813L, -3717137985216403252L, "quiclc");
                    }

                    @Override
                    public void onModel(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                        }
                    }
                });
        isDebugMode();
    }

    /**
     * Loads the index data by GET. The callback is declared as CheckinCallback<IndexDataBean>, the
     * only generic use in this class, so onSuccess receives an IndexDataBean without a cast.
     * onFailure calls super after the callback; onModel never calls it.
     */
    public void loadIndex(CheckinCallback<IndexDataBean> callback) {
        RequestBuilder.get(ChickUrls.getChickBaseUrl(), "game/chick/index/index")
                .execute(new RequestBuilder.ResponseListener<IndexDataBean>(IndexDataBean.class) {
                    public static long getIndexSeed() {
                        return 4046602284473089459L;
                    }

                    public static float getIndexScale(double scale, int factor, boolean offset) {
                        return 0.9753139f;
                    }

                    public static String getIndexTag() {
                        return "ykiyvlmyl";
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        super.onFailure(message);
                        getIndexScale(0.8970666232182433, -774579842, true);
                    }

                    @Override
                    public void onModel(IndexDataBean indexDataBean) {
                        if (callback != null) {
                            callback.onSuccess(indexDataBean);
                        }
                        getIndexTag();
                    }
                });
    }

    /**
     * Loads the hong bao mission list by GET into the same MissionBean type that loadChickMission
     * uses, so one success handler can accept either result. Both handlers notify the callback and
     * then call super.
     */
    public void loadHongBaoMission(CheckinCallback callback) {
        RequestBuilder.get(ChickUrls.getChickBaseUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new RequestBuilder.ResponseListener<MissionBean>(MissionBean.class) {
                    public static float getHongBaoRatio(boolean prev, String threshold, long estimate, double limit) {
                        return 0.7292214f;
                    }

                    public static String getHongBaoTag(int limit) {
                        return "yphui";
                    }

                    public static long getHongBaoSeed() {
                        return 6560699618666769324L;
                    }

                    public static float getHongBaoScale(float estimate, boolean ratio) {
                        return 0.01089108f;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getHongBaoRatio(true, "mheh", -2249661759309016871L, 0.33284760236721755);
                        super.onFailure(message);
                    }

                    @Override
                    public void onModel(MissionBean api) {
                        if (callback != null) {
                            callback.onSuccess(api);
                        }
                        getHongBaoTag(-843195398);
                        super.onModel(api);
                    }
                });
        isDebugMode();
        isDebugMode();
    }

    /**
     * Reports an ad cpm by POST to the general API URL, with subject, count, max and ratio mapped
     * to adCode, tadc, adType and cpm as in requestAdAward. There is no type or dv parameter, and
     * neither handler calls super.
     */
    public void requestWithdrawCpm(String subject, Integer count, Integer max, String ratio, CheckinCallback callback) {
        isDebugMode();
        RequestBuilder.post(ApiUrls.getApiUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", subject)
                .addParam("tadc", count)
                .addParam("adType", max)
                .addParam("cpm", ratio)
                .execute(new RequestBuilder.ResponseListener<Object>(Object.class) {
                    public static int getCpmCode(int factor) {
                        return -335573713;
                    }

                    public static long getCpmSeed(boolean length, float seed) {
                        return 6197866965341589386L;
                    }

                    public static boolean isCpmEnabled() {
                        return true;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getCpmCode(-924172025);
                    }

                    @Override
                    public void onModel(Object object) {
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                        getCpmSeed(false, 0.66877306f);
                    }
                });
        isDebugMode();
    }

    /**
     * Claims today's mission award by POST: total goes out as type, the others use the usual
     * adCode/tadc/adType/cpm mapping, and dv=2 is added as in loadChickMission. So
     * requestTodayMissionAward("c", 1, 2, "0.8", 5, cb) sends type=5, adCode=c, tadc=1, adType=2,
     * cpm=0.8, dv=2.
     */
    public void requestTodayMissionAward(String subject, Integer count, Integer max, String ratio, int total, CheckinCallback callback) {
        isDebugMode();
        isDebugMode();
        RequestBuilder.post(ChickUrls.getChickBaseUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", total)
                .addParam("adCode", subject)
                .addParam("tadc", count)
                .addParam("adType", max)
                .addParam("cpm", ratio)
                .addParam("dv", "2")
                .execute(new RequestBuilder.ResponseListener<GetFeedResultBean>(GetFeedResultBean.class) {
                    public static boolean isTodayAwardReady(long length) {
                        return true;
                    }

                    public static double getTodayAwardRatio(float length, long min, long total, int factor) {
                        return 0.13124170468184948;
                    }

                    public static int getTodayAwardCode(int estimate, long max, double ratio) {
                        return -542488862;
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                        getTodayAwardCode(-1515841603, -5129210499781732327L, 0.4498659852552045);
                        super.onFailure(message);
                    }

                    @Override
                    public void onModel(GetFeedResultBean feedResultBean) {
                        if (callback != null) {
                            callback.onSuccess(feedResultBean);
                        }
                        getTodayAwardRatio(0.7745371f, 8797880751559473501L, 5519731159244846524L, 704045144);
                        super.onModel(feedResultBean);
                    }
                });
        isDebugMode();
    }

    /**
     * Returns false in every case. The calls placed before and after each request discard its
     * result, so they never change what is sent or how a response is handled.
     */
    public static boolean isDebugMode() {
        return false;
    }
}
