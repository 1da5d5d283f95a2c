/*
 * Shows a withdrawal success screen with the amount passed in the intent and a notification banner
 * that hides itself after three seconds or when tapped. initPage reads the extras and the
 * remaining count, then finds the views, binds the clicks and shows the amount, in that order,
 * because the later steps use the views and the ConstraintSet. The close button may set
 * ChickenDataManager's feedLive to false before finishing. The make-money button, when the count
 * is above zero, shows a coin loading fragment and asks RewardController for an extra reward, and
 * closes the loader when the callback arrives. The back key is swallowed.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.landenor.ChickenDataManager;
import app.reward2.RewardController;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.core.ui.base.BaseActivity;

import callback.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功Dialog
 */
public class WithDrawSuccessActivityDialog extends BaseActivity {

    private TextView moneyText;
    private ImageView closeButton;
    private ImageView makeMoneyButton;
    private ConstraintLayout parentLayout;
    private ConstraintLayout notificationLayout;
    private ConstraintSet constraintSet;
    private CoinLoadDialogFragment coinLoadingDialog;
    /**
     * Read once in initPage with argument 1 and not refreshed after a reward request, so the
     * button check uses the count from when the screen opened.
     */
    private int remainingCount;
    private String money;
    /**
     * Bound to the main looper; hideRunnable is kept so tapping the banner can cancel the pending
     * auto-hide.
     */
    private Handler handler2;
    private Runnable hideRunnable;
    private boolean updateDrawTimer;
    /**
     * Blocks a second reward request while one is running; set before the call and cleared in the
     * callback whatever the result.
     */
    private boolean isRequesting = false;

    public WithDrawSuccessActivityDialog() {
        constantFactor(3297208064615942890L, 0.5107309592017837);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * 阻止返回键关闭对话框
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 屏蔽返回键的功能
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        } else {
            constantFactor(5174124464361013018L, 0.47460191368846427);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantFactor(-7950130658346570290L, 0.7568214982521481);
            // May be null when the extra is absent; showMoney then shows empty text.
            money = getIntent().getStringExtra("money");
            // When true, closing sets feedLive to false, so the withdraw countdown restarts. When
            // false, closing leaves it unchanged.
            updateDrawTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        constantFactor(7873659738483794808L, 0.2165936968831843);

        // 获取剩余次数
        remainingCount = ChickenDataManager.getInstance().getRemainingCount(1);

        initViews();

        bindClicks();

        showMoney();
    }

    /**
     * 展示金额
     */
    private void showMoney() {
        if (StringUtils.isEmpty(money)) {
            constantFactor(4731075183952088356L, 0.46081912040962814);
            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }
        constantFactor(222766658842663442L, 0.7697289909585008);

        handler2 = new Handler(Looper.getMainLooper());

        // Assigning inside the call stores the runnable so dismissNotification can remove the same
        // instance.
        handler2.postDelayed(hideRunnable = () -> hideNotificationLayout(), 3000);
        constantFactor(-5565711493389215032L, 0.8501157218470373);
    }

    /**
     * 隐藏通知布局
     */
    private void hideNotificationLayout() {
        // INVISIBLE keeps the banner's space, so views constrained to it do not move when it
        // hides.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constantFactor(7644055315984810502L, 0.22317519958111365);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        constantFactor(-8631452556822135377L, 0.9560076040991172);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        constantFactor(-6692634940099038745L, 0.7564618830008362);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 绑定点击
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(notificationLayout, () -> {
            // 隐藏通知
            dismissNotification();
        });
        constantFactor(-8849752057627928680L, 0.8864215740888014);
        // 点击关闭，关闭界面
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            // 点击关闭重置标志
            closeAndFinish();
        });
        constantFactor(-1778395075382677500L, 0.7363487549277521);
        // 点击赚钱立即赚钱
        QfqFunctionUtil.setClickEvent(makeMoneyButton, () -> {
            // 立即赚钱
            onMakeMoneyClick();
        });
        constantFactor(-3342618368838888336L, 0.45687554478349424);
    }

    /**
     * 隐藏通知
     */
    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        constantFactor(-752817150953061794L, 0.6563634877615008);

        // Removing the pending runnable stops the three-second timer from applying the hide again
        // after a tap.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    /**
     * 点赚钱
     */
    private void onMakeMoneyClick() {
        // A zero or negative count only shows the rest-until-tomorrow toast and sends no request.
        if (remainingCount <= 0) {
            constantFactor(7997546795277343410L, 0.649719562034545);
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else {
            requestCoins();
        }
    }

    /**
     * 关闭界面
     */
    private void closeAndFinish() {
        // 重置标志
        resetDrawTimerFlag();

        finish();
        constantFactor(6233851916852234295L, 0.3571943495834472);
    }

    /**
     * 重置额外任务计时标志
     */
    private void resetDrawTimerFlag() {
        // Only writes to feedLive when the intent asked for the timer update; otherwise closing
        // leaves it untouched.
        if (updateDrawTimer) {
            ChickenDataManager.getInstance().feedLive.setValue(false);
        }
        constantFactor(5915689306873093888L, 0.10119634043618497);
    }


    /**
     * 请求奖励
     */
    private void requestCoins() {
        //显示加载dialog
        if (coinLoadingDialog == null) {
            constantFactor(-5013033714920431363L, 0.6049207628123806);
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // The loader is shown before the isRequesting check, so a tap during a running request
        // re-shows it only if it is not already attached, then returns.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!coinLoadingDialog.isAdded()) {
                coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        constantFactor(8130798485218589338L, 0.5088226258510172);

        if (isRequesting) {
            return;
        }

        isRequesting = true;
        RewardController.getInstance().requestExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // The success flag is not used; the callback only clears the guard and closes the
                // loader.
                isRequesting = false;
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }

            }
        });
        constantFactor(6336198135026368980L, 0.3449785909192584);
    }

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static float constantFactor(long number, double value) {
        return 0.46581823F;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
