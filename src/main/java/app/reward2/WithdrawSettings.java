/*
 * Caches four on/off switches and one proportion string from a config JSON for later reads.
 * fetchAdConfig hands a JSON listener to the config module. Each time that listener runs with a
 * non-null object, it reads "ad_config" and "feedChikenConfig" and overwrites the matching fields.
 * Until then the getters return the field defaults: false for the switches and null for the
 * proportion.
 */
package app.reward2;

import org.json.JSONObject;

import sdk.api.ConfigModule;
import sdk.api.ServiceManager;

/**
 * 提现相关的远程配置管理类。
 * <p>
 * 调用 {@link #fetchAdConfig()} 后，会通过应用层配置服务拉取并缓存
 * "ad_config" 下的各个开关以及 "feedChikenConfig" 下的增重比例，
 * 业务侧可以通过各个 getter 方法获取对应的值。
 */
public class WithdrawSettings {

    //提现窗口关闭后的开关
    private boolean afterWithdrawWindowClosed;

    //额外奖励窗口关闭后的开关
    private boolean afterExtraRewardWindowClosed;

    //立即提现开关
    private boolean withdrawNow;

    //答题窗口关闭后的开关
    private boolean afterChickAnswerWindowClosed;

    //喂鸡增重比例
    private String weightGainProportion;

    private WithdrawSettings() {
        // 私有构造，外部通过 getInstance 获取单例
    }

    /**
     * 获取单例实例。
     *
     * @return WithdrawSettings 单例
     */
    public static WithdrawSettings getInstance() {
        return WithdrawSettings.WithdrawSettingsHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class WithdrawSettingsHolder {
        /**
         * Built on the first getInstance call through holder-class initialization and shared by
         * every caller.
         */
        private static WithdrawSettings instance = new WithdrawSettings();

        private WithdrawSettingsHolder() {
        }

        public static WithdrawSettings getInstance() {
            return instance;
        }
    }


    /**
     * 通过远程配置中心，拉取并解析提现相关的开关配置。
     * <p>
     * 向应用层配置服务注册 {@link ConfigModule.ConfigJsonCallback}，收到 JSON 配置后：
     * <ul>
     *     <li>解析 "ad_config" 下的各个子节点（读取各个开关 boolean 值）；</li>
     *     <li>解析 "feedChikenConfig" 下的 "weightGainProportion" 字段。</li>
     * </ul>
     * 如果传入的配置对象为空，则忽略本次回调。
     */
    public void fetchAdConfig() {
        // Without a config module no listener is added and all values keep their defaults.
        if (ServiceManager.getConfigModule() != null) {
            ServiceManager.getConfigModule().registerListener(new ConfigModule.ConfigJsonCallback() {

                /**
                 * 配置拉取成功后的回调。
                 * <p>
                 * 从远程 JSON 中解析广告相关开关以及增重比例配置。
                 *
                 * @param adConfigData 远程返回的完整配置 JSON，可能为 null
                 */
                @Override
                public void onResponse(JSONObject adConfigData) {
                    if (adConfigData != null) {
                        // optJSONObject returns null when the key is missing or is not an object.
                        // A response without "ad_config" therefore leaves all four switches at
                        // their previous values instead of resetting them.
                        JSONObject ad_config = adConfigData.optJSONObject("ad_config");
                        if (ad_config != null) {
                            // Each switch sits in its own sub-object under "onoff"; for example
                            // {"withdrawNow":{"onoff":true}} sets withdrawNow to true. A missing
                            // sub-object skips only that switch.
                            JSONObject afterChickAnswerWindowClosedObj = ad_config.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosedObj != null) {
                                // optBoolean returns false when "onoff" is missing or cannot be
                                // read as a boolean. A sub-object present without it therefore
                                // turns the switch off.
                                afterChickAnswerWindowClosed = afterChickAnswerWindowClosedObj.optBoolean("onoff");
                            }

                            JSONObject afterExtraRewardWindowClosedObj = ad_config.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosedObj != null) {
                                afterExtraRewardWindowClosed = afterExtraRewardWindowClosedObj.optBoolean("onoff");
                            }

                            JSONObject afterWithdrawWindowClosedObj = ad_config.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosedObj != null) {
                                afterWithdrawWindowClosed = afterWithdrawWindowClosedObj.optBoolean("onoff");
                            }

                            JSONObject withdrawNowObj = ad_config.optJSONObject("withdrawNow");
                            if (withdrawNowObj != null) {
                                withdrawNow = withdrawNowObj.optBoolean("onoff");
                            }
                        }

                        // This is read independently of ad_config, so the proportion still updates
                        // when ad_config is absent.
                        JSONObject feedChikenConfig = adConfigData.optJSONObject("feedChikenConfig");
                        if (feedChikenConfig != null) {
                            // optString stores an empty string when the key is missing. Once
                            // feedChikenConfig has arrived, the getter can therefore return ""
                            // rather than null.
                            weightGainProportion = feedChikenConfig.optString("weightGainProportion");
                        }
                    }
                }
            });
        }
    }


    public boolean getAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean getWithdrawNow() {
        return withdrawNow;
    }

    public boolean getAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    /**
     * 获取增重比例（原始字符串）。
     *
     * @return 比例字符串，尚未拉取配置时为 null
     */
    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public boolean getAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }
}
