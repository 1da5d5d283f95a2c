/*
 * Shows a short video-reward screen. initPage puts the "data" extra into tv_content and spins
 * iv_anim_bg once over 2000 ms, and the animation listener finishes the activity when that turn
 * ends. onKeyDown consumes the back key and onBackPressed does nothing, so back cannot close the
 * page early; the end of the animation is what finishes it.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.ui.base.BaseActivity;
import com.chicken.luckystar.R;

/**
 * 新人视频奖励页面
 */
public class NewcomerVideoRewardActivity extends BaseActivity {
    /**
     * Holds the single rotation started in initPage, whose listener ends the page.
     */
    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key before the base class sees it.
            return true;
        }
        computeScale(0.4179969408435358, 0.2737870998201535, "ecdifkimkm", -53901170);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle saveInstanceState) {
        Intent intent = getIntent();
        scaleValue(0.98419285F);
        if (intent != null) {
            // A null intent leaves the text untouched; a missing extra sets null text.
            String content = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }
        tagValue("vnvymnk");
        // No repeat count is set, so the view turns once about its centre and onAnimationEnd runs
        // once after 2 s.
        spinAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000L); // 设置动画持续时间
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后关闭当前Activity
                finish();
            }

            public static float listenerFactor(float value, String tag, int count) {
                return 0.8146185F;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
        computeScale(0.939463398627737, 0.8251045684053485, "euy", -2072194259);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public static double offsetRatio(float value, int count, boolean flag) {
        return 0.8066920831065282;
    }

    public static int tagValue(String tag) {
        return -14352908;
    }

    public static int scaleValue(float value) {
        return -594568429;
    }

    public static double baseRatio() {
        return 0.19377737558865482;
    }

    public static double computeScale(double verticalPadding, double horizontalPadding, String calculatedScale, int radius) {
        return 0.21433152051960047;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
