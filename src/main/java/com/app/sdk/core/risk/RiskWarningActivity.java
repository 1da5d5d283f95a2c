/*
 * Shows a full-screen risk notice for one of several numbered scenes, reports an analytics event
 * about it, and by default ends the whole app when the user leaves it. Callers use the public
 * startSceneN methods, which pass through launchScene and launch to pack the options into the
 * intent; onCreate reads them back, fills the layout, may place a popup ad, and registers the
 * activity as an application-wide lifecycle listener. While it is registered, any other activity
 * that is created, except this class and WebViewActivity, relaunches the notice as scene 7. Only
 * scene 10 keeps the app alive on finish.
 */
package com.app.sdk.core.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.ad.core.model.AdRequest;
import com.adsdk.core.ads.activity.WebViewActivity;
import com.app.sdk.core.ui.activity.OrientationFixActivity;
import com.chicken.luckystar.R;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ad.AdManager;
import ad.InterstitialAd2;

import textresources.StringDecoder;

import app.device2.ActivityLocator;
import app.device2.AppConstants;

import app.ad.AdHelper;
import app.ad.SensorsDataHelper;

import ad.sdk.AdSdkManager;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    private static final int SCENE_9 = 9;
    private static final int SCENE_4 = 4;
    private static final int SCENE_3 = 3;
    private static final int SCENE_5 = 5;
    private static final int SCENE_2 = 2;
    private static final int SCENE_8 = 8;
    private static final int SCENE_7 = 7;
    private static final int SCENE_10 = 10;
    private static final int SCENE_1 = 1;
    /**
     * Filled from intent extras in onCreate; the initial true values match the defaults used there
     * when an extra is missing.
     */
    private String riskName;
    private String tipText;
    private int riskLevel;
    private boolean showAd = true;
    private boolean killAppOnFinish = true;

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The random UUID is
     * created once, stored in MMKV and reused on every later launch, so every notice carries the
     * same value until that storage is cleared.
     */
    private static void launch(Context context, boolean showAd, String tipText, int riskLevel, boolean killAppOnFinish) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipText);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
        String decodeString = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(decodeString)) {
            decodeString = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), killAppOnFinish);
        context.startActivity(intent);
    }

    /**
     * The only scene that passes killAppOnFinish as false, so leaving it returns to the app;
     * onCreate also hides the feedback button for it.
     */
    public static void startScene10(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_10, false);
    }

    /**
     * Every scene except 10 goes through here, which fixes killAppOnFinish to true.
     */
    private static void launchScene(Context context, boolean showAd, String tipText, int riskLevel) {
        launch(context, showAd, tipText, riskLevel, true);
    }

    public static void startScene9(Context context) {
        launchScene(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SCENE_9);
    }

    /**
     * The only scene that asks for an ad; like scenes 2 to 8 it passes a null tip, so onCreate
     * falls back to its default text.
     */
    public static void startScene1(Context context) {
        launchScene(context, true, null, SCENE_1);
    }

    public static void startScene3(Context context) {
        launchScene(context, false, null, SCENE_3);
    }

    public static void startScene4(Context context) {
        launchScene(context, false, null, SCENE_4);
    }

    public static void startScene5(Context context) {
        launchScene(context, false, null, SCENE_5);
    }

    public static void startScene2(Context context) {
        launchScene(context, false, null, SCENE_2);
    }

    public static void startScene8(Context context) {
        launchScene(context, false, null, SCENE_8);
    }

    public static void startScene7(Context context) {
        launchScene(context, false, null, SCENE_7);
    }

    /**
     * Gives the label sent with the analytics event; an unknown level, including the 0 used when
     * no level extra was given, returns null, and org.json's put drops a key whose value is null.
     */
    private String getRiskLabel(int riskLevel) {
        switch (riskLevel) {
            case SCENE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SCENE_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * super.finish runs first so the notice closes in both modes. In kill mode it then starts an
     * activity from a decoded action and category, kills each running process the system lists for
     * the app, and calls System.exit for the current process.
     */
    @Override
    public void finish() {
        super.finish();
        if (killAppOnFinish) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        android.os.Process.killProcess(info.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    /**
     * The check uses class names, so subclasses of either excluded class still trigger a relaunch.
     * AdSdkManager's context is passed on, and launch adds NEW_TASK when that context is not an
     * Activity.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                startScene7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * The remaining callbacks are empty; only activity creation matters here.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives showAd true, killAppOnFinish true and riskLevel 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            killAppOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // Covers both a null and an empty tip, so every scene except 9 and 10 shows the default
        // text.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Any exception thrown while filling the object is swallowed, and the event is still sent
        // with the fields added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRiskLabel(riskLevel));
        } catch (Exception e) {
            // the event is still tracked with whatever was filled in
        }
        // Tracked before the level check at the end, so even a launch with level 0 reports an
        // event.
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        // The action button goes through finish, so in kill mode it ends the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);
        if (showAd) {
            // The ad width is the screen width less 76dp; for example, 1080px at density 3 gives
            // 1080 - 228 = 852px. The height is passed as 0.
            int adWidth = ActivityLocator.getScreenWidth(this) - ActivityLocator.dpToPx(this, 76.0F);
            AdRequest adRequest = new AdRequest.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(adWidth, 0).userId(AdHelper.getUserId()).build();
            InterstitialAd2 ad = AdManager.getAdFactory().createPopupAd(adRequest, this);
            // With no ad from the factory the container stays empty, and since the listener
            // ignores errors a failed ad also leaves it empty.
            if (ad != null) {
                ViewGroup adContainer = findViewById(R.id.ad_container);
                ad.show(adContainer, new InterstitialAd2.InterstitialAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskName);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The feedback entry is hidden only when the app stays alive, which among the shown
        // starters is scene 10.
        if (!killAppOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup address joins AppConstants.basePath with a decoded suffix.
                AdHelper.showPopup(0, AppConstants.basePath + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskWarningActivity.this);
            }
        });
        // Paired with the unregister call in onDestroy; registration happens even when the level
        // check below finishes the activity at once.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Level 0 means no scene was passed; if killAppOnFinish is still true, this also ends the
        // app.
        if (riskLevel == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops later activity creations from relaunching the notice once it
        // is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
