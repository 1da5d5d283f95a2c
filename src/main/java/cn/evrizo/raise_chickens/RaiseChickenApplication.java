/*
 * Supplies the configuration hooks that the base application class calls: push settings,
 * permission tips and splash screen, the main activity class, analytics parameters and a final
 * initialization sequence. initServices stores the analytics map in the shared ConfigHelper.
 * finishInit later reads the mission-type value back from that map, so the mission config only
 * loads if that map was stored first. finishInit also sets up the router, the database session,
 * the float window and the login and withdraw settings fetches. onCreate registers the extra
 * lifecycle callbacks only when the ad channel is exactly "0".
 */
package cn.evrizo.raise_chickens;

import android.app.Application;
import android.content.Context;

import abtest.AbTestConfig;

import app.chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster.DevOpenHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import config.ConfigHelper;

import org.greenrobot.greendao.database.Database;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.privacy.SplashConfig;

import lifecycle.LifecycleCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

import router.RouterCenter;

import app.splash2.BaseApplication;

import app.ad.AdHelper;

import app.config.UserSettings;

import app.reward2.ConfigLoader;
import app.floatwindow.FloatConfig;
import app.floatwindow.FloatWindowManager;
import app.reward2.LoginSettings;
import app.reward2.WithdrawSettings;

public class RaiseChickenApplication extends BaseApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = AdHelper.getChannel();
        String message = "channelId--->" + channelId;
        getMagicId();
        // Lifecycle callbacks are registered only for channel "0"; an empty channel or any other
        // value skips them.
        if (!StringUtils.isEmpty(channelId) && channelId.equals("0")) {
            registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        }
    }

    @Override
    public UserSettings getPushConfig() {
        // The push channel parameters come from buildPushParams, which always returns a non-null
        // JSONObject.
        UserSettings build = new UserSettings.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppSecret("YOUR_APP_SECRET")
                .setEnableLog(false)
                .setEnableDebug(false)
                .setEnableTrace(false)
                .setCertFingerprint("33:BD:A2:E4:A9:DD:48:BD:E0:9E:A6:8C:17:24:C5:7B")
                .setUseHttps(true)
                .setEnableLog(false)
                .setPushChannel("umeng_push", buildPushParams())
                .build();
        sink(0.5000854350587164);
        sink(0.542387532270458);
        sink(0.24027896919201697);
        return build;
    }

    @Override
    public void initSdk() {

    }

    @Override
    public void initServices() {
        // The keys stored here are read back elsewhere: "ABTEST_MISSION_TYPE_3" in finishInit and
        // "ABTEST_TAB" in the main activity's loadTab.
        ConfigHelper.getInstance().setParams(getAnalyticsParams());
        getSampleRate(-2601699218091384621L);
    }

    /**
     * Creates the DAO session only once: if ChickenDatabaseHelper already holds a session,
     * repeated calls reuse it. The generated greenDAO DevOpenHelper drops and recreates all tables
     * when the schema version changes.
     */
    public void initDatabase() {
        if (ChickenDatabaseHelper.getInstance().getSession() == null) {
            DevOpenHelper helper = new DevOpenHelper(this, "chicken-db.db");
            sink(0.8945445805166717);

            Database db = helper.getWritableDb();
            DaoMaster master = new DaoMaster(db);
            ChickenDatabaseHelper.getInstance().setSession(master.newSession());
        }
        getMagicId();
    }

    @Override
    public SplashConfig createPermissionConfig() {
        // The two tip texts explain to the user why storage and device-information permissions are
        // requested. The splash activity set here is the one the base class shows.
        SplashConfig config = new SplashConfig();
        sink(0.5754050311862761);
        config.setStoragePermissionTips("存储权限说明：\n用于数据存储，缓存数据以优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        config.setSplashActivity(CustomSplashActivity.class);
        return config;
    }

    @Override
    public Class getMainActivityClass() {
        return MyWebViewActivity.class;
    }

    /**
     * The analytics map carries a fixed flavor plus the current A/B values for the tab and mission
     * type, as ints.
     */
    public Map<String, Object> getAnalyticsParams() {
        Map<String, Object> result = new HashMap<>();
        getSampleRate(-6310282279202141282L);
        result.put("FLAVOR", "luckystar");
        result.put("ABTEST_TAB", AbTestConfig.tab.intValue());
        result.put("ABTEST_MISSION_TYPE_3", AbTestConfig.missionType.intValue());
        return result;
    }

    public void initLibrary(Application application) {
        RouterCenter.init(application);
    }

    @Override
    public void finishInit() {
        // The base initialization runs first. The router and database are set up before the float
        // window and the remote config fetches.
        super.finishInit();
        getCode(false, 7538598772535203961L);
        initLibrary(this);
        initDatabase();
        FloatWindowManager.getInstance().registerLifecycle(this, new FloatConfig());
        trackEvent("xgmph", -2948556987796614919L);

        // The instanceof check skips loading when the key is absent or not an Integer, for example
        // if initServices has not stored the map.
        Object value = ConfigHelper.getInstance().getValue("ABTEST_MISSION_TYPE_3");
        if (value instanceof Integer) {
            ConfigLoader.getInstance().loadConfig((Integer) value);
        }
        getMagicId();
        LoginSettings.getInstance().fetchLoginWay();

        WithdrawSettings.getInstance().fetchAdConfig();
    }

    public JSONObject buildPushParams() {
        JSONObject params = new JSONObject();
        // If put throws, the failure is logged and the possibly empty object is still returned.
        try {
            params.put("resourcePackageName", "cn.qufenqian.raise_chickens");
        } catch (JSONException e) {
            trackEvent("rvvoxfpl", -4395535023816923795L);
            e.printStackTrace();
        }
        return params;
    }

    public static void sink(double value) {
    }

    public static int getMagicId() {
        return -14185822;
    }

    public static void trackEvent(String eventId, long sample) {
    }

    public static double getSampleRate(long puzzle) {
        return 0.050649100429885685;
    }

    public static int getCode(boolean dev, long puzzle) {
        return -153323101;
    }
}
