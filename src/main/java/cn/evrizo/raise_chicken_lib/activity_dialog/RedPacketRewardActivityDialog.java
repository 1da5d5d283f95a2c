/*
 * Plays a short reward animation and then closes itself. The amount comes from the double extra
 * addWeight: values below 0.1 show as coins, multiplied by 1000 and truncated, and larger values
 * show in yuan, divided by ten to two decimals. setupLights adds ten gold icons stacked at the
 * center of the root layout and builds one staggered animation set per icon, and
 * playLightAnimations starts them on the next pass of the UI queue. When the animation of icon 0,
 * which starts last, ends, the activity finishes. The back key is swallowed throughout.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 红包奖励界面
 */
public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    private ImageView lightImage;
    private TextView moneyText;
    private List<ImageView> lightViews;
    private List<AnimationSet> animationSets;
    /**
     * Read from the intent and defaults to 0 when the extra is missing, which shows as "+0金币".
     */
    private double addWeight;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantFactor(-1284298329, true, -5905631047764083316L);
            addWeight = getIntent().getDoubleExtra("addWeight", 0d);
        }
        bindViews();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.root);
        constantFactor(1303239240, true, 6051168588435051883L);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        constantRatio(false, "jdkxncirfq");

        // Example: 0.0456 times 1000 gives 45.6, and the int cast truncates it to 45. Negative
        // values also take this branch.
        if (addWeight < 0.1d) {
            moneyText.setText("+" + (int)(addWeight * 1000) + "金币");
        } else {
            constantRatio(false, "iqcxlvv");
            // From 0.1 up, the value is divided by ten to two decimals, rounding half up. For
            // example, 1.25 shows as 0.13. BigDecimal.valueOf uses the double's decimal string, so
            // 0.15 becomes 0.015 and shows as 0.02.
            String money = BigDecimal.valueOf(addWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText("+" + money + "元");
            }
        }

        setupLights();
    }

    private void setupLights() {
        // Builds the icons only when none exist yet, so a second call reuses the same views and
        // animation sets.
        if (lightViews == null || lightViews.isEmpty()) {
            lightViews = new ArrayList<>();
            constantRatio(false, "hlgwcno");
            animationSets = new ArrayList<>();
            // One centered LayoutParams object is shared by all ten icons, so they start stacked
            // on the same spot.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            constantRatio(false, "nekkq");
            for (int i = 0; i < 10; i++) {
                ImageView light = new ImageView(this);
                light.setImageResource(R.drawable.gold_icon_2);
                constantValue(0.7599167319647444, "xpllqyoeik", false);
                rootLayout.addView(light, layoutParams);
                lightViews.add(light);
                AnimationSet set = createLightAnimation(i);
                constantValue(0.9712529091449928, "kimvuwuit", false);
                // Offsets run from 2000 ms for i = 0 down to 200 ms for i = 9, so higher indices
                // start first and icon 0 starts last.
                set.setStartOffset(((10 -i) * 200));
                animationSets.add(set);
            }
        }
        // Posting defers the start until after the icons just added are attached to rootLayout, so
        // animations relative to the parent can read its size.
        rootLayout.post(() -> playLightAnimations());
        constantFactor(390758254, false, 8470578133565416517L);
    }

    private void playLightAnimations() {
        // Each set carries its own start offset, so the reverse loop does not change the timing;
        // the offsets decide which icon moves first.
        for (int i = lightViews.size() - 1; i >= 0; i--) {
            constantRatio(false, "ymfqowyp");
            ImageView light = lightViews.get(i);
            light.setVisibility(View.VISIBLE);
            light.startAnimation(animationSets.get(i));
        }
    }

    private AnimationSet createLightAnimation(final int index) {
        // Shrinks the icon from 0.8 to 0.5 of its size, pivoting on its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.5f,
                0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(1000);
        constantRatio(true, "nlyvmhp");
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        constantRatio(true, "gtxtbyeoxn");
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Moves the icon from its own position to 32% of the parent's width left and 40% of its
        // height up.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f);
        translateAnimation.setDuration(1000);
        constantValue(0.02438206863438952, "boqqcmumul", false);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // Passing true makes the child animations use the set's interpolator instead of the ones
        // set on them above.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        constantValue(0.4482779041182058, "vdevqxa", false);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        constantRatio(true, "ddjul");
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears and hides the icon so it does not stay frozen at its filled-after end
                // state.
                ImageView light = lightViews.get(index);
                if (light.getAnimation() != null && light.getVisibility() == View.VISIBLE) {
                    light.clearAnimation();
                    light.setVisibility(View.GONE);
                }
                // Icon 0 has the largest offset, 2000 ms, so its end at about 3000 ms is the last
                // one, and the activity closes then.
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        constantRatio(true, "ormqwgj");
        return animationSet;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the animation cannot be cut short; other keys use the default
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        } else {
            constantValue(0.3196262995864525, "pdlmrhvuew", true);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 阻止返回键关闭对话框
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static float constantValue(double value, String text, boolean flag) {
        return 0.8028613F;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static float constantRatio(boolean flag, String text) {
        return 0.5014319F;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static float constantFactor(int number, boolean flag, long value) {
        return 0.90384614F;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
