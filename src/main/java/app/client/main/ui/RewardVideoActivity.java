/*
 * Shows a full-screen reward page: the text from the "data" intent extra is displayed while a
 * background view spins one full turn about its center over two seconds, and the activity finishes
 * itself when that animation ends. The status bar colour is set to transparent before
 * super.onCreate. onDestroy cancels the animation.
 */
package app.client.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.main.R;

import app.util3.StatusBarColorHelper;

public class RewardVideoActivity extends AppCompatActivity {
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarColorHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the text view empty.
            String title = intent.getStringExtra("data");
            TextView tv = findViewById(R.id.tv_content);
            tv.setText(title);
        }
        float pivot = 0.5f;
        // Pivot 0.5 relative to the view itself rotates it about its own center.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, pivot, Animation.RELATIVE_TO_SELF, pivot);
        long duration = 2000;
        spinAnimation.setDuration(duration);
        // 转完一圈后关闭页面
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ends the page exactly one 2000 ms turn after it starts.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View bgView = findViewById(R.id.iv_anim_bg);
        bgView.startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            // Cancels the animation if the activity is destroyed before the turn completes.
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
