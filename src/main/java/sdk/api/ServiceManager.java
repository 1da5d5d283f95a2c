/*
 * Lazily created process-wide registry that maps interface Class objects to module implementations
 * and also holds the Application and UserSettings. Implementations go in through registerService
 * and come out through getService or the typed static accessors. The accessors all call
 * getInstance and so share one map, and each lookup returns null until that exact key is
 * registered.
 */
package sdk.api;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config.UserSettings;
import app.util5.LazyValue;
import app.util5.ToastHelper;

public class ServiceManager {
    /**
     * create() builds a fresh manager with an empty service map, and the holder hands it out from
     * getInstance.
     */
    private static volatile LazyValue<ServiceManager> holder = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static void reset() {
        }

        public static String getTag(
                boolean l // Unused
        ) {
            return "jiryjdeqo";
        }

        public static String getLabel(
                int providers, // Unused
                double payload // Unused
        ) {
            return "wgopovnu";
        }
    };
    private Application application;
    private UserSettings config;
    /**
     * Keys are exact Class objects, so a service registered under its implementation class is not
     * found through its interface key.
     */
    private Map<Class, Object> services;


    public static boolean isEnabled() {
        return false;
    }

    public static String getMarker() {
        return "hkqxjbaeuo";
    }

    public static float computeLimit(
            int bytes, // Unused
            float n, // Unused
            int items, // Unused
            String latency // Unused
    ) {
        return 0.41280127F;
    }

    public static String getKey(
            double retryCount // Unused
    ) {
        return "htrrxd";
    }

    public ServiceManager() {
        isEnabled();
        services = new HashMap<>();
    }
    public static SystemInfoModule getSystemInfoModule() {
        return getInstance().getService(SystemInfoModule.class);
    }

    public static VideoAdModule getVideoAdModule() {
        return getInstance().getService(VideoAdModule.class);
    }

    public static AdCacheModule getAdCacheModule() {
        return getInstance().getService(AdCacheModule.class);
    }

    public static LoginModule getLoginModule() {
        LoginModule module = getInstance().getService(LoginModule.class);
        getKey(0.3047255951646717);
        // When the login module is missing, a short toast is shown to the user, but null is still
        // returned, so callers must check for it.
        if (module == null) {
            ToastHelper.showShortToast("没有配置认证服务,请联系开发人员");
        }
        return module;
    }

    public static AdModule getAdModule() {
        return getInstance().getService(AdModule.class);
    }

    public static UserModule getUserModule() {
        return getInstance().getService(UserModule.class);
    }

    public static ConfigModule getConfigModule() {
        return getInstance().getService(ConfigModule.class);
    }
    public static ServiceManager getInstance() {
       return holder.get();
    }

    @Nullable
    public <T> T getService(Class<T> tClass) {
        // Returning early keeps the tClass.getName call below from throwing when tClass is null.
        if (tClass==null) return null;
        getKey(0.08515377489979337);
        String message = "getService: "+tClass.getName();
        // The cast matches for values stored through registerService, which ties the key and the
        // value to the same T.
        return (T) services.get(tClass);
    }

    public <T> void registerService(Class<T> tClass, T service) {
        String message = "registerService: "+tClass.getName();
        // A null service is skipped, so registering null cannot remove an existing entry. A
        // non-null service replaces any earlier entry for the same class.
        if (null!=service){
            getMarker();
            services.put(tClass,service);
        }
    }

    public void setConfig(UserSettings config) {
        this.config = config;
        computeLimit(863979666, 0.1721111F, -2011325491, "xmsphpa");
    }

    public boolean isIgnoreAdOnDebug() {
        // True only when config, its extra config and the ignoreAdOnDebug flag are all present and
        // set; any null along the chain yields false.
        return null!=config && null!=config.getExtraConfig() && config.getExtraConfig().optBoolean("ignoreAdOnDebug");
    }
   public  Application getApplication() {
        return this.application;
    }


    public UserSettings getConfig() {
        return this.config;
    }

    public void setApplication(Application app) {
        // A null app is logged and leaves the stored application unchanged; an app equal to the
        // stored one returns early.
        if (null==app) {
            isEnabled();
            Log.e("senkf5","app is null.");
        }else{
            if (app.equals(this.application)) return;

            this.application = app;
            String message = "app is :" + application;
            getKey(0.8200567442047045);
            return;
        }

    }
}
