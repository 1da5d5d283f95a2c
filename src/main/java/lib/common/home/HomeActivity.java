package lib.common.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.core.ui.base.BaseActivity;
import com.chicken.luckystar.R;

import app.core.ads.widget.ModulePagerLayout;
import app.core.ads.widget.ModuleTabLayout;
import app.sdk.core.privacy.SplashConfig;
import app.sdk.core.privacy.SplashManager;
import app.util5.PendingIntentUtils;
import vch.qqf.common.module.IQfqModule;

/**
 * Base of the main screen: the pager with the bottom tabs. The first screen of the app opens the
 * configured splash on top of itself; when the splash closes, onSplashDone gets its result and the
 * main content is shown. Tabs are built by loadTab from the ModuleManager's navigation list.
 */
public abstract class HomeActivity extends BaseActivity {

    public static final int REQUEST_CODE_SPLASH = 71;

    public ModulePagerLayout homePager;

    public ModuleTabLayout tabLayout;

    /** Set once the main content is shown; the screen then checks its start tips on resume. */
    public boolean startupTipsEnabled;

    private boolean swipeBackEnabled = true;

    /** The app's exit (the privacy refusal, a forced update): the task goes with its first screen. */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishAndRemoveTask();
        }
    };

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        PendingIntentUtils.registerReceiver(this, exitReceiver, new IntentFilter("EXIT_APP"));
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        PendingIntentUtils.unregisterReceiver(this, exitReceiver);
        super.onDestroy();
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        homePager = findViewById(R.id.homePager);
        if (homePager != null) {
            tabLayout = homePager.getBottomTabView();
            homePager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (isFirstClass() && savedInstanceState == null) {
            openSplash();
        } else {
            onSplashDone(Activity.RESULT_OK);
        }
    }

    private void openSplash() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        Class<? extends Activity> splashActivity = config == null ? null : config.getSplashActivity();
        if (splashActivity == null) {
            onSplashDone(Activity.RESULT_OK);
            return;
        }
        startActivityForResult(new Intent(this, splashActivity), REQUEST_CODE_SPLASH);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SPLASH) {
            onSplashDone(resultCode);
        }
    }

    /** The splash closed with the given result; the main screen's start runs from here. */
    public void onSplashDone(int result) {
    }

    public void initModules() {
        onPrepare();
    }

    public void initTabs() {
        loadTab();
    }

    public void initContent() {
        showMainContent();
    }

    /** Builds the pages and the bottom tabs from the ModuleManager's navigation list. */
    public void loadTab() {
        if (homePager != null) {
            homePager.initModules(this);
        }
    }

    public void showMainContent() {
        startupTipsEnabled = true;
        onAnimate();
    }

    public void onTabSelected(int index) {
    }

    /**
     * Opens the page named by name: a tab with that module name or url. The subclasses add their
     * own named pages in handleUrl.
     */
    public boolean openNamedPage(String name) {
        return handleUrl(name);
    }

    public boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || homePager == null || homePager.getPageSize() == 0) {
            return false;
        }
        int index = -1;
        IQfqModule module = homePager.findModule(url);
        if (module != null && module.getConfig() != null) {
            index = module.getConfig().getTmpPos();
        } else {
            index = homePager.getPageIndexByUrl(url);
        }
        if (index < 0) {
            return false;
        }
        tabLayout.switchTab(index, false);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isChangingConfigurations()) {
            onEnterBackground();
        }
    }

    /** Called before the pages are set up. */
    public void onPrepare() {
    }

    /** Called when the main content is shown. */
    public void onAnimate() {
    }

    /** Called when the screen goes to the background. */
    public void onEnterBackground() {
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeBackEnabled;
    }

    /** True for the app's first screen, which opens the splash on top of itself. */
    public boolean isFirstClass() {
        return false;
    }

    /** True when the screen skips the start checks that need the ad SDK. */
    public boolean needsAdInit() {
        return false;
    }
}
