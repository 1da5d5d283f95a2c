/*
 * Shows a full-screen web page whose URL comes from the launching intent, and keeps it in front of
 * the app. Back presses are ignored, and while an instance is alive its lifecycle callback
 * relaunches it over any other activity the app creates, except itself and WebViewActivity. The
 * close button either finishes the page or, when the intent marks it as coming from a push,
 * restarts the app through restartApp. An instance that does not finish early for an empty URL
 * registers the callback in onCreate, removes it in onDestroy, and reports the URL and push flag
 * through SensorsDataHelper.track.
 */
package com.adsdk.core.ads.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.SensorsDataHelper;

import com.chicken.luckystar.R;
import com.app.sdk.core.ui.activity.OrientationFixActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import TextResources.StringDecoder;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks{

    /**
     * Read once from the intent in onCreate and false when the intent is null; it picks the close
     * button's behaviour and goes into the tracking event.
     */
    private boolean fromPush;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_announcement);

        String url = null;

        Intent intent = getIntent();
        if (intent != null) {
            // Extra keys come from StringDecoder; a missing boolean extra defaults to false.
            fromPush = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty URL finishes and returns right away, so this instance registers no
            // callback and tracks no event.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            // Loading the link here and returning true keeps every navigation inside this WebView
            // instead of passing it elsewhere.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });

            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromPush) {
                    triggerRestart(AnnouncementActivity.this);
                } else {
                    finish();
                }
            }
        });

        // From here until onDestroy unregisters it, onActivityCreated sees each activity the app
        // creates.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }


    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

     public static void triggerRestart(AnnouncementActivity activity) {
        activity.restartApp();
    }

    public static boolean isFromPush(AnnouncementActivity activity) {
        return activity.fromPush;
    }

    // Any other activity opened while this one is alive brings the announcement back on top
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String actName=activity.getClass().getName();
        // Skipping its own class prevents a loop, because the relaunched instance is itself a new
        // activity that would otherwise trigger another relaunch.
        if(AnnouncementActivity.class.getName().equals(actName)){
            return;
        }
        if(WebViewActivity.class.getName().equals(actName)){
            return;
        }
        Intent intent = new Intent(this, AnnouncementActivity.class);
        // Copies every extra from this instance's intent so the new one shows the same URL and
        // keeps the same push flag.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    /**
     * Empty, so back does nothing and the close button is the only way out.
     */
    @Override
    public void onBackPressed() {}

    // Starts the target activity in a fresh task, then kills the app's processes and exits
    private void restartApp(){
        Intent intent=new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK starts the target in its own task, and CLEAR_TOP removes activities above any
        // existing instance of it.
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ActivityManager activityManager=getSystemService(ActivityManager.class);
        if(activityManager!=null){
            List<ActivityManager.RunningAppProcessInfo> processInfos=activityManager.getRunningAppProcesses();
            if(processInfos!=null&&!processInfos.isEmpty()){
                for (ActivityManager.RunningAppProcessInfo processInfo:processInfos) {
                    // Each pid listed by the ActivityManager is killed; System.exit(0) then ends
                    // the current process if it is still running.
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        System.exit(0);
    }
}
