/*
 * Splash screen activity built on the base splash activity. It fixes the orientation to portrait
 * and loads the splash again with loadSplash(true) after onWxLoginSuccess. It leaves the
 * login-finished and splash-shown callbacks empty.
 */
package app.sdk.core.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


/**
 * 启动广告
 */
public class SplashActivity extends sdk.qfq.core.splash.ui.SplashActivity {

	@Override
	public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onLoginFinished(boolean loginSuccessful) {
	}

	@Override
	public void onWxLoginSuccess() {
		loadSplash(true);
	}

	@Override
	public void onSplashShown() {

	}

	@Override
	public int getRequestedOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}
}
