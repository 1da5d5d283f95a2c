package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.sdk.AdSdkManager;
import app.core.ApiRequester;
import app.core.HostConfig;
import app.module.ModuleManager;
import app.sdk.ad.core.model.RemoteConfig;
import app.sdk.core.privacy.PrivacyActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import sdk.api.NetworkModule;
import sdk.api.ServiceManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** The start: Application, main screen, splash on top, privacy consent, as Android runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class StartJobsTest {

    private Activity main;
    private Activity splash;
    private Intent toSplash;
    private Intent toPrivacy;

    @Before
    public void pauseFrames() {
        // Frames run only as the clock moves: the chicken tab's floating packet never stops.
        ShadowChoreographer.setPaused(true);
    }

    private void launch() {
        main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        toSplash = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), toSplash.getComponent().getClassName());
        splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup().get();
        toPrivacy = shadowOf(splash).getNextStartedActivity();
    }

    private PrivacyActivity openPrivacy() {
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
    }

    @Test
    public void firstLaunchAsksForConsentAndAcceptingRunsTheDeferredInit() {
        launch();
        PrivacyActivity privacy = openPrivacy();
        assertFalse(PrivacyActivity.isPrivacyAccepted(privacy));
        assertNotSame(privacy.getApplication(), AdSdkManager.getInstance().getContext());

        // The box must be ticked first: the screen stays open.
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse(privacy.isFinishing());
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.isPrivacyAccepted(privacy));

        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertSame(privacy.getApplication(), AdSdkManager.getInstance().getContext());
    }

    @Test
    public void decliningShowsTheDisagreePageWithItsExitChoice() {
        launch();
        PrivacyActivity privacy = openPrivacy();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertEquals("拒绝，退出APP", ((TextView) privacy.findViewById(R.id.tv_exit_app)).getText().toString());

        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        // The splash's EXIT_APP closes the main screen; its start after the splash does not crash.
        shadowOf(main).receiveResult(toSplash, Activity.RESULT_CANCELED, null);
        // a frame goes by (frames are paused), then the broadcast
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(main.isFinishing());
    }

    @Test
    public void splashShowsProgressThenTheLoadErrorAndRetriesOnTap() {
        launch();
        ((CheckBox) openPrivacy().findViewById(R.id.cb_privacy)).setChecked(true);
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_OK, null);
        TextView status = splash.findViewById(R.id.tv_status);
        // The login address is one of the app's hidden strings, so the login fails and the
        // splash ends on its load-error text.
        for (int i = 0; i < 40 && !"加载失败，点击重试".contentEquals(status.getText()); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("加载失败，点击重试", status.getText().toString());

        splash.findViewById(R.id.ll_progress_container).performClick();
        assertEquals("正在加载资源…1%", status.getText().toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void mainScreenRegistersTheServicesAndTheTabModules() {
        launch();
        assertTrue(ServiceManager.getAdModule() instanceof HostConfig);
        assertNotNull(ServiceManager.getConfigModule());
        assertNotNull(ServiceManager.getUserModule());
        assertNotNull(ServiceManager.getSystemInfoModule());
        assertNotNull(ServiceManager.getVideoAdModule());
        assertTrue(ServiceManager.getInstance().getService(NetworkModule.class) instanceof ApiRequester);

        // The first login result (here the failure at the hidden login address) starts the tabs:
        // the module loaders register the chicken, web and red-packet-group tabs.
        ((CheckBox) openPrivacy().findViewById(R.id.cb_privacy)).setChecked(true);
        shadowOf(splash).receiveResult(toPrivacy, Activity.RESULT_OK, null);
        for (int i = 0; i < 40 && !IQfqModule.moduleMap.containsKey("RAISE_CHICKEN"); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(IQfqModule.moduleMap.containsKey("RAISE_CHICKEN"));
        assertTrue(IQfqModule.moduleMap.containsKey("RAISE_CHICKENS_WEB"));
        assertTrue(IQfqModule.moduleMap.containsKey("RED_PACKET_GROUP"));
    }

    @Test
    public void tabsSwitchNamedPagesOpenAndBackClosesTheMainScreen() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ActivityController<RaiseChickenMainActivity> controller = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        RaiseChickenMainActivity home = controller.get();
        home.applyTabConfig("tab1");
        StandInApplication.handOverFromSplash(home);
        for (int i = 0; i < 40 && (home.tabLayout.getModule(0) == null
                || home.tabLayout.getModule(0).getFragment() == null || home.tabLayout.getModule(0).getFragment().getView() == null); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        for (String name : new String[]{"RED_PACKET_GROUP", "QFQ_MINE", "RAISE_CHICKEN", "RED_PACKET_GROUP"}) {
            home.tabLayout.switchTab(home.tabLayout.getIndexByName(name), true);
            ShadowLooper.idleMainLooper();
            assertEquals(home.tabLayout.getIndexByName(name), home.tabLayout.getCurPageIndex());
            for (int i = 0; i < home.tabLayout.getTabSize(); i++) {
                Fragment page = home.tabLayout.getModule(i).getFragment();
                boolean selected = i == home.tabLayout.getCurPageIndex();
                assertTrue(name, page == null ? !selected : page.isAdded() && page.isHidden() != selected);
            }
        }
        // A named page (here the settings) opens from the main screen.
        shadowOf(home).clearNextStartedActivities();
        home.openNamedPage("QFQ_SETTING");
        assertEquals(UserSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back on a tab that is no web page is not taken by the tabs: the main screen closes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Gone with the screen: the packet's animation stops.
        controller.pause().stop().destroy();
    }

    @Test
    public void aTabThatTurnsOffClippingWithoutAColourStillBuildsTheBar() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        RaiseChickenMainActivity home = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        // A tab config whose first tab lets its content draw over the bar but names no colour.
        ModuleManager.getInstance().setNavigationList(QfqStringUtil.fromJson("{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"RAISE_CHICKEN\",\"title\":\"养鸡\",\"ext\":{\"clipChildren\":false}},"
                + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"}]}", RemoteConfig.BottomNavigationList.class));
        StandInApplication.handOverFromSplash(home);
        for (int i = 0; i < 40 && home.tabLayout.getTabSize() < 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, home.tabLayout.getTabSize());
        assertEquals(2, home.tabLayout.getChildCount());
        home.applyTabConfig("tab1");
    }
}
