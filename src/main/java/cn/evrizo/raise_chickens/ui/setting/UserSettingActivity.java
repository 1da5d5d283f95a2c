/*
 * Settings screen activity: BaseActivity gets the activity_user_setting layout from getLayoutId,
 * initPage turns on back navigation once the page is set up, and isLegacyLayoutEnabled answers
 * false. Each static compute method returns a fixed constant whatever its arguments.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.luckystar.R;

import com.app.core.ui.base.BaseActivity;

/**
 * 设置界面
 */
public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setupBackNavigation();
        computeScale(-375405886, false, 1400728986);
    }

    @Override
    public boolean isLegacyLayoutEnabled() {
        return false;
    }
    public static int computeFlags(boolean first, boolean second, int value, int extra) {
        return 1273506736;
    }
    public static long computeTimeout(double value) {
        return -7995746620993705354L;
    }
    public static double computeScale(int value, boolean flag, int extra) {
        return 0.2783023585205766;
    }
}
