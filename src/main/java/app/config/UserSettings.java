package app.config;

import com.ads.sdk.config.model.AdSize;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's base settings, built once in the Application (getPushConfig) and held by the login
 * manager. Values the manager finds at start (name, channel, app id and md5 from meta-data, the
 * WeChat app id from the remote config) are filled in later.
 */
public class UserSettings {

    private String appId;
    private String appSecret;
    private String appName;
    private String appTitle;
    private String appChannel;
    private String appMd5;
    private String weChatAppId;
    private String certFingerprint;
    private boolean logEnabled;
    private boolean debug;
    private boolean traceEnabled;
    private boolean useHttps;
    private boolean loginEnabled;
    private boolean appLoginRequired;
    private boolean adVisible;
    private boolean shareEnabled;
    private boolean teenagerMode;
    private boolean wxLoginOn;
    private boolean loginWithWxOnce;
    private boolean showUserName;
    private boolean mixedContentEnabled;
    private boolean rooted;
    private String urlParams = "";
    private String pushChannel;
    private JSONObject extraConfig;
    private final Map<String, Object> customConfig = new HashMap<>();
    private AdSize adSize;

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    /** The test switch: the debug build talks to the test hosts. */
    public boolean isTest() {
        return debug;
    }

    public boolean isTestMode() {
        return debug;
    }

    /** True when the beta (test) hosts are used. */
    public boolean isBeta() {
        return debug;
    }

    /** The channel tag of this build. */
    public String getTag() {
        return appChannel;
    }

    public boolean isRooted() {
        return rooted;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public boolean isAppLoginRequired() {
        return appLoginRequired;
    }

    public boolean isAdVisible() {
        return adVisible;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    public boolean isWxLoginOn() {
        return wxLoginOn;
    }

    public void setLoginWithWxOnce(boolean loginWithWxOnce) {
        this.loginWithWxOnce = loginWithWxOnce;
    }

    /** The push channel set with setPushChannel, or null when the app uses none. */
    public String getPushChannel() {
        return pushChannel;
    }

    public boolean isShowUserName() {
        return showUserName;
    }

    public boolean isMixedContentEnabled() {
        return mixedContentEnabled;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public JSONObject getExtraConfig() {
        return extraConfig;
    }

    public void putConfig(String key, Object value) {
        customConfig.put(key, value);
    }

    public Map<String, Object> getCustomConfig() {
        return customConfig;
    }

    public static class Builder {
        private final UserSettings settings = new UserSettings();

        public Builder setAppId(String appId) {
            settings.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            settings.appSecret = appSecret;
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            settings.logEnabled = enable;
            return this;
        }

        public Builder setEnableDebug(boolean enable) {
            settings.debug = enable;
            return this;
        }

        public Builder setEnableTrace(boolean enable) {
            settings.traceEnabled = enable;
            return this;
        }

        public Builder setCertFingerprint(String certFingerprint) {
            settings.certFingerprint = certFingerprint;
            return this;
        }

        public Builder setUseHttps(boolean useHttps) {
            settings.useHttps = useHttps;
            return this;
        }

        /** The push channel's name; its parameters go into the extra config. */
        public Builder setPushChannel(String channel, JSONObject params) {
            settings.pushChannel = channel;
            settings.extraConfig = params;
            return this;
        }

        public UserSettings build() {
            return settings;
        }
    }
}
