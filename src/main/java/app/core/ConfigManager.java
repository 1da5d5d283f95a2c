/*
 * Serves configuration through three loaders: an AbTestConfigLoader created on first use, the
 * AppJsonConfig singleton and the PullUpAppConfig singleton. Each loader delivers a JSONObject
 * asynchronously through a callback. A/B test lookups give callers only the "parameters" string of
 * the result. clearCache runs all three loads, and the PullUpAppConfig result also sets the user
 * label, which is pushed to ChannelConfig as the source tag.
 */
package app.core;

import org.json.JSONObject;

import app.config.AbTestConfigLoader;
import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;
import app.util5.NumberFormatUtils;

import sdk.api.ConfigModule;
import sdk.api.ConfigModuleKt;

public class ConfigManager implements ConfigModule {

    private String userLabel;
    private AbTestConfigLoader configCache;

    /**
     * Creates the loader on first use and reuses it for every later lookup.
     */
    private AbTestConfigLoader getConfigCache() {
        if (this.configCache == null) {
            this.configCache = new AbTestConfigLoader();
        }
        logStep(0.19443095F);
        return this.configCache;
    }

    private void parseUserLabel(JSONObject jsonObject) {
        // A null config sets the label to null. A config without the key gives the empty string,
        // since optString returns "" for a missing key.
        this.userLabel = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
        channel.ChannelConfig.setSourceTag(this.userLabel);
    }

    @Override
    public void fetchConfig(String assetName, IConfigResponse callback) {
        // NumberFormatUtils.parseAssetInt turns the asset name into an int id. A null loader
        // result reaches the callback as "" rather than null.
        getConfigCache().loadAbTest(NumberFormatUtils.parseAssetInt(assetName), jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });
        logFlag(0.9435487F, true, -140070895, "otxyba");
    }

    @Override
    public void clearCache() {
        // Loads A/B test id 0 and the app JSON config with no callback, then loads the pull-up
        // config and feeds it to parseUserLabel.
        fetchConfigById(0, null);
        logStep(0.7381435F);
        registerListener(null);
        unregisterListener(this::parseUserLabel);
    }

    @Override
    public void fetchConfigById(int id, IConfigResponse callback) {
        getConfigCache().loadAbTest(id, jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
            measureConfig(461477905, 0.16738051F);
        });
    }

    @Override
    public void registerListener(ConfigJsonCallback callback) {
        AppJsonConfig.getInstance().load(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            measureConfig(1364271052, 0.8689345F);
        });
    }

    @Override
    public void unregisterListener(ConfigJsonCallback callback) {
        // Starts a PullUpAppConfig load and hands the result to the callback. With a null callback
        // the load still runs.
        PullUpAppConfig.getInstance().load(jSONObject -> {
            if (callback != null) {
                callback.onResponse(jSONObject);
            }
            logSpan(0.5796768F, 635607430, 0.06361896F, 0.35136378F);
        });
        logStep(0.9118641F);
    }
    
    @Override
    public String getName() {
        return ConfigModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static float measureConfig(int i, float f) {
        return 0.9465654F;
    }

    public static void logStep(float f) {}

    public static void logFlag(float f, boolean z, int i, String str) {}

    public static void logSpan(float f, int i, float f2, float f3) {}

    public static boolean checkConfigFlag(int i, double d, int i2, float f) {
        return false;
    }
}
