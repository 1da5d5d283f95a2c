/*
 * Turns a config value fetched by id into a display mode and an ad placement key, kept on one
 * shared instance. loadConfig asks the config module for the value, and its callback sets
 * fullscreen and placementKey together. Until a recognized value arrives, fullscreen reads false
 * and getPlacementKey returns null.
 */
package app.reward2;

import com.blankj.utilcode.util.StringUtils;

import sdk.api.ConfigModule;
import sdk.api.ServiceManager;

/**
 * 配置加载器：根据广告配置区分「全屏」与「激励视频」两种展示模式，
 * 并解析出对应的广告位 key。
 */
public class ConfigLoader {

    //全屏广告
    public boolean fullscreen;

    //对应广告加载的key
    private String placementKey;


    private ConfigLoader() {
        // 私有构造，外部通过 getInstance 获取单例
    }

    /**
     * 获取单例实例。
     *
     * @return ConfigLoader 单例
     */
    public static ConfigLoader getInstance() {
        return ConfigLoaderHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class ConfigLoaderHolder {
        /**
         * The instance is created when the holder class is first initialized, which happens on the
         * first getInstance call. Every caller then shares this one object.
         */
        private static ConfigLoader instance = new ConfigLoader();

        private ConfigLoaderHolder() {
        }

        public static ConfigLoader getInstance() {
            return instance;
        }
    }

    /**
     * 获取广告加载所需的 placementKey。
     *
     * @return placement key
     */
    public String getPlacementKey() {
        return placementKey;
    }

    /**
     * 按 id 拉取对应广告配置，并解析出展示模式（全屏/激励视频）以及广告位 key。
     *
     * @param id_key 配置 id，为 -1 时不拉取
     *               <p>
     *               配置值约定：
     *               <ul>
     *                   <li>"feednpfullscreen" 表示全屏模式；</li>
     *                   <li>"feednpreward" 表示激励视频模式；</li>
     *               </ul>
     */
    public void loadConfig(int id_key) {
        // An id of -1 means no config should be fetched, so the method returns at once and keeps
        // the previous mode and key.
        if (id_key == -1) {
            return;
        }
        // Without a config module nothing is requested and both fields keep their current values.
        if (ServiceManager.getConfigModule() != null) {
            ServiceManager.getConfigModule().fetchConfigById(id_key,
                    new ConfigModule.IConfigResponse() {
                @Override
                public void onResponse(String adConfig) {
                    // A null or empty value, or any string other than the two cases below, changes
                    // nothing. Both fields then keep their last values.
                    if (!StringUtils.isEmpty(adConfig)) {
                        switch (adConfig) {
                            case "feednpreward":
                                fullscreen = false;
                                placementKey = "chicken_npgetfoddernow_reward";
                                break;

                            case "feednpfullscreen":
                                fullscreen = true;
                                placementKey = "chicken_npgetfoddernow_fullscreen";
                                break;
                        }
                    }
                }
            });
        }
    }
}
