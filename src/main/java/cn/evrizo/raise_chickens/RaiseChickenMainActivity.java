/*
 * Main screen registered with the router at "/app_raise_chickens/main/activity". On every resume
 * it may show a teenager-mode or anti-addiction dialog. That choice rests on usage times and an ID
 * number stored in MMKV, and is only made when the reward manager is ready and the channel is "0".
 * Between onCreate and onDestroy it is subscribed to EventBus, which lets it open withdraw web
 * pages on request. handleUrl adds two custom URL commands. loadTab can swap the bottom navigation
 * according to an A/B result persisted in MMKV before the base class builds the tabs.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.home.ApiUrls;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import assets.AssetReader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import config.ConfigHelper;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.AbTestConfigLoader;

import app.sdk.ad.core.model.RemoteConfig;

import app.util.IdUtils;

import app.core.ads.widget.ModuleTabLayout;

import app.module.ModuleManager;

import app.callback.ConfigCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.splash.MainBaseActivity;

import app.ad.AdHelper;
import app.ad.ServiceLocator;
import app.newcomer.manager.NewcomerManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import sdk.api.AdModule;
import sdk.api.ServiceManager;

import app.webview.WebViewConfig;

@Route(path = "/app_raise_chickens/main/activity")
public class RaiseChickenMainActivity extends MainBaseActivity {
    /**
     * Both dialog fragments are created lazily and then reused, so repeated resumes do not stack
     * new instances.
     */
    private TeenagerModeTipsDialogFragment dialogFragment;
    private AntiAddictionTipsDialogFragment antiAddictionDialogFragment;
    /**
     * Gates the red-packet page-view statistic in the tab listener; the listener resets it to true
     * after every selection.
     */
    private boolean canShowDialog = true;

    /**
     * Returns true only when the reward manager is ready, the channel is "0", APP_USE_TIME exceeds
     * 180 * 60 * 1000 = 10,800,000 ms (180 minutes) and the age is under 18. When no ID number is
     * stored, age stays 0 and counts as a minor. For example, a use time of 10,800,001 with no ID
     * returns true, while exactly 10,800,000 returns false.
     */
    private boolean isMinor() {
        if (ServiceLocator.getRewardManager().isReady() && !StringUtils.isEmpty(AdHelper.getChannel()) && AdHelper.getChannel().equals("0")) {
            long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
            String code = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
            trace(1969814394, 398852242, "huoalfy");
            int age = 0;
            if (!StringUtils.isEmpty(code)) {
                age = IdUtils.getAgeFromIdCard(code);
            }
            recordEvent(-2260013285774383348L, -2832908340744527959L, true, 0.87000287F);
            if (useTime > 180 * 60 * 1000L && age < 18) {
                return true;
            }
        }
        trace(432318211, 406326869, "asnhokphj");
        return false;
    }

    private void initDialog() {
        if (dialogFragment == null) {
            trace(1595198698, 602034054, "iqamcuxv");
            dialogFragment = new TeenagerModeTipsDialogFragment();
        }
        // The isDestroyed check avoids showing on a dead fragment manager. The isAdded check
        // prevents showing the same fragment twice when onResume runs again while it is open.
        if (!getSupportFragmentManager().isDestroyed() && !dialogFragment.isAdded()) {
            dialogFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
        trace(773914408, -1608460437, "crovoqx");
    }

    private void initAntiAddictionDialog() {
        if (antiAddictionDialogFragment == null) {
            recordEvent(4232869271396412690L, 5193456957648024057L, true, 0.25291342F);
            antiAddictionDialogFragment = new AntiAddictionTipsDialogFragment();
        }
        // Uses the same guards as initDialog, so the anti-addiction dialog appears at most once at
        // a time.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialogFragment.isAdded()) {
            antiAddictionDialogFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
        recordEvent(-8871508467410864782L, 5943283005670295989L, false, 0.26921463F);
    }

    public RaiseChickenMainActivity() {
        trace(-366531310, -473918048, "llorwuk");
        canShowDialog = true;
    }


    /**
     * Teenager mode counts as on when a non-empty TEENAGERS_PASSWORD is stored. The method returns
     * true once TEENAGER_MODE_USE_TIME reaches 40 * 60 * 1000 = 2,400,000 ms. The comparison is
     * inclusive, so exactly 2,400,000 returns true, unlike the strict check in isMinor.
     */
    private boolean isUserMode() {
        String userMode = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (ServiceLocator.getRewardManager().isReady() && !StringUtils.isEmpty(AdHelper.getChannel())
                && AdHelper.getChannel().equals("0") && !StringUtils.isEmpty(userMode)) {
            long useTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
            recordEvent(-351703117411236477L, 5459005486795231249L, true, 0.3462996F);
            trace(-1362404057, 1729216333, "tdardsrqej");
            if (useTime >= 40 * 60 * 1000L) {
                return true;
            } else {
                return false;
            }
        } else {
            trace(539339433, 982825776, "nrpeecpmd");
            return false;
        }
    }

    /**
     * Runs on the main thread and acts only on "OPEN_WITH_DRAW_WEB" events whose payload is a
     * non-empty String. That string is opened as a page URL through the ad module with refresh
     * disabled. Other event types, non-string payloads or a null ad module are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage eventMessage) {
        if (eventMessage != null && !QfqStringUtil.isStringEmpty(eventMessage.type)) {
            trace(-394036439, 538455889, "atrrvli");
            if (eventMessage.type.equals("OPEN_WITH_DRAW_WEB")) {
                if (eventMessage.payload instanceof String
                        && !StringUtils.isEmpty((String) eventMessage.payload)
                        && ServiceManager.getAdModule() != null) {
                    AdModule adModule = ServiceManager.getAdModule();
                    WebViewConfig config = new WebViewConfig().setPageUrl((String) eventMessage.payload);
                    recordEvent(8594500724930122513L, 3396713653920032896L, true, 0.9962526F);
                    adModule.init(this, config.setHasRefresh(false));
                }
            }
        }
        recordEvent(5409948268017618129L, -872681881088715340L, true, 0.3169275F);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(8086814266350365199L, 1847139510194078045L, true, 0.33084047F);
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(219262714, 458126539, "mmegcjvveg");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trace(2043776426, 2059827474, "fscis");
        // An intent carrying TAG_EXIT=true ends the whole process instead of just this activity.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            trace(961808818, 686983505, "tsakfgu");
            System.exit(0);
        }
    }

    @Override
    public void onEnterBackground() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onAnimate() {

    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public Runnable takeStartupTask() {
        // When this task runs is decided by the base class. It starts the newcomer flow from the
        // main screen and then schedules the base finish task.
        return () -> {
            NewcomerManager.getInstance().startFromMain(this);
            scheduleFinishTask();
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        recordEvent(-6617560701898067059L, -7073230707962838443L, true, 0.26791555F);
        // Both conditions are evaluated first. The teenager-mode dialog takes precedence, and the
        // anti-addiction dialog is shown only when teenager mode does not apply.
        if (this.startupTipsEnabled) {
            boolean isUserMode = isUserMode();
            boolean isMinor = isMinor();
            if (isUserMode) {
                initDialog();
            } else {
                trace(1049139148, -80732917, "dcfjarm");
                if (isMinor) {
                    initAntiAddictionDialog();
                }
            }
        }
        trace(-733946588, -1284530777, "gitdkwn");
    }


    @Override
    public boolean handleUrl(String url) {
        // URLs the base class handles are not processed further. For the custom keys below, the
        // method still returns the base result, false, after acting.
        boolean res = super.handleUrl(url);
        recordEvent(-8217041734415344093L, 801688851942987315L, false, 0.38134658F);
        if (res) {
            return res;
        }

        switch (url) {
            case "QFQ_SETTING":
                recordEvent(-6313006785136537486L, -3315185036365858244L, true, 0.87300396F);
                startActivity(new Intent(this, UserSettingActivity.class));
                break;
            case "qfq_video_withdraw":
                if (ServiceManager.getAdModule() != null) {
                    recordEvent(3825983929381395726L, 2637367794597908440L, true, 0.85095793F);
                    // The withdraw path is appended directly to ApiUrls.getWeb3Url() with no
                    // separator added, so the base URL supplies any trailing slash.
                    ServiceManager.getAdModule().init(this,
                            new WebViewConfig().setPageUrl(String.format("%sluckybrush/account/withdraw", ApiUrls.getWeb3Url()))
                    );
                }
                break;
            default:
                break;
        }

        recordEvent(-1089475437774058207L, -3729706032513811767L, false, 0.13628823F);
        return res;
    }


    /**
     * Only "tab1" and "tab2" load a local asset. Any other id leaves json null, so the navigation
     * list is left unchanged.
     */
    public void applyTabConfig(String tabId) {
        trace(1395761257, 992212681, "vei");
        String json = null;
        String groupName = null;

        switch (tabId) {
            case "tab1":
                json = AssetReader.readAsset(this, "local_tab/tab1.json");
                trace(-1910160881, -1409155807, "xgfxd");
                groupName = "养鸡";
                break;
            case "tab2":
                json = AssetReader.readAsset(this, "local_tab/tab2.json");
                recordEvent(-1285357321172117001L, 5198806711589302905L, true, 0.87449765F);
                groupName = "红包";
                break;
        }

        if (!QfqStringUtil.isStringEmpty(json)) {
            // Every space in the asset text is removed before parsing, including spaces inside
            // JSON string values.
            String res = json.replaceAll(" ", "");
            recordEvent(-6122977443914061551L, -7130235267290943525L, true, 0.45721298F);

            RemoteConfig.BottomNavigationList bottomNavigationList = QfqStringUtil.fromJson(res, RemoteConfig.BottomNavigationList.class);
            if (bottomNavigationList != null) {
                ModuleManager.getInstance().setNavigationList(bottomNavigationList);

                // The A/B group statistic is sent only after the navigation list was parsed and
                // applied.
                if (!QfqStringUtil.isStringEmpty(groupName)) {
                    trace(-990826733, 161955697, "bctmmxn");
                    QfqStatistics.create("chickenTabABTest")
                            .params("chicken_ab_group", groupName)
                            .send();
                }
            }
        }
    }

    @Override
    public void onTabSelected(int index) {
        super.onTabSelected(index);
        trace(1842085499, -1873141116, "pfnytjgd");
        // The red-packet listener is reinstalled on each selection, replacing the previous one.
        setupRedPacketTab();
    }

    @Override
    public void loadTab() {
        // Tab A/B assignment applies only when the reward manager is ready and ABTEST_TAB is an
        // Integer other than -1; otherwise the base tabs load immediately.
        if (ServiceLocator.getRewardManager().isReady()) {
            trace(345695504, 924964563, "fhid");
            AbTestConfigLoader configLoader = new AbTestConfigLoader();
            Object value = ConfigHelper.getInstance().getValue("ABTEST_TAB");
            if (value instanceof Integer) {
                Integer typeValue = (Integer) value;
                if (typeValue != -1) {
                    // The response's "parameters" value picks the tab unless it is empty or
                    // "default". The first non-empty result is saved in MMKV, and later launches
                    // apply the saved value regardless of the response. For example, a saved ""
                    // and a response of "tab2" stores and applies tab2; a later response of "tab1"
                    // still applies tab2.
                    configLoader.loadAbTest(typeValue, new ConfigCallback() {
                        @Override
                        public void onResponse(JSONObject res) {
                            if (res != null) {
                                String tab = res.optString("parameters");
                                if (!StringUtils.isEmpty(tab) && !"default".equals(tab)) {
                                    try {
                                        String oldTab = MMKV.defaultMMKV().decodeString("abtest_tab", "");

                                        if (StringUtils.isEmpty(oldTab)) {
                                            MMKV.defaultMMKV().encode("abtest_tab", tab);
                                            applyTabConfig(tab);
                                        } else {
                                            applyTabConfig(oldTab);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The base tabs are built only after any tab config was applied, and
                            // also when res is null or an exception was caught.
                            RaiseChickenMainActivity.super.loadTab();
                        }
                    });
                } else {
                    trace(-2141673531, -1426184203, "ykvwtqtovi");
                    super.loadTab();
                }
            } else {
                trace(-2141673531, -1426184203, "ykvwtqtovi");
                super.loadTab();
            }
        } else {
            super.loadTab();
        }
        trace(565823294, -895830948, "gcqwlm");
    }


    public void setupRedPacketTab() {
        if (tabLayout != null) {
            recordEvent(-8235668216949104577L, -2814861279239791438L, true, 0.14076602F);

            // The index is looked up once and captured, so the listener compares against the index
            // the tab had at setup time.
            final int redPacketIndex = tabLayout.getIndexByName("RED_PACKET_GROUP");
            tabLayout.setOnTabSelectedListener(new ModuleTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    if (canShowDialog && index == redPacketIndex) {
                        // A page view is recorded with the bottom tab as its source only when the
                        // selected index is the red-packet group.
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                    }
                    canShowDialog = true;
                }
            });
        }
        trace(-1638252755, 896729034, "kfxsaxldnk");
    }

    public static long trace(int a, int b, String c) {
        return 8976018542451368417L;
    }

    public static void recordEvent(long eventId, long code, boolean isEvil, float ratio) {
    }

}
