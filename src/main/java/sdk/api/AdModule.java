/*
 * Contract for an ad provider module. It has getters for keys, ids, names and version, and a
 * one-time init that takes a Context and a WebViewConfig. It also has hooks that mirror the
 * Activity lifecycle callbacks, so the host can forward each event with its Activity.
 */
package sdk.api;

import android.app.Activity;
import android.content.Context;

import app.webview.WebViewConfig;

public interface AdModule extends SdkModule {

    @Override
    String getName();

    String getMappedValue(String scale);

    String getProviderName();

    String getAdSource();

    String getAppKey();

    String getAppId();

    String getSlotId();

    String getAdName();

    String getPlacementId();

    Class getAdClass();

    String getAdVersion();

    String getAdCode();

    void init(Context application, WebViewConfig adConfig);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onSaveInstanceState(Activity activity);

    void onConfigurationChanged(Activity activity);

    void onBackPressed(Activity activity);
}
