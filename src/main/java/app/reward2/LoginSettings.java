/*
 * Keeps one shared login-way string taken from the "loginWay" field of a config JSON.
 * fetchLoginWay hands a JSON callback to the config module. Only when that callback runs with a
 * non-null object is the field overwritten; getLoginWay returns whatever is stored at that moment.
 */
package app.reward2;

import org.json.JSONObject;

import sdk.api.ConfigModule;
import sdk.api.ServiceManager;

public class LoginSettings {
    //登录方式
    private String loginWay;

    private LoginSettings() {
        // 私有构造，外部通过 getInstance 获取单例
    }

    /**
     * 获取单例实例。
     *
     * @return LoginSettings 单例
     */
    public static LoginSettings getInstance() {
        return LoginSettings.LoginSettingsHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class LoginSettingsHolder {
        private static LoginSettings instance = new LoginSettings();

        private LoginSettingsHolder() {
        }

        public static LoginSettings getInstance() {
            return instance;
        }
    }

    /**
     * 通过远程配置中心拉取当前登录方式。
     * <p>
     * 使用 {@link ConfigModule.ConfigJsonCallback} 接收配置 JSON，
     * 读取 "loginWay" 字段并写入 {@link #loginWay}。
     * 若配置数据为空，则忽略本次回调。
     */
    public void fetchLoginWay() {
        // Without a config module no callback is handed over and loginWay stays as it was.
        if (ServiceManager.getConfigModule() != null) {
            //获取登录方式
            ServiceManager.getConfigModule().unregisterListener(new ConfigModule.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject adConfigData) {
                    if (adConfigData != null) {
                        // optString returns an empty string, not null, when the key is absent.
                        // After any non-null response, getLoginWay therefore no longer returns
                        // null.
                        loginWay = adConfigData.optString("loginWay");
                    }
                }
            });
        }
    }


    /**
     * 获取登录方式
     *
     * @return loginWay，尚未拉取配置时为 null
     */
    public String getLoginWay() {
        return loginWay;
    }

}
