/*
 * Hosts the user settings screen. initPage adds the fragment returned by createFragment into
 * R.id.container under the tag userSettingFragment, and onStart sets up back navigation each time
 * the activity becomes visible.
 */
package app.usercenter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.pub.main.R;
import com.app.core.ui.base.BaseActivity;

public class UserSettingActivity2 extends BaseActivity {

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setLoading(false);
        setupBackNavigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        setLoading(false);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Public so a subclass can host a different fragment; returning null leaves the container
     * empty because initPage skips the add.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static double computeRatio(float seedA, String tag, float seedB) {
        return 0.6413867086793736;
    }

    public static int setLoading(boolean enabled) {
        return -106143998;
    }

    public static double getDefaultRatio() {
        return 0.9258046380343726;
    }

    public static boolean checkSettingFlag(float seedA, String seedB, boolean enabled, long seed) {
        return true;
    }
}
