/*
 * Supplies the user-center page as a module fragment. createFragment packs two integer settings
 * into a Bundle and hands it to UserCenterFragment.newInstance. ModuleManager builds this module
 * for the "QFQ_MINE" name when no registered class or factory supplies one.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.main.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        prepare(0.852691F, 0.44173537932313034);
        // Both gap keys get the same fixed value of 65 on every call.
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static void prepare(float weight, double ratio) {}

    public static String describe(String text, float weight) {
        return "alrb";
    }

    public static boolean check(boolean first, boolean second) {
        return false;
    }
}
