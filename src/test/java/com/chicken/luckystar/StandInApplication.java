package com.chicken.luckystar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import app.config.UserSettings;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import server.GameServerStandIn;

/**
 * The app's own Application with its debug switch on, talking to the game-server stand-in: the
 * switch makes the app use its http beta hosts, and the JVM's http proxy setting sends those
 * requests to the stand-in on this machine. Tests and the start example run with it through
 * {@code @Config(application = StandInApplication.class)}.
 */
public class StandInApplication extends RaiseChickenApplication {

    private static GameServerStandIn server;

    /** The stand-in, started once per JVM. */
    public static synchronized GameServerStandIn server() {
        if (server == null) {
            try {
                server = new GameServerStandIn();
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            System.setProperty("http.nonProxyHosts", "");
        }
        return server;
    }

    /**
     * The splash the main screen opened runs and hands over, as on a device: with privacy accepted
     * it starts the SDK before the main screen gets its result.
     */
    public static void handOverFromSplash(Activity main) {
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup();
        shadowOf(main).receiveResult(toSplash, Activity.RESULT_OK, null);
    }

    @Override
    public void onCreate() {
        server();
        super.onCreate();
    }

    @Override
    public UserSettings getPushConfig() {
        return new UserSettings.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppSecret("YOUR_APP_SECRET")
                .setEnableDebug(true)
                .setUseHttps(false)
                .build();
    }
}
