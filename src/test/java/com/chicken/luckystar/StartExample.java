package com.chicken.luckystar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/**
 * The start command of the README: starts the app as Android does (its Application, then the
 * launcher), accepts the privacy terms, lets the splash run and returns to the main screen,
 * printing each screen's class and the texts it shows. Runs against the game-server stand-in.
 * Run with: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class StartExample {

    @Test
    public void start() {
        Activity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(classOf(toSplash), toSplash).setup().get();
        Intent toPrivacy = shadowOf(splash).getNextStartedActivity();
        Activity privacy = Robolectric.buildActivity(classOf(toPrivacy), toPrivacy).setup().get();
        print(privacy);

        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(toPrivacy, shadowOf(privacy).getResultCode(), null);
        for (int i = 0; i < 20 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        print(splash);

        shadowOf(main).receiveResult(toSplash, splash.isFinishing() ? shadowOf(splash).getResultCode() : Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", "\n   "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
