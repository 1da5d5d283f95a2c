/*
 * Shows the result screen after a feeding, styled as a dialog. initPage binds the views, then
 * loadData reads the new figures from ChickenDataManager and builds one ConstraintSet for the
 * layout, then loadAd requests a feed ad. loadData picks one of two layouts: if the weight before
 * this feeding already met the award threshold, the progress block is hidden and the chicken spans
 * the card; otherwise a spinning coin, an animated progress bar and withdrawal text are shown. The
 * shared ConstraintSet is later reused by the progress animation and by showCloseButton, so
 * loadData must run before either. Back is swallowed, so leaving goes through the ok or close
 * buttons, which may open RedPacketRewardActivityDialog first.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.core.ads.widget.FeedAdView;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.reward.AdListenerAdapter;

import app.landenor.ChickenDataManager;

import app.ad.ServiceLocator;

import vch.qfq.raise_chicken_lib.R;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    private ImageView topBgImage;
    private ConstraintLayout contentLayout;
    private View whiteBg;
    private ImageView chickenImage;
    private TextView addWeightText;
    private ImageView goldImage;
    private TextView addMoneyText;
    private TextView withdrawProgressText;
    private ImageView okButton;
    private LinearLayout parentLayout;
    /**
     * Set in loadData when the weight before this feeding is at least awardWeight; it picks the
     * layout branch and stops onClick from opening the red packet dialog.
     */
    private boolean rewardReached;
    private ImageView smallRedPacketImage;
    private ImageView closeButton;
    private ProgressBar progressBar;
    private CustomRoundImageView progressShadow;
    private ConstraintSet constraintSet;
    private ImageView chickenShine;
    private ImageView goldShineImage;
    private FeedAdView feedAdView;
    private boolean initialized;
    private Animation goldShineAnimation;

    private Activity hostActivity;

    private double weight;

    /**
     * Award threshold, in the same units as weight; it becomes the progress bar maximum and,
     * divided by ten, the yuan target in the withdrawal text.
     */
    private int awardWeight;
    private double addWeight;
    /**
     * addWeight divided by ten to three decimals with one trailing zero removed, e.g. 28.5 gives
     * 2.850 and then "2.85", while 20 gives "2.00" since only one zero is stripped.
     */
    private String balance;
    private ValueAnimator progressAnimator;

    private Group progressGroup;

    private Animation rotateAnimation;

    /**
     * Left empty so the system back action cannot close the screen; onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 动画进度条并应用圆角
     *
     * @param progress 目标进度值
     * @param duration 动画时长
     */
    private void animateProgress(int progress, long duration) {
        // A call made while the animation is still running is ignored, so its new target and
        // duration are dropped.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }

        // 创建数值动画
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // 更新进度值
                if (progressBar != null) {
                    progressBar.setProgress(value);
                }

                // 计算并应用圆角效果
                int wholeWidth = progressBar.getMeasuredWidth();
                // Width of the rounded shadow that tracks the filled part, e.g. value 50, max 100
                // and a 600px bar give 300px minus 6dp; while this is not positive the shadow
                // keeps its previous width.
                int rightMargin = value * wholeWidth / progressBar.getMax() - SizeUtils.dp2px(6);
                if (rightMargin > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, rightMargin);
                    progressShadow.setImageResource(R.drawable.pb_shadow);
                    // Applying the whole shared set every frame also re-applies what
                    // showCloseButton stored in it, so the ok button's visibility is not undone by
                    // the animation.
                    constraintSet.applyTo(contentLayout);
                }
            }
        });

        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is cancelled and dropped so its listener stops touching views of the
        // destroyed screen.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();  // 取消任何正在运行的动画
            progressAnimator = null;    // 防止内存泄漏
        }

        rewardReached = false;
        balance = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }

        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }

        if (chickenShine != null) {
            chickenShine.clearAnimation();
            chickenShine.setAnimation(null);
        }

        if (goldShineImage != null) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }

    public void feedback(View target) {
        if (target == null) {
            return;
        }

        // Installs a touch listener that shrinks the view while pressed; it replaces any earlier
        // touch listener on that view.
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处理按下和释放事件
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时缩小至 0.8 倍
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 松开时恢复原大小
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                        break;
                }
                // 返回 false，以便进一步处理 onClick 事件
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and ok behave the same way.
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            // The red packet dialog opens only when the threshold was not yet reached, and gets
            // this feeding's gain as a double extra.
            if (!rewardReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }

            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never reaches the default handler that would finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: loadData needs the bound views, and loadAd may call showCloseButton at
        // once, which relies on the ConstraintSet built in loadData.
        bindViews();
        loadData();
        loadAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    public void bindViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBg = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okButton = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = findViewById(R.id.iv_close);
        progressShadow = findViewById(R.id.pb_iv_shadow);
        chickenShine = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        feedAdView = findViewById(R.id.ad_feed_view);

        // 为关闭按钮添加点击监听
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        feedback(closeButton);
        feedback(okButton);
    }

    public void loadAd() {
        feedAdView.setListener(new AdListenerAdapter() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                showCloseButton();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showCloseButton();
            }
        });

        // 只在第一次请求广告的时候使用 chicken_npfeeding_feed 广告位
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            feedAdView.setAdCodeAndLoad("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            feedAdView.setAdCodeAndLoad("chicken_feeding_feed");

        }

        // Without this, the buttons would only appear after an ad shows or fails.
        if (!ServiceLocator.getRewardManager().isEnabled()) {
            showCloseButton();
        }
    }

    public void loadData() {
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();
        // If there is no index data, the fields stay 0, so current is 0 and 0 >= 0 marks the
        // reward as reached.
        if (indexData != null) {
            weight = indexData.getWeight();
            addWeight = ChickenDataManager.getInstance().getAddWeight();
            awardWeight = indexData.getAwardweight();
        }

        // 保留两位小数，四舍五入
        String currentWeightStr = new BigDecimal(weight).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double current = 0;
        if (!StringUtils.isEmpty(currentWeightStr)) {
            current = Double.parseDouble(currentWeightStr);
        }
        // 保留三位小数，末尾为0时去掉，如2.850显示为2.85
        balance = new BigDecimal(addWeight).divide(new BigDecimal(10), 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(balance)) {
                if (balance.endsWith("0")) {
                    balance = balance.substring(0, balance.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Compares the weight before feeding, so a feeding that crosses the line still takes the
        // progress branch: awardWeight 150, weight 151, addWeight 3 gives current 148, which is
        // below 150.
        if (current >= awardWeight) {
            rewardReached = true;
        }

        // 加斤
        String addText = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString spannableString = new SpannableString(addText);
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), addText.length() - 1, addText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(spannableString);

        // 旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // 设置动画重复次数和时长
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
        rotateAnimation.setDuration(2000); // 动画时长 2 秒
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 使用线性插值器，使动画平滑

        chickenShine.startAnimation(rotateAnimation);

        // Cloned from the current layout and kept as a field, so later edits from animateProgress
        // and showCloseButton build on these constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        if (rewardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            // With the progress block gone, the chicken is stretched to the card's right edge.
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);

            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            // 金币旋转动画
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            // 设置动画重复次数和时长
            goldShineAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
            goldShineAnimation.setDuration(2000); // 动画时长 2 秒
            goldShineAnimation.setInterpolator(new LinearInterpolator()); // 使用线性插值器，使动画平滑

            goldShineImage.startAnimation(goldShineAnimation);

            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(ConstraintSet.RIGHT, R.id.iv_chicken);
            // The chicken ends at the coin so both fit on one row.
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);

            constraintSet.clear(ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // Progress and max share the units of weight; the animation target is truncated, e.g.
            // weight 120.7 animates from 0 to 120 over three seconds.
            progressBar.setMax(awardWeight);

            // 设置进度并启动动画
            animateProgress((int) weight, 3000);

            addText = String.format(getResources().getString(R.string.balanceAdd), balance);
            spannableString = new SpannableString(addText);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), addText.length() - 1, addText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(spannableString);

            // 提现进度
            currentWeightStr = new BigDecimal(weight).divide(new BigDecimal(10), 2, RoundingMode.HALF_UP).toPlainString();
            // awardWeight / 10 keeps its decimal part, so 155 shows as 15.5 and 150 as 15.
            addText = String.format(getResources().getString(R.string.withdrawalProgress), currentWeightStr + "/" + new BigDecimal(awardWeight).divide(BigDecimal.TEN).toPlainString() + "元");
            spannableString = new SpannableString(addText);
            try {
                // Colour, size and bold are applied from index 5 to the end; if the formatted text
                // is shorter, setSpan throws IndexOutOfBoundsException, which is caught and leaves
                // the text unstyled.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, addText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, addText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, addText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            withdrawProgressText.setText(spannableString);
        }

        // All layout edits above take effect in this single apply.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Ok is shown through the shared ConstraintSet so later applyTo calls from the progress
     * animation keep it visible; the close button is set directly. If loadData has not built the
     * set yet, only the close button appears.
     */
    public void showCloseButton() {
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }

        closeButton.setVisibility(View.VISIBLE);
    }

}
