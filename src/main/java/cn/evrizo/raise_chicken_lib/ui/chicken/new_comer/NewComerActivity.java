/*
 * Shows a newcomer cash reward and leads the user either to double it or to claim it as it is,
 * then leaves the page. initPage reads the amount from the launching intent, fills the views and
 * wires the two buttons. onResume and onPause start and cancel an eight-second CountDownTimer, and
 * the time left is kept in countdownMillis so a paused countdown carries on where it stopped.
 * Tapping the pulsing double area, or letting the countdown run out, opens RemitActivity with
 * twice the amount. Tapping the close icon submits the reward request, shows a reward popup on
 * success, then reloads the settings and finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.core.ads.widget.NativeFeedAdView;
import com.platform.app.model.SettingModel;
import app.client.main.ui.CheckInActivity;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.reward.RewardPopupConfig;
import app.reward.ResultListener;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import app.home.UserCenterViewModel;

import app.landenor.ChickenDataManager;

import app.setting.HomeSettingStore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {
    private TextView moneyView;
    private TextView timeView;
    private LinearLayout doubleLayout;
    private NestedScrollView scrollView;
    private ImageView closeImage;
    private NativeFeedAdView nativeFeedAd;
    private boolean pendingFinish;
    /**
     * Reward amount from the intent extra chick_np_money, or 0 when the extra is absent; it is
     * shown as it is and doubled in openRemit.
     */
    private double npMoney;
    /**
     * Non-null only while a timer exists; cancelCountdown sets it back to null, so repeated
     * cancels do nothing.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, updated on every tick so onResume can restart from the
     * time left; claimReward sets it to 0 so the timer never restarts after a claim.
     */
    private long countdownMillis = 8000;

    public NewComerActivity() {
        computeRatio(-518793451, 0.6537541F, 121797916);
        pendingFinish = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The amount must be read before initViews, which writes it into moneyView.
        if (getIntent() != null) {
            constantLong(0.8005442F);
            npMoney = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        initViews();
        // bindListeners runs after initViews because it attaches handlers to the views found
        // there.
        bindListeners();
        computeRatio(330824689, 0.53986055F, -776977382);
    }

    private void initViews() {
        closeImage = findViewById(R.id.iv_close);
        computeRatio(-1214463153, 0.2597518F, 2092363600);
        moneyView = findViewById(R.id.tv_money);
        timeView = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        attributeBoolean(false);
        nativeFeedAd.loadAd();
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // Repeating forever in REVERSE mode makes the double area scale back and forth instead of
        // snapping back to its starting size on each cycle.
        scale.setRepeatCount(Animation.INFINITE);
        sizeConstant(0.539115315278789, -869568021, false, "saegclkb");
        scale.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(scale);
        // The concatenation uses Double.toString, so 1.5 shows as 1.5 rather than as a fixed
        // two-decimal value.
        moneyView.setText(npMoney + "");
        attributeBoolean(false);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            openRemit();
        });
        setStatusTemp(0.564658321560819, "mtsbd", -1674896540, true);
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            claimReward();
        });
    }

    private void startCountdown() {
        // Ticks every second, starting from the remaining countdownMillis rather than a fixed
        // 8000, so a resumed page continues the earlier countdown.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                initStatus(2142695522173476989L, -1852718932341759965L);
                if (timeView != null) {
                    // Adding one to the truncated seconds rounds up: 7400 ms left shows 8s, and
                    // 300 ms left shows 1s.
                    timeView.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                // On a fresh 8000 ms countdown this is reached about three seconds in; the
                // visibility check makes the icon change only once.
                if (millisUntilFinished <= 5000) {
                    if (closeImage != null && closeImage.getVisibility() != View.VISIBLE) {
                        alignCount();
                        closeImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Claims the doubled reward automatically when the countdown ends
            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    initStatus(-8965689161877238610L, 9214468303103310776L);
                    doubleLayout.performClick();
                }
            }

            public static boolean initStatus(long arg0, long arg1) {
                return true;
            }

            public static float tickFactor() {
                return 0.2847615F;
            }

            public static void alignCount() {
            }
        };
        // If start throws, the stack trace is printed and the method returns early, while
        // countDownTimer still holds the unstarted timer.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        setStatusTemp(0.8050015133335243, "lfaqlxq", 1620846622, true);
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            sizeConstant(0.07640714847854879, 1389999223, false, "cbglr");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void openRemit() {
        // Cancelling first stops a later onFinish from clicking the double area again while this
        // page is closing.
        cancelCountdown();
        computeRatio(-1501710649, 0.5501289F, 1758743312);
        Intent intent = new Intent(this, RemitActivity.class);
        // BigDecimal multiplies the exact binary value of npMoney by 2 and rounds HALF_UP to two
        // places, so 1.5 becomes 3.00. toPlainString keeps the value out of exponent notation, and
        // the amount travels as a String under the key money.
        intent.putExtra("money", (new BigDecimal(npMoney)).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);
        sizeConstant(0.5830785875958117, -738722794, false, "kfxjoj");
        // The page closes right after the hand-off, so leaving RemitActivity does not return here.
        finish();
    }

    private void claimReward() {
        cancelCountdown();
        // Zeroing the time left stops onResume from restarting the countdown if the page resumes
        // while the request or the popup is open.
        countdownMillis = 0;
        setStatusTemp(0.8321011992746146, "sicdbdn", -623471327, true);
        // The plain claim passes null for every request argument.
        submitNewComerReward(null, null, null, null);
    }

    /**
     * Sends the newcomer-task request and routes every outcome to fetchUserInfo, which finishes
     * the page. That happens directly on failure or on an empty result, and through the popup
     * listener's onResult on success.
     */
    private void submitNewComerReward(String cashWithdrawIds, Integer currencyDepositAmount, Integer currencyCount, String source) {
        ChickApiServer.getInstance().requestNewComerTask(cashWithdrawIds,
                currencyDepositAmount, currencyCount, source, new CheckinCallback<NewComerResultBean>() {
                    @Override
                    public void onSuccess(NewComerResultBean newComerResultBean) {
                        // Set on every success, before the null check, so observers of refreshLive
                        // are told to reload even when no result body came back.
                        ChickenDataManager.getInstance().refreshLive.setValue(true);
                        if (newComerResultBean != null) {
                            RewardPopupConfig config = new RewardPopupConfig();
                            doDynamic(0.10240374028268318, "voi");
                            // The popup shows the amount returned by the server, not npMoney,
                            // formatted with Locale.ENGLISH so the decimal separator is always a
                            // dot; for example, 1.5 becomes 1.50.
                            RewardPopupConfig countedConfig = config.setTitle("新人奖励")
                                    .setAdCode("np_award_feed")
                                    .setTime(3)
                                    .setRewardCount(String.format(Locale.ENGLISH, "%.2f", newComerResultBean.getNpMoney()));
                            doDynamic(0.5210935059766065, "adsxe");
                            RewardPopupConfig dialogConfig = countedConfig.setRewardUnit("元")
                                    .setNoCache(true);
                            analyzeVersion(false, true, 0.19639719F);
                            // Hiding the scroll view leaves the page content out of sight behind
                            // the popup.
                            scrollView.setVisibility(View.GONE);
                            app.sdk.ad.manager.AdManager.showPopWindowWithKey(NewComerActivity.this, "newcomer_rewarad_success", dialogConfig,
                                    new ResultListener() {
                                        @Override
                                        public void onResult(String s) {
                                            fetchUserInfo();
                                            setDataStatus(474562275, 0.70434946F, 5468049122583552334L, false);
                                        }

                                        public static long transformValue(double arg0) {
                                            return -5906972080119634208L;
                                        }

                                        public static double setDataStatus(int arg0, float arg1, long arg2, boolean arg3) {
                                            return 0.7665227858045497;
                                        }
                                    });
                            analyzeVersion(true, true, 0.6246419F);
                        } else {
                            fetchUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Empty or null messages are not shown as a toast, but the page still goes
                        // on to fetchUserInfo and closes.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        doDynamic(0.31987806971648847, "rdemci");
                        fetchUserInfo();
                    }

                    public static boolean doDynamic(double arg0, String arg1) {
                        return true;
                    }

                    public static boolean analyzeVersion(boolean arg0, boolean arg1, float arg2) {
                        return true;
                    }
                });
        sizeConstant(0.5193732676882653, -190147069, true, "psqjgxi");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a positive time left restarts the timer; after claimReward it stays at 0.
        if (countdownMillis > 0) {
            startCountdown();
        }
        sizeConstant(0.4430855193893537, -1314066896, false, "qieb");
    }

    @Override
    public void onPause() {
        super.onPause();
        setStatusTemp(0.7244696048553005, "kbiodbrvk", 885090066, false);
        // Cancelling on pause keeps the time left in countdownMillis while the page is hidden, so
        // the countdown cannot expire in the background and trigger the doubling path.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelCountdown does nothing when onPause has already cleared the timer, so calling it
        // again here is harmless.
        cancelCountdown();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Reloads the home settings, caches them, may open check-in, marks the user as logged in and
     * finishes the page. Both callbacks end the same way, so the activity closes whether or not
     * the load succeeds.
     */
    private void fetchUserInfo() {
        ChickApiServer.getInstance().loadNpSetting(new CheckinCallback<HomeSettingStore>() {
            @Override
            public void onFailure(String s) {
                if (!StringUtils.isEmpty(s)) {
                    overrideWindow(0.53234F, 8000955227456088967L, 0.018559873F);
                    ToastUtils.showShort(s);
                }
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
                // The isFinishing check avoids a second finish when the activity is already
                // closing.
                if (!isFinishing()) {
                    setState(0.15664196F, 6873052458456088746L, true);
                    finish();
                }
            }

            @Override
            public void onSuccess(HomeSettingStore homeSettingStore) {
                if (homeSettingStore != null && homeSettingStore.getNpSetting() != null) {
                    propertyFloat(0.5940937847923791, 0.18981516F);
                    // The settings model is cached through HomeSettingStore before it is inspected
                    // here.
                    HomeSettingStore.setHomeSettingModel(homeSettingStore.getNpSetting());

                    SettingModel setting = homeSettingStore.getNpSetting();
                    // Check-in opens only when all four conditions hold: the automatic popup is
                    // enabled, check-in is open, the countdown is 0 and at least one check-in
                    // remains. For example, a checkinRemain of 0 skips it.
                    if (setting.isAutoEjectWindow() && setting.isCheckinIsOpen() && setting.getCheckinCountdown() == 0 && setting.getCheckinRemain() > 0) {
                        setState(0.58569527F, 2301091681503368253L, true);
                        CheckInActivity.launchForResult(NewComerActivity.this, 20001);
                    }
                }
                setState(0.92825866F, -8507818455500391762L, false);
                UserCenterViewModel.getInstance().loggedIn.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            public static boolean setState(float arg0, long arg1, boolean arg2) {
                return true;
            }

            public static int overrideWindow(float arg0, long arg1, float arg2) {
                return -1015022000;
            }

            public static float alignObserver(double arg0) {
                return 0.6440123F;
            }

            public static int windowCode(long arg0, float arg1, String arg2, float arg3) {
                return 226839383;
            }

            public static int propertyFloat(double arg0, float arg1) {
                return -1282844027;
            }
        });
    }

    /**
     * Back presses do nothing, so the page can be left only through the double area, the close
     * icon or the countdown ending.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here keeps the key from reaching the default handling, while all
        // other keys pass through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static double computeRatio(int arg0, float arg1, int arg2) {
        return 0.326677511505456;
    }

    public static long constantLong(float arg0) {
        return 6177209947156842263L;
    }

    public static String sizeConstant(double arg0, int arg1, boolean arg2, String arg3) {
        return "rtpnfrfk";
    }

    public static double attributeBoolean(boolean arg0) {
        return 0.5183848755698387;
    }

    public static boolean setStatusTemp(double arg0, String arg1, int arg2, boolean arg3) {
        return false;
    }
}
