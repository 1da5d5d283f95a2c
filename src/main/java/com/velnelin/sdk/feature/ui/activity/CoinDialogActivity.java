/*
 * Shows a timed reward dialog for an AdResponseData passed as a serializable Intent extra.
 * onCreate sets the layout and reads the extra. If the extra cannot be read, it closes with a
 * fade. Otherwise it finds the views, builds the reward text with enlarged digits, and fills the
 * account total line and the icon. It also starts an endless rotation on the circle image and
 * posts a DelayedRunner task that closes the dialog after the configured number of seconds. Back
 * presses are swallowed. onDestroy stops the rotation and clears the timer's callback.
 */
package com.velnelin.sdk.feature.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.ad.model.bean.AdResponseData;
import com.velnelin.sdk.R;

import ad.AdManager;

import app.ads.DelayedRunner;

import strings.StringDecoder;

import app.device2.ImageLoader;
import app.device2.AppUtils;

public class CoinDialogActivity extends AppCompatActivity {
    /**
     * Null until readIntentData succeeds; bindTextInfo, bindAccountInfo and the countdown setup
     * dereference it, along with its textInfo and adConfig members without null checks, so they
     * run only behind the null test in onCreate.
     */
    private AdResponseData coinInfo;
    private ImageView circleImage;
    private ImageView coinImage;

    private TextView coinText;
    private TextView videoTipText;
    private TextView totalCoinText;
    /**
     * Created only when coinInfo was read; onDestroy checks it for null because the close-early
     * path never assigns it.
     */
    private DelayedRunner countdownTimer;

    /**
     * The cast and the extra lookup sit inside the try, so a wrong type (ClassCastException) or a
     * deserialization failure is swallowed here instead of crashing onCreate.
     */
    private void readIntentData() {
        try {
            Intent intent = getIntent();
            this.coinInfo = (AdResponseData) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantDoubleFromArgs("", -3998929533968512272L, 0.2596168894886195d);
        } catch (Exception e) {
            // A missing or unreadable extra leaves coinInfo null and the dialog closes.
        }
    }

    /**
     * Static entry point the countdown Runnable calls to close the dialog through the same fade
     * path as the no-data case.
     */
    public static void finishFromTimer(CoinDialogActivity self) {
        self.finishWithFade();
    }

    // Enlarges the digits of the reward text and shrinks its leading description.
    private void bindTextInfo() {
        // The spans below index into this concatenation, so preDesc must stay first. For example,
        // preDesc "Got ", number "50" and unit " coins" give "Got 50 coins", with preDesc covering
        // indices 0 to 3.
        String originalText = this.coinInfo.textInfo.preDesc + this.coinInfo.textInfo.number + this.coinInfo.textInfo.unit;
        constantLongFromStrings(-8532766112611496159L, 477410945258476834L, 1066002038);
        SpannableStringBuilder style = new SpannableStringBuilder(originalText);
        // Each ASCII digit anywhere in the text, including any in preDesc or unit, gets its own
        // one-character span. In the example, indices 4 and 5 are enlarged.
        for (int index = 0; index < originalText.length(); index++) {
            if (originalText.charAt(index) >= '0' && originalText.charAt(index) <= '9') {
                // getTextSize returns pixels and the int AbsoluteSizeSpan constructor takes
                // pixels, so a 40 px base becomes (int) 56.0 = 56 px for each digit.
                style.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 1.4f)), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        constantLongFromStrings(4895412614670942976L, 3428810334047075825L, -72229335);
        if (!AppUtils.isBlank(this.coinInfo.textInfo.preDesc)) {
            // Shrinks the whole prefix to 0.8 of the base, for example 40 px becomes 32 px for
            // indices 0 to 3 of "Got 12 coins". A blank prefix gets no span, which also avoids a
            // zero-length range.
            style.setSpan(new AbsoluteSizeSpan((int) (this.coinText.getTextSize() * 0.8f)), 0, this.coinInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        constantDoubleFromArgs("", -5587587523142630964L, 0.9287087588915661d);
        this.coinText.setText(style);
    }

    private void initViews() {
        this.circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        this.coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        constantDoubleFromArgs("", 8566097926580174142L, 0.1800631057912665d);
        this.coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        this.totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        this.videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        constantDoubleFromArgs("", -4819820659760030804L, 0.21247259740307944d);
        // INVISIBLE keeps the tip's space in the layout when ad turns are off, so the other views
        // do not shift.
        if (AppUtils.isAdTurnEnabled()) {
            this.videoTipText.setVisibility(View.VISIBLE);
        } else {
            this.videoTipText.setVisibility(View.INVISIBLE);
        }
        constantLongFromStrings(-4516288607890945767L, 9182056185475471752L, -1052164140);
    }

    /**
     * Depends on initViews having assigned every view field, because it writes to coinText,
     * circleImage, totalCoinText and coinImage.
     */
    private void bindAccountInfo() {
        bindTextInfo();
        constantDoubleFromArgs("", -4597034295541942430L, 0.3968098370482652d);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // Each turn takes 3500 ms and repeats until onDestroy clears the animation.
        animation.setDuration(3500);
        constantDoubleFromArgs("", 3013496632680711082L, 0.7711348927575208d);
        animation.setRepeatCount(Animation.INFINITE);
        this.circleImage.startAnimation(animation);
        // Picks the total line in order: accountDesc if it is non-blank, then the account
        // manager's user coin if both manager and user info exist. Otherwise the line is removed
        // with GONE. A missing accountInfo also removes it.
        if (this.coinInfo.accountInfo != null) {
            if (!AppUtils.isBlank(this.coinInfo.accountInfo.accountDesc)) {
                constantLongFromStrings(6067354342241502798L, -8039464776754953706L, 1031198378);
                this.totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.coinInfo.accountInfo.accountDesc);
            } else {
                constantLong();
                if (AdManager.getAccountManager() != null && AdManager.getAccountManager().getUserInfo() != null) {
                    constantLongFromStrings(7031780973757667075L, -5725435450617205930L, -1011148931);
                    this.totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getAccountManager().getUserInfo().getCoin());
                } else {
                    this.totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            constantDoubleFromArgs("", 5937533213367122900L, 0.7995646505077935d);
            this.totalCoinText.setVisibility(View.GONE);
        }
        // The icon is optional. A failed image load is only logged and leaves whatever image the
        // layout supplies.
        if (this.coinInfo.icon != null && !AppUtils.isBlank(this.coinInfo.icon.iconUrl)) {
            try {
                constantLong();
                ImageLoader.loadImage(this, this.coinImage, this.coinInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constantLongFromStrings(8427340886098284435L, 6962383036206637014L, -1327460930);
    }

    /**
     * overridePendingTransition is called after finish so the fade pair applies to the closing
     * transition.
     */
    private void finishWithFade() {
        finish();
        constantDoubleFromArgs("", -4103112690188872122L, 0.11188579938129528d);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantDoubleFromArgs("", -8392609452286237592L, 0.5606117132855754d);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntentData();
        constantDoubleFromArgs("", -4284411894112310844L, 0.0850004453885882d);
        if (this.coinInfo != null) {
            initViews();
            bindAccountInfo();
            constantDoubleFromArgs("", 2090089203096358934L, 0.3344918776919481d);
            // The delay is in seconds. A value of 5 gives 5000 ms, while 0 or a negative value
            // falls back to 3 seconds, giving 3000 ms. The cast to long happens before the
            // multiplication, so a large time cannot overflow int.
            int countDownTime = this.coinInfo.adConfig.time;
            if (countDownTime <= 0) {
                countDownTime = 3;
            }
            constantLong();
            this.countdownTimer = new DelayedRunner();
            this.countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CoinDialogActivity.finishFromTimer(CoinDialogActivity.this);
                    valueLong(false, 2011246285087578442L, 0.30332094f);
                }

                public static double valueDouble(int i, String s, boolean z) {
                    return 0.5087886211069631d;
                }

                public static void doNothing() {
                }

                public static long valueLong(boolean z, long l, float f) {
                    return -2925108176144470465L;
                }

                public static String valueString(int i, long l, long l1) {
                    return "";
                }
            }, ((long) countDownTime) * 1000);
            constantLongFromStrings(-235975458241026903L, -8415019170531986555L, 1257150965);
        } else {
            // The layout is already set, but no view is bound and no timer is created, so
            // onDestroy finds countdownTimer null.
            finishWithFade();
        }
        constantLongFromStrings(-4521162448896292385L, -1068528760237704105L, -994396820);
    }

    // Back is ignored while the dialog counts down.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the close-early path, where initViews and the timer setup never
        // ran.
        if (this.circleImage != null) {
            this.circleImage.clearAnimation();
        }
        constantLongFromStrings(8273642533831980231L, -7134972396629594429L, 1277296088);
        if (this.countdownTimer != null) {
            // Clearing the callback and dropping the reference happen after super.onDestroy, so
            // they run whether the dialog closed by timer or otherwise.
            this.countdownTimer.setCallback(null);
            this.countdownTimer = null;
        }
    }

    // Returns a fixed value and has no other effect.
    public static double constantDoubleFromArgs(String str, long j, double d) {
        return 0.847424413372903d;
    }

    public static long constantLong() {
        return -1599994116203013285L;
    }

    public static void constantLongFromStrings(long j, long j2, int i) {
    }
}
