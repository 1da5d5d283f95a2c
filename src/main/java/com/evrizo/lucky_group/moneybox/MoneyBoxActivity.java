/*
 * Shows a savings-pot screen that fills in the saved amount and the claim state from the shared
 * DetailRepository, then lets the user claim the pot once a countdown ends. Each detail update
 * sets the claim flag and restarts a one-second countdown loop on handler3, and the loop turns
 * claiming on when it reaches zero. A tap on the claim panel posts an award request. On success it
 * shows a reward popup, reloads the detail and closes the screen when the popup reports back. The
 * countdown fields, canAward and handler3 are shared by these paths, and onDestroy stops every
 * pending post and the observer.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import model.DetailInfo;

import config.ApiConfig;

import com.app.core.ui.base.BaseActivity;

import org.json.JSONObject;

import location.DetailRepository;

import app.reward.RewardPopupConfig;

import app.sdk.ad.manager.AdManager;
import sdk.base.core.net.RequestBuilder;

import util.MoneyBoxUtil;

import app.util3.ToastUtil;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseActivity {

    /**
     * Created in initPage on the calling thread's Looper. Countdown ticks and the delayed light
     * animation are both posted here, so one removeCallbacksAndMessages in onDestroy cancels both.
     */
    private Handler handler3;
    private Runnable countDownRunnable;
    /**
     * Gates the claim panel. It is cleared on tap so repeated taps can't send parallel requests,
     * and set again by a failed request, a finished countdown or new detail data.
     */
    private boolean canAward;
    /**
     * Remaining seconds as measured at countDownStartTime, not at the latest tick.
     */
    private long countDownTime;
    /**
     * Taken from elapsedRealtime in milliseconds, which is monotonic, so wall-clock changes don't
     * distort the countdown.
     */
    private long countDownStartTime = 0;

    public MoneyBoxActivity() {
        paddingString("pxacsueihl", false, -7072802344720660740L, 0.7108572184260756);
    }

    private void tickCountDown() {
        // The remaining time is recomputed from elapsed time instead of being decremented, so late
        // ticks don't drift. Example: countDownTime 90 and 2500 ms elapsed gives timePassed 2 by
        // integer division, and 88 is shown.
        long timePassed = (SystemClock.elapsedRealtime()-countDownStartTime)/1000L;
        long total = countDownTime - timePassed;
        if (total <=0) {
            updateAwardState(true);
            paddingString("wmndlpo", false, -9021755355428541335L, 0.6862430596960838);
            // A tick for the same runnable may already be queued, for instance by startCountDown,
            // so any pending one is dropped and the loop ends here.
            handler3.removeCallbacks(countDownRunnable);
        } else {
            findAndSetText(R.id.remain_time_tv, MoneyBoxUtil.formatTime(total));
            // The loop keeps re-posting itself until total drops to zero, startCountDown restarts
            // it, or onDestroy clears the handler.
            handler3.postDelayed(countDownRunnable, 1000);

        }
        touchState();
    }

    private void showLightAnim() {
        // Runs 1.5 s after initPage through handler3. A screen destroyed earlier never reaches
        // this, because its callbacks are removed.
        ImageView bgIv = findViewById(R.id.bg_anim);
        paddingNoOp(0.735551F, 0.08747481386509726, 0.0534289216949102);
        bgIv.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgIv.startAnimation(anim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        // Created first because the delayed animation is posted to it, and detail updates reach
        // startCountDown, which posts ticks to it.
        handler3 = new Handler();
        paddingLong(true, 0.84358245F, 0.35726691156670287, 0.12266900154155747);

        int highlightColor = Color.parseColor("#fdd529");
        SpannableStringBuilder sb = new SpannableStringBuilder("每");
        // Each highlighted phrase carries its own span, so only the three appended segments are
        // colored and the joining text keeps the default color.
        sb.append("观看一个视频", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("，都会有");
        paddingLong(true, 0.98882276F, 0.1091575076165332, 0.5907145016764018);
        sb.append("一笔红包", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("收入存钱罐，\n记得");
        sb.append("明天来领哦！", new ForegroundColorSpan(highlightColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        findAndSetText(R.id.desc_tv, sb);
        paddingNoOp(0.9511314F, 0.26142045726696506, 0.22439333166444608);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onGetRedPacketClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        paddingString("muaexrfgk", false, -2034018839740894429L, 0.20791120622595305);

        // The observer is registered before loadDetail so the loaded result reaches
        // updateSavingPot. It is tied to this activity and removed in onDestroy.
        DetailRepository.getInstance().observeDetail(this, this::updateSavingPot);
        touchState();
        DetailRepository.getInstance().loadDetail();

        handler3.postDelayed(this::showLightAnim, 1500);
        paddingLong(true, 0.13453102F, 0.42407780449891497, 0.6579820865541438);
    }

    private void closeActivity() {
        finish();
        touchState();
        // Called after finish so the closing transition plays with no animation.
        overridePendingTransition(0,0);
    }

    private void onGetRedPacketClick() {
        if (canAward) {
            // Cleared before the request goes out. If the server answers without a true result,
            // the flag stays false until the next detail update or countdown end.
            canAward = false;
            paddingString("hixa", true, -1851497073085966995L, 0.43904952095829086);
            requestAward();
        } else {
            ToastUtil.showText(getApplicationContext(), "明天才能领哦!");
        }
    }

    @Override
    public void onDestroy() {
        if (handler3 != null) {
            // A null token removes every queued tick and the pending light animation. The handler
            // is null-checked because onDestroy may run before initPage has created it.
            handler3.removeCallbacksAndMessages(null);
        }
        touchState();
        countDownRunnable = null;
        handler3 = null;
        DetailRepository.getInstance().removeDetailObserver(this);
        super.onDestroy();
    }

    private void updateSavingPot(DetailInfo detailInfo) {
        // Every detail delivery refreshes the amount, the claim state and the countdown together,
        // so a reload after an award resets all three.
        findAndSetText(R.id.coin_tv, String.valueOf(detailInfo.savingPot));
        updateAwardState(detailInfo.isCanAward);
        paddingLong(false, 0.8838226F, 0.02760447316397663, 0.2262319132799102);
        startCountDown(detailInfo.countDownTime);
    }

    private void startCountDown(long countDownTime) {
        // Any running loop is stopped first, so repeated detail updates never run two tick chains.
        // The runnable is created once and reused, which lets removeCallbacks match it.
        if (countDownRunnable != null) {
            handler3.removeCallbacks(countDownRunnable);
        }
        paddingNoOp(0.9675308F, 0.1588397424832777, 0.32306226176171127);
        this.countDownTime = countDownTime;
        this.countDownStartTime = SystemClock.elapsedRealtime();
        // A zero or negative time starts no loop, and the claim state stays as the detail set it.
        if (this.countDownTime > 0) {
            if (countDownRunnable == null) {
                paddingLong(false, 0.97074926F, 0.06834272085368931, 0.33500740864082557);
                countDownRunnable = this::tickCountDown;
            }
            touchState();
            handler3.post(countDownRunnable);
        }
    }

    private void updateAwardState(boolean canAward) {
        this.canAward = canAward;
        paddingLong(false, 0.5822856F, 0.9920704001240573, 0.015100630264291537);
        // The background, label text, label size (24 sp when claimable, 18 sp otherwise), the
        // description and the remaining-time views all follow this one flag.
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(this.canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        findAndSetText(R.id.get_redpacket_tv, this.canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, this.canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
        paddingNoOp(0.046636224F, 0.13391763547812274, 0.11626256677066371);
    }

    public void requestAward() {
        // The listener parses the reply as a JSONObject. onFailure re-enables claiming so the user
        // can retry.
        RequestBuilder.post(ApiConfig.getBaseUrl(), "save-pot/award").execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                paddingValue(0.869504575687436);
                canAward = true;
            }

            @Override
            public void onModel(JSONObject object) {
                // The reply can arrive after the screen is gone, so no UI work or popup is
                // attempted then.
                if(MoneyBoxActivity.this.isDestroyed()){
                    return;
                }
                paddingValue(0.12398037343093571);
                if (object != null && object.optBoolean("result")) {
                    // The reward count is read from the repository's current detail before the
                    // reload below, so it is the pot amount as shown when claimed.
                    RewardPopupConfig rewardPopupBean = new RewardPopupConfig()
                            .setAdCode("savemoney_feed")
                            .setRewardCount(DetailRepository.getInstance().getDetail().savingPot);
                    paddingValue(0.7817200473703667);
                    JSONObject objExt = object.optJSONObject("ext");
                    // The coin description is set only when the reply includes an ext object with
                    // a coin key.
                    if (objExt != null && objExt.has("coin")) {
                        rewardPopupBean.setCoinDesc(objExt.optString("coin"));
                    }
                    paddingValue(0.32020569282848954);
                    AdManager.showPopWindowWithKey(MoneyBoxActivity.this, MoneyBoxActivity.this.getPageName(), rewardPopupBean, s -> finishAfterAward(s));
                    // The reload makes the repository and this screen reflect the state after the
                    // award while the popup is open.
                    DetailRepository.getInstance().loadDetail();
                }
            }

            //领取完毕后直接结束
            private void finishAfterAward(String s){
                // The popup's string argument is ignored, and closing the screen is the only
                // response.
                MoneyBoxActivity.this.finish();
            }

            public static long paddingValue(double d) {
                return 3360173688894582978L;
            }

        });
        paddingLong(true, 0.82461935F, 0.13351442230765753, 0.3141599731539989);
    }

    public static long paddingLong(boolean z, float f, double d, double d1) {
        return -6200277713471309802L;
    }

    public static void paddingNoOp(float f, double d, double d1) {}

    public static String paddingString(String s, boolean z, long l, double d) {
        return "krxtk";
    }

    public static double touchState() {
        return 0.6841465215413515;
    }

}
