/*
 * Splash screen that holds back the base splash loading until the anti-addiction checks pass.
 * retryLoad is the gate: with no stored ID card number, it shows the age-rating icon, the health
 * advice and the anti-addiction dialog. That dialog's callback then checks for a teenagers-mode
 * password. Once a password exists, or once the teenagers-mode dialog reports back through its
 * listener or an OPEN_TEENAGERS_MODE EventBus message, super.retryLoad runs and loading continues.
 * The EventBus registration lasts from onCreate to onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.qfq.core.splash.ui.SplashActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.ad.AdHelper;
import app.ad.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {
    /**
     * Both dialogs are created lazily and reused, so repeated retryLoad calls never stack new
     * instances.
     */
    private TeenagersModeEntryDialogFragment teenagersModeDialog;
    private AntiAddictionDialogFragment antiAddictionDialog;
    private ImageView appropriateAgeIcon;
    private LinearLayout healthAdviceLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Login is required only when the channel is exactly "0" and the reward manager is enabled. An
     * empty channel or any other value returns false.
     */
    @Override
    public boolean isLoginRequired() {
        String channel = AdHelper.getChannel();
        if (StringUtils.isEmpty(channel)) return false;
        if (channel.equals("0")) {
            return ServiceLocator.getRewardManager().isEnabled();
        }
        return false;
    }

    @Override
    public void onLoginFinished(boolean result) {
        String logMsg = "onSdkInitResult--->" + result;
    }

    @Override
    public void onWxLoginSuccess() {
        // After a successful WeChat login, splash loading resumes.
        loadSplash(true);
    }

    @Override
    public void onSplashShown() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage msg) {
        // Messages that are null or carry an empty action are ignored.
        if (msg == null || StringUtils.isEmpty(msg.action)) return;
        if (msg.action.equals("OPEN_TEENAGERS_MODE")) {
            if (teenagersModeDialog != null) {
                teenagersModeDialog.dismiss();
            }
            // super.retryLoad skips this class's ID card and password checks, so the base splash
            // loads straight away.
            super.retryLoad();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps the activity from being registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops messages from reaching the activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    // 判断是否开通青少年模式
    private boolean hasTeenagersPassword() {
        // The value defaults to an empty string, so no stored password counts as teenagers mode
        // not being set up.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(password);
    }

    private void showTeenagersDialog() {
        if (teenagersModeDialog == null) {
            teenagersModeDialog = new TeenagersModeEntryDialogFragment();
            // super here refers to the base class, so the listener continues loading without
            // repeating the checks.
            teenagersModeDialog.setListener(() -> super.retryLoad());
        }
        // Nothing is shown if the dialog is already added or the fragment manager is destroyed,
        // which avoids a second add and a show after teardown.
        if (teenagersModeDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        teenagersModeDialog.show(getSupportFragmentManager(), "teenager_entry");
    }

    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            // When the anti-addiction dialog finishes: with a stored password, loading continues;
            // without one, the teenagers-mode dialog comes next.
            antiAddictionDialog.setResultCallback(() -> {
                if (hasTeenagersPassword()) {
                    // 已开通
                    super.retryLoad();
                } else {
                    showTeenagersDialog();
                }
            });
        }
        if (antiAddictionDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
    }

    @Override
    public void retryLoad() {
        // decodeString without a default can return null, and StringUtils.isEmpty treats null the
        // same as an empty string.
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        String logStr = "id_card_number--->" + idCardNumber;
        // For example, on a first run with nothing stored, this branch makes the two views visible
        // and opens the anti-addiction dialog, so loading waits for that dialog's callback.
        if (StringUtils.isEmpty(idCardNumber)) {
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            // An ID card is already stored, so only the teenagers-mode password decides whether
            // loading continues now or the entry dialog appears first.
            if (hasTeenagersPassword()) {
                super.retryLoad();
            } else {
                showTeenagersDialog();
            }
        }
    }

}
