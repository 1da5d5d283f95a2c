package app.splash2;

import android.app.Application;
import android.content.Context;

import ad.callback.AdCallbackWrapper;
import app.ads.bridge.AdLoaderAdapter;
import app.config.UserSettings;
import app.core.ApiRequester;
import app.core.ConfigManager;
import app.core.DisplayUtil;
import app.core.HostConfig;
import app.core.UserInfoManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashConfig;
import app.sdk.core.privacy.SplashManager;
import app.util3.AdCacheUtil;
import app.util3.AppInfoHelper;
import com.client.app.manager.LoginManager;
import sdk.api.AdCacheModule;
import sdk.api.AdModule;
import sdk.api.ConfigModule;
import sdk.api.NetworkModule;
import sdk.api.ServiceManager;
import sdk.api.SystemInfoModule;
import sdk.api.UserModule;
import sdk.api.VideoAdModule;

/**
 * Base of the app's Application. In the main process it asks the subclass for its values
 * (initServices), registers the app's services with ServiceManager, starts the login manager with
 * the subclass's settings and the splash manager with its splash config. The rest (initSdk,
 * finishInit) waits for the privacy consent: at once when it is stored, else after the first
 * login result that follows the consent.
 */
public abstract class BaseApplication extends Application {

    private boolean initFinished;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceManager.getInstance().setApplication(this);
        if (!AppInfoHelper.isMainProcess(this)) {
            return;
        }
        initServices();
        registerServices();
        // 在Application初始化
        LoginManager.getInstance().init(this, getPushConfig());
        SplashManager.getInstance().initWithConfig(this, createPermissionConfig());
        if (PrivacyActivity.isPrivacyAccepted(this)) {
            onPrivacyResult(true);
        } else {
            LoginManager.getInstance().addCallback(new AdCallbackWrapper(this));
        }
    }

    private void registerServices() {
        ServiceManager serviceManager = ServiceManager.getInstance();
        HostConfig hostConfig = new HostConfig();
        hostConfig.setActivityClass(getMainActivityClass());
        serviceManager.registerService(AdModule.class, hostConfig);
        serviceManager.registerService(ConfigModule.class, new ConfigManager());
        serviceManager.registerService(UserModule.class, new UserInfoManager());
        serviceManager.registerService(SystemInfoModule.class, new DisplayUtil());
        serviceManager.registerService(NetworkModule.class, new ApiRequester());
        serviceManager.registerService(VideoAdModule.class, new AdLoaderAdapter());
        serviceManager.registerService(AdCacheModule.class, new AdCacheUtil());
    }

    /**
     * Runs the deferred init once, on the first accepted result.
     */
    public void onPrivacyResult(boolean accepted) {
        if (!accepted || initFinished) {
            return;
        }
        initFinished = true;
        initSdk();
        finishInit();
    }

    /** The settings the login manager starts with. */
    public abstract UserSettings getPushConfig();

    /** The app's SDKs that may start only after the privacy consent. */
    public abstract void initSdk();

    /** Values the app puts before anything else starts. */
    public abstract void initServices();

    /** The splash config (splash activity, permission tips). */
    public abstract SplashConfig createPermissionConfig();

    /** The page web links open in. */
    public abstract Class getMainActivityClass();

    /** The rest of the init after the consent. */
    public void finishInit() {
    }
}
