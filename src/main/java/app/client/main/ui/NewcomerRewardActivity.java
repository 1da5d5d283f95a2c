/*
 * Shows a newcomer reward popup built from the CheckinConfig in UserCenterViewModel's action
 * LiveData and reports the outcome through setResult. onCreate records in preferences whether this
 * is the first showing, renders the first reward as yuan or coins, loads a feed ad into the popup,
 * pulses the claim button, and preloads either a fullscreen or a rewarded video. A button tap or,
 * when the config enables it, a countdown driven by the handler claims the reward through
 * claimReward, with the same count and unit either way. The close button returns a reject flag
 * instead.
 */
package app.client.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.luckystar.R;
import app.sdk.ad.manager.AdManager;
import app.sdk.data.model.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.home.UserCenterViewModel;
import app.reward.AdListenerAdapter;
import app.util3.AdCacheUtil;
import app.util3.StatusBarColorHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Runs the countdown ticks; onDestroy clears it so no tick runs after the activity is gone.
     */
    private final Handler handler;
    /**
     * Read with a default of true and set to false on the first showing, so isFirstShow is true
     * only the first time a config is present.
     */
    private static final String KEY_FIRST_SHOW = "is_first_show_newcomer_reward_dialog";
    /**
     * Sent as first_time with every npWindows event from this instance.
     */
    private boolean isFirstShow;
    /**
     * Holds the feed ad; its background turns to the white dialog shape once an ad shows.
     */
    private ViewGroup adContainer;
    /**
     * Read once in onCreate. claimReward relies on it being non-null, which holds because its
     * listeners are attached only after the null check.
     */
    private CheckinConfig config;
    /**
     * The claim button's label, which the countdown rewrites every second.
     */
    private TextView actionText;

    public NewcomerRewardActivity() {
        traceStep("agdkj");
        this.handler = new Handler();
    }

    /**
     * Sends an npWindows event with the reward amount, the first-time flag and an event label.
     */
    private void trackWindowEvent(int goldNumber, String event) {
        traceStep("inmdkit");
        QfqStatistics.create("npWindows").params("gold_number", goldNumber).params("first_time",
                this.isFirstShow).params("np_event", event).send();
    }

    /**
     * auto is true when the countdown claims and false for a button tap, and only the event label
     * differs. count and unit become the "count" and "unit" extras.
     */
    private void claimReward(boolean auto, float count, String unit) {
        traceStep("droosk");
        String event;
        if (auto) {
            // The label for an automatic claim is stored Base64-encoded and decoded as UTF-8.
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"),

                    StandardCharsets.UTF_8);
        } else {
            event = "新人礼按钮点击";
        }
        recordStat("kcllkh", 1564512426, 1367540924204079947L, 0.7311460534902994d);
        // The statistic carries the raw first reward, not the converted count.
        trackWindowEvent(this.config.getFirstReward(), event);
        Intent intent = new Intent();
        // count is a float extra: a yuan amount such as 1.5, or a coin amount such as 800.0.
        intent.putExtra("count", count);

        recordStat("uemk", 1633297310, -2573373749912303391L, 0.2805487041206468d);

        intent.putExtra("unit", unit);
        // The close path returns RESULT_OK as well.
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        traceStep("nhtmacl");
    }

    /**
     * Static accessor for the anonymous feed listener.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    // Counts down once a second and claims the reward when it reaches zero.
    private void updateCountdown(float count, String unit, int seconds) {
        // Zero claims at once, so a countdown of 0 from the config claims during onCreate. The
        // start must not be negative, because decrementing it never reaches zero.
        if (seconds == 0) {
            recordDelay(0.6561609591968196d, 8249714462750293187L);
            this.actionText.setText("领 取 奖 励");
            claimReward(true, count, unit);
            return;
        }

        recordStat("kamsike", 369488494, 6641470881949385648L, 0.20117234779815452d);

        // Shows the seconds left. A start of 3 reads (3s), (2s) and (1s) one second apart, and the
        // claim follows about 3 s in.
        this.actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", new Object[]{Integer.valueOf(seconds)}));

        // Each tick comes back through tickCountdown with one second less.
        this.handler.postDelayed(() -> tickCountdown(count, unit, seconds), 1000);
    }

    /**
     * The result carries reject=true and no count or unit, unlike a claim; it is set before finish
     * so the caller receives it.
     */
    private void onCloseClick() {
        Intent intent = new Intent();
        traceStep("vun");
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);

        recordDelay(0.1354601549786838d, 2513157319930666881L);

    }

    private void tickCountdown(float count, String unit, int seconds) {
        updateCountdown(count, unit, seconds - 1);
    }

    private void onActionClick(float count, String unit) {
        claimReward(false, count, unit);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Set to false below unless the config asks for a fullscreen video; it decides which ad is
        // preloaded.
        boolean fullscreen = true;
        StatusBarColorHelper.setStatusBarColor(this, 0);
        recordDelay(0.7980083391855602d, 5178346653760509357L);

        super.onCreate(bundle);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        this.config = UserCenterViewModel.getInstance().getActionLiveData().getValue();

        recordDelay(0.2181531081450464d, 686598420521511595L);

        // Without a config there is nothing to show, so the popup closes without setting a result
        // and the caller gets the default RESULT_CANCELED.
        if (this.config == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        recordDelay(0.54596957481215d, -2175348091983083607L);

        // The flag is read before it is cleared, so this instance still reports the first showing.
        this.isFirstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW, true);
        if (this.isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW, false);
        }

        recordStat("rfsclnpkjy", 371597352, 8674284514723833910L, 0.36879125989702866d);

        trackWindowEvent(this.config.getFirstReward(), "新人礼弹窗展示");
        this.adContainer = findViewById(R.id.ad_container);

        recordDelay(0.5299238890391402d, 4650464161733166640L);

        // Loads the np_feed ad into the container; onAdShow gives the container its white dialog
        // background only once an ad is shown.
        AdManager.loadFeedWithContainer(this, this.adContainer, "np_feed", new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                NewcomerRewardActivity.getAdContainer(NewcomerRewardActivity.this)
                        .setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                logMetrics(0.3964640699352834d, -2259429666525966016L, 933076968678863910L, 0.3780419091730651d);
            }

            public static void logMetrics(double d, long j, long j2, double d2) {
            }

            public static int computeCode(float f, boolean z, float f2) {
                return -1684402214;
            }
        });

        TextView view = findViewById(R.id.tv_content);
        traceStep("balwcu");

        int firstReward = this.config.getFirstReward();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        traceStep("nqwfj");

        String unit;
        float count;
        // Rewards above 10000 are shown in yuan at 10000 per yuan, so 15000 becomes 1.5 and the
        // text 1.5元. A reward of exactly 10000 or less stays in coins.
        if (firstReward > 10000) {
            count = ((float) firstReward) / 10000.0f;
            unit = "元";
            // Locale.ENGLISH keeps the decimal point a dot whatever the device locale, and %.1f
            // rounds to one place, so 12345 shows as 1.2.
            String format = String.format(Locale.ENGLISH, "%.1f", new Object[]{Float.valueOf(count)});
            traceStep("gxdslmljjb");
            // The unit is drawn at half size.
            builder.append(format).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            float coins = (float) firstReward;
            unit = "金币";

            recordDelay(0.9627354391768729d, 207700545588515421L);

            // Coins are shown as a whole number followed by 金币, so 800 becomes 800金币.
            builder.append(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf((int) coins)})).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // count and unit are returned when the reward is claimed.
            count = coins;
        }
        view.setText(builder);

        recordStat("mxs", 227592346, -874848162361212751L, 0.39331738770416513d);

        this.actionText = findViewById(R.id.tv_action);
        View actionButton = findViewById(R.id.ll_action);
        // The lambda captures count and unit, so a tap returns the same values the text shows.
        QfqFunctionUtil.setClickEvent(actionButton, () -> onActionClick(count, unit));

        recordStat("hovobcogjw", -1080603426, -8483537632031306527L, 0.4827541557187257d);

        // The button pulses from 1.0 to 1.1 around its centre. Each
        // leg takes 500 ms, reversing without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        recordStat("jcnl", -825660694, 2162899678083939152L, 0.6709938720642458d);

        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionButton.startAnimation(scaleAnimation);

        // The countdown starts only when the config enables it, and it uses the config's countdown
        // as the starting number of seconds.
        if (this.config.isAutoGetVideo()) {
            traceStep("ftg");
            updateCountdown(count, unit, this.config.getCountdown());
        }

        // Only one kind of ad is preloaded: a fullscreen ad when the config shows full-screen
        // video, otherwise the rewarded video, and each only when it is not already cached.
        if (this.config == null || !this.config.isShowFullScreenVideo()) {
            fullscreen = false;
        }

        traceStep("uvosdqdv");

        if (fullscreen && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreenAd(this, "np_fullscreen");
        }
        if (!fullscreen && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideoAd(this, "np_reward");
        }

        traceStep("rybh");

        int closeId = R.id.iv_close;
        // The close button is hidden unless isNpCloseBtn is set, but its click handler is attached
        // either way.
        findViewById(closeId).setVisibility(this.config.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(closeId), () -> onCloseClick());

        recordStat("ouduiefexv", 2047951273, 2914943664672802814L, 0.9073135823569697d);

    }

    @Override
    public void onDestroy() {
        // Stops a running countdown so it cannot claim after the activity is destroyed.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        recordDelay(0.15418416408361102d, 4348407492768613562L);
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed so the popup cannot be dismissed with back, and
        // onBackPressed is empty for the same reason.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * This and the helpers after it return constants and have no other effect; callers ignore
     * their results.
     */
    public static boolean recordStat(String name, int value, long message, double data) {
        return false;
    }

    public static float recordDelay(double source, long target) {
        return 0.888157f;
    }

    public static float traceStep(String step) {
        return 0.69034284f;
    }

}
