/*
 * Full-screen reward dialog shown as an activity: it reads the chicken's current and award
 * weights, turns them into a displayed coin or cash amount, flips the card in with an animation
 * and then pulses the challenge button. Tapping the challenge button shows a loading dialog and
 * builds a two-option quiz, from a bundled asset file while the stored local index is below 5,
 * otherwise from the server. The chosen quiz is stored in the shared Cache under "answer_data"
 * before AnswerActivityDialog is started and this one finishes. The close button appears only
 * after a 3 second delay, back presses are swallowed, and closing may first play a full-screen
 * video ad.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.ad.manager.AdManager;
import app.core.ads.widget.NativeFeedAdView;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.Cache;

import app.util5.FileUtils2;

import app.reward.ListenerUtils;
import app.reward.Nonnull;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import app.landenor.ChickenDataManager;

import app.reward2.WithdrawSettings;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {
    private ConstraintSet contentConstraints;
    private ImageView closeButton;
    private NativeFeedAdView nativeFeedAd;
    private TextView moneyText;
    private ImageView challengeImage;
    /**
     * Award weight from the index data; showRewardAmount divides it evenly among the configured
     * ratio entries to get the width of each weight interval.
     */
    private double awardWeight;

    private ConstraintLayout contentLayout;

    private LottieAnimationView fingerAnimation;
    /**
     * Current weight from the index data; showRewardAmount also adds the running total to it on
     * each of its two passes, so after initPage it no longer equals the fetched value.
     */
    private double weight;

    private LoadingDialogFragment loadingDialog;
    private TextView unitText;
    /**
     * Set on the first ad request and never cleared, so later close taps while the video loads or
     * plays do nothing.
     */
    private boolean adRequested=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The order matters: the weights must be loaded before showRewardAmount, and bindViews
        // must run before anything that touches the views or contentConstraints.
        loadIndexData();
        bindViews();
        setupClickListeners();
        scheduleReveal();
        showRewardAmount();
        playEntranceAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (challengeImage != null) {
            challengeImage.clearAnimation();
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();

        // The constraint snapshot taken here is reused by showCloseButton and the animation end
        // listener: they flip one view's visibility and re-apply the whole set to the layout.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick() );
        QfqFunctionUtil.setClickEvent(challengeImage, () -> startChallenge());
    }

    /**
     * 加载首页数据
     */
    private void loadIndexData() {
        IndexData data = ChickenDataManager.getInstance().getIndexData();
        if (data != null) {
            weight = data.getWeight();
            awardWeight = data.getAwardweight();
        }
    }

    /**
     * 发起答题请求
     */
    private void requestAnswerData() {
        ChickApiServer.getInstance().submitAnswer(new CheckinCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean data) {
                dismissLoadingDialog();
                // Only the first question in the response is used; an empty or missing list just
                // shows a toast and leaves the dialog open.
                if (data == null || data.getAnswerList() == null || data.getAnswerList().getList() == null || data.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                AnswerBean.AnswerListBean.ListBean answerData = data.getAnswerList().getList().get(0);

                List<String> answerlist = answerData.getAnswerlist();
                int answercode = answerData.getAnswercode();
                // answercode is the index of the correct entry in answerlist, so it must fall
                // inside the list before it is read.
                if (answerlist == null || answercode < 0 || answercode >= answerlist.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }
                String rightAnswer = answerlist.get(answercode);
                // Removing the correct entry leaves only wrong answers, so the random pick below
                // can never return the correct one.
                answerlist.remove(answercode);
                // If the question had just one option, nothing further happens: the loading dialog
                // is already gone and this dialog stays open.
                if (answerlist.size() > 0) {
                    Random random = new Random();
                    String wrongAnswer = answerlist.get(random.nextInt(answerlist.size()));

                    CustomAnswerBean answerBean = new CustomAnswerBean();
                    answerBean.setQuestion(answerData.getQuestion());
                    CustomAnswerBean.AnswerData    rightData = new CustomAnswerBean.AnswerData();
                    rightData.setCorrect(true);
                    rightData.setAnswerContent(rightAnswer);
                    CustomAnswerBean.AnswerData wrongDaAnswerDatata = new CustomAnswerBean.AnswerData();
                    wrongDaAnswerDatata.setCorrect(false);
                    wrongDaAnswerDatata.setAnswerContent(wrongAnswer);
                    List<CustomAnswerBean.AnswerData> answerList = new ArrayList<>();
                    // The correct option goes second when its original index was above 0 and first
                    // when it was 0, so its position follows the source loosely. For example,
                    // answercode 2 puts the random wrong answer above the correct one.
                    if (answercode >0) {
                        answerList.add(wrongDaAnswerDatata);
                        answerList.add(rightData);
                    }else  {
                        answerList.add(rightData);
                        answerList.add(wrongDaAnswerDatata);
                    }

                    answerBean.setData(answerList);

                    // The quiz is put in the cache before the next activity starts, which is how
                    // it reaches AnswerActivityDialog.
                    Cache.getInstance().put("answer_data",answerBean);
                    startActivity(new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class));
                    finish();

                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 加载本地答题数据
     */
    private void loadLocalAnswerData() {
        // Which entry of the bundled quiz list to use comes from MMKV, defaulting to 0.
        int localAnswer=MMKV.defaultMMKV().decodeInt("localAnswerIndex",0);
        String data= FileUtils2.readAssetText(this,"answer/localAnswerData.json");
        String s="s--->"+data;
        List<CustomAnswerBean> answerPlanList = JSON.parseArray(data, CustomAnswerBean.class);
        // Any failure here (no entries, or an index outside the list) falls back to the server
        // request, so the loading dialog is dismissed on both paths.
        if(answerPlanList!=null && answerPlanList.size()>0 && localAnswer>=0 && localAnswer<answerPlanList.size()){

            CustomAnswerBean answerData = answerPlanList.get(localAnswer);
            Cache.getInstance().put("answer_data",answerData);
            startActivity(new Intent(this, AnswerActivityDialog.class));
            dismissLoadingDialog();
            finish();
        }else {
            requestAnswerData();
        }
    }

    /**
     * 启动定时器，3秒后显示关闭按钮
     */
    private void scheduleReveal() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(() -> showCloseButton(), 3000);
    }

    /**
     * 处理奖励金额显示
     */
    private void showRewardAmount() {
        String weightGainProportion = WithdrawSettings.getInstance().getWeightGainProportion();
        if (!StringUtils.isEmpty(weightGainProportion)) {
            // Each comma-separated value is the reward ratio for one equal slice of the award
            // weight range; the slice is picked by how far the current weight has reached.
            String[] split = weightGainProportion.split(",");
            for (String s : split) {
                String str="对应的兑换比例---》"+s;
            }

            try {
                if (split.length > 0) {

                    // Interval width is awardWeight divided by the number of ratios, rounded
                    // half-up to 2 decimals. Example: awardWeight 10 with ratios "0.1,0.2,0.3,0.4"
                    // gives 2.50.
                    BigDecimal bigDecimal = new BigDecimal(awardWeight).divide(new BigDecimal(split.length), 2, RoundingMode.HALF_UP);
                    String huafen="每个区间的体重值--->"+bigDecimal.doubleValue();
                    double totalMonty=0.0d;
                    // Two passes, each adding the ratio for the interval the weight is in.
                    // Continuing the example with weight 3: pass one picks index 1 (0.2), total
                    // 0.2, weight becomes 3.2; pass two again picks index 1, total 0.4.
                    for (int i=0;i<2;i++) {
                        int  huafenweizhi=(int) (weight/ bigDecimal.doubleValue());
                        String dangqian="当前处于的区间为:"+huafenweizhi;
                        // A weight beyond the last interval is clamped to the last ratio rather
                        // than indexing past the array.
                        if (huafenweizhi>=split.length) {
                            huafenweizhi=split.length-1;
                        }
                        double monty16 = Double.parseDouble(split[huafenweizhi]);
                        totalMonty=totalMonty+monty16;
                        weight=weight+totalMonty;
                    }
                    // Totals below 0.1 are shown as coins at 1000 per unit (0.05 gives 50);
                    // otherwise the total is divided by ten and shown as yuan with 2 decimals (0.4
                    // gives "0.04").
                    if (totalMonty<0.1) {
                        int moneyInt=(int)(totalMonty*1000);
                        moneyText.setText(moneyInt+"");
                        unitText.setText("金币");
                    }else {
                        BigDecimal divide = new BigDecimal(totalMonty).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
                        String moneyS=divide.toPlainString();
                        moneyText.setText(moneyS+"");
                        unitText.setText("元");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        contentConstraints.setVisibility(closeButton.getId(), View.VISIBLE);
        contentConstraints.applyTo(contentLayout);
    }

    /**
     * 开始答题挑战
     */
    private void startChallenge() {
        showLoadingDialog();
        int localAnswer=MMKV.defaultMMKV().decodeInt("localAnswerIndex",0);
        // The first five quizzes come from the asset file; from index 5 on, every challenge goes
        // to the server.
        if(localAnswer<5){
            loadLocalAnswerData();
        }else{
            requestAnswerData();
        }

    }

    /**
     * 播放入场动画
     */
    private void playEntranceAnimation() {
        // 设置相机距离
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);

        // 创建动画组件
        ObjectAnimator rotationYAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        // The set duration applies to each child, so the flip runs from 500 to 1500 ms while the
        // other animations end at 1000 ms.
        rotationYAnimator.setStartDelay(500);

        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven keyframes spaced evenly: the card grows to 0.2, holds there until halfway, then
        // grows through 0.4 and 0.8 to full size.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationYAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotationYAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // 添加动画结束监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);

                Animation pulseAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // Reverse mode with infinite repeats makes the challenge button pulse between the
                // two scales until onDestroy clears it.
                pulseAnimation.setRepeatCount(Animation.INFINITE);
                pulseAnimation.setRepeatMode(Animation.REVERSE);
                pulseAnimation.setDuration(500);
                challengeImage.startAnimation(pulseAnimation);
            }
        });
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // isAdded stops a second show on repeated taps, and the destroyed check avoids showing on
        // a fragment manager that is torn down.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭加载对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理关闭点击事件
     */
    private void onCloseClick() {
        // A server-side setting decides whether closing first plays a full-screen video or simply
        // finishes.
        if (WithdrawSettings.getInstance().getAfterChickAnswerWindowClosed()) {
            showRewardVideo("chicken_ansclose_fullscreen");
        } else {
            finish();
        }
    }

    private void showRewardVideo(String videoCode) {
        if (StringUtils.isEmpty(videoCode)) {
            finish();
            return;
        }
        if (adRequested) {
            return;
        }
        adRequested = true;
        AdManager.loadFullScreenVideoByCode(this, videoCode, new Nonnull() {
            @Override
            public void onVideoSkip() {
                // A skip hands this same listener to ListenerUtils instead of finishing directly.
                ListenerUtils.registerCallback(this);
            }

            @Override
            public void onVideoShow(String s) {

            }

            @Override
            public void onResponse(boolean success, String msg) {
                AnswerAwardActivityDialog.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
