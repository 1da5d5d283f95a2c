package app.update;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import app.ad.ServiceLocator;
import app.ui.UpdateDialog;

/**
 * Version check behind the "当前版本" rows of the user center and settings: loads the update info
 * through ServiceLocator's loader and shows UpdateDialog when the server offers an apk.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param manual true when the user asked (a tap on the version row): then "no update" is told
     *               too
     */
    public void checkUpdate(Activity activity, boolean manual) {
        ServiceLocator.getLoader().load(model -> {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (model != null) {
                new UpdateDialog(activity, model).show();
            } else if (manual) {
                ToastUtils.showShort("已是最新版本");
            }
        });
    }
}
