/*
 * Shows a two-choice quiz in a dialog-style activity. The question arrives through the shared
 * Cache under "answer_data", not through the intent. initPage takes that entry, binds the views,
 * fills in the question and then wires the clicks, so every handler sees a bound bean and cloned
 * constraint sets. A correct pick shows a loading dialog and requests a rewarded video; on
 * success, requestAward asks the server for the award and opens ExtraRPAccountActivityDialog. A
 * wrong pick only marks the choice and reveals the finger hint, so the user can still pick the
 * other option. The back key is swallowed, so the close button is the user's way out.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.device2.AdSelector;
import app.sdk.ad.manager.AdManager;
import app.core.ads.widget.NativeFeedAdView;
import chick.api.CheckinCallback;
import chick.api.ChickApiServer;
import com.app.core.ui.base.BaseActivity;
import app.landenor.ChickenDataManager;
import app.reward.Nonnull;
import app.reward.ListenerUtils;
import app.util.Cache;
import app.util.IdUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 答题领奖页面
 */
public class AnswerActivityDialog extends BaseActivity {

    private ImageView closeButton;

    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ImageView resultImageOne;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultImageTwo;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;
    private ConstraintLayout contentLayout;

    /**
     * Snapshots cloned from the live layouts in bindViews. Edits to them only take effect when
     * applyTo is called on the matching layout. Because each set is reused, a later applyTo also
     * carries every earlier change made to it.
     */
    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;
    private ConstraintSet contentConstraints;

    private CustomAnswerBean answerBean;

    private NativeFeedAdView nativeFeedAd;

    private CountDownTimer countDownTimer;

    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Set only on a correct pick; once true, further clicks return early, so the reward flow
     * starts at most once. A wrong pick leaves it false.
     */
    private boolean answered = false;

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The bean is taken from the process-wide cache and removed straight away, so a second
        // read of the key finds nothing and the page closes through the else branch.
        Object answerBeanObj = Cache.getInstance().get("answer_data");
        if (answerBeanObj instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) answerBeanObj;
            Cache.getInstance().remove("answer_data");
            bindViews();
            showQuestion();
            bindClicks();
        } else {
            // A missing, null or wrongly typed entry ends the page before any view is bound.
            finish();
        }

    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::chooseAnswerOne);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::chooseAnswerTwo);
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 选择答案A
     */
    private void chooseAnswerOne() {
        selectAnswer(0);
    }

    /**
     * 选择答案B
     */
    private void chooseAnswerTwo() {
        selectAnswer(1);
    }

    /**
     * 展示题目
     */
    private void showQuestion() {
        // 广告
        nativeFeedAd.loadAd();

        // Appending an empty string makes a null question show as the text "null" instead of
        // passing null to setText.
        questionText.setText(answerBean.getQuestion() + "");
        List<CustomAnswerBean.AnswerData> answerList = answerBean.getData();
        // Options are filled in only when the list has exactly two entries. With any other size,
        // the texts and icons keep their layout defaults, but the timer below still starts.
        if (answerList != null && answerList.size() == 2) {
            CustomAnswerBean.AnswerData answerOne = answerList.get(0);
            boolean isAnswerOneCorrect = answerOne.isCorrect();
            // The icon for each option is chosen up front; selectAnswer later makes it visible
            // through that option's ConstraintSet.
            if (isAnswerOneCorrect) {
                resultImageOne.setImageResource(R.drawable.correct_icon);
            } else {
                resultImageOne.setImageResource(R.drawable.wrong_icon);
            }
            answerOneText.setText("A  " + answerOne.getAnswerContent());

            CustomAnswerBean.AnswerData answerTwo = answerList.get(1);
            boolean isAnswerTwoCorrect = answerTwo.isCorrect();
            if (isAnswerTwoCorrect) {
                resultImageTwo.setImageResource(R.drawable.correct_icon);
            } else {
                resultImageTwo.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + answerTwo.getAnswerContent());

            // All four anchors of the finger animation are cleared before reconnecting, so it sits
            // exactly over one option: the first if it is correct, otherwise the second.
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);

            if (isAnswerOneCorrect) {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            contentConstraints.applyTo(contentLayout);
        }

        // Five seconds after the question appears, the finger hint becomes visible through
        // contentConstraints. onTick does nothing, so the 1000 ms interval has no visible effect.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择答案
     */
    private void selectAnswer(int answerIndex) {
        // Returns early after a correct pick, and also for an index past the list, for example
        // index 1 with a one-item list.
        if (answered) {
            return;
        }
        List<CustomAnswerBean.AnswerData> answerList = answerBean.getData();
        if (answerList == null || answerIndex >= answerList.size()) {
            return;
        }
        // Cancelling stops the pending onFinish. A wrong pick then shows the finger itself; a
        // correct pick leaves it in whatever state it was.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CustomAnswerBean.AnswerData answerData = answerBean.getData().get(answerIndex);
        if (answerData.isCorrect()) {
            // 选对了
            answered = true;
            if (answerIndex == 0) {
                // On a correct pick, the chosen option gets the success background and white text,
                // and its result icon is shown by applying the edited clone to that option's
                // layout.
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultImageOne.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (answerIndex == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultImageTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultImageTwo.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            // The loading dialog is created once and reused. The isDestroyed and isAdded checks
            // keep show from running on a destroyed manager or adding the same fragment twice.
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            // The anonymous callback stores the last name passed to onVideoShow in videoName, so
            // the name is available when onResponse fires.
            AdManager.loadRewardedVideoByCode(this, "chicken_ans_reward", new Nonnull() {

                public String videoName;

                @Override
                public void onResponse(boolean success, String transId) {
                    // The loading dialog is dismissed on both outcomes. On failure only a toast
                    // appears, and because answered is already true the options stay locked.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    if (success) {
                        // The same source value 4 is passed to the stored-count lookup, the report
                        // and the award request. The video name is encrypted with QfqAESUtil only
                        // if onVideoShow supplied one; otherwise null is passed on.
                        int ecpm = AdSelector.getStoredCount(4);
                        String encryptedVideoName = null;
                        if (videoName != null) {
                            encryptedVideoName = QfqAESUtil.encrypt(videoName);
                        }
                        IdUtils.reportRewardEcpm(transId, ecpm, 4, encryptedVideoName);
                        requestAward(transId, ecpm, 4, encryptedVideoName);
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoSkip() {
                    // When the video is skipped, this callback object itself is handed to
                    // ListenerUtils instead of ending the flow here.
                    ListenerUtils.registerCallback(this);
                }

                @Override
                public void onVideoShow(String videoName) {
                    this.videoName = videoName;
                }
            });
        } else {
            // 选错了
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            // A wrong pick shows the finger hint at once instead of waiting for the timer, and
            // answered stays false so the other option can still be chosen.
            contentConstraints.applyTo(contentLayout);
            if (answerIndex == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultImageOne.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (answerIndex == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultImageTwo.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultImageTwo.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
    }

    /**
     * 请求奖励
     */
    private void requestAward(String transId, int effectiveCpmPrice, int awardSource, String advName) {
        // The request passes a fixed trailing argument of 2. On success, it advances the local
        // answer counter and the award stage before checking the feed data.
        ChickApiServer.getInstance().requestAdAward(transId, effectiveCpmPrice, awardSource, advName, 2, new CheckinCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // localAnswerIndex is an MMKV counter capped at 5. Starting from 0 it goes 1, 2,
                // 3, 4, 5, and a stored 5 stays 5.
                int answerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (answerIndex < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", answerIndex + 1);
                }
                ChickenDataManager.getInstance().setAwardStage(2);
                // The chicken's weight is updated and the follow-up page opened with missionType 2
                // only when the response carries feed data. Without it, the counter and stage
                // still change but this page stays open.
                if (data != null && data.getFeed() != null) {
                    ChickenDataManager.getInstance().setWeight(data.getFeed().getWeight());
                    ChickenDataManager.getInstance().loadedLive.setValue(true);
                    ChickenDataManager.getInstance().setAddWeight(data.getFeed().getAddWeight());
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A null or empty error message produces no toast; the page stays open in either
                // case.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * 重写back键事件
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        // Every view field is looked up here. The ConstraintSets must be cloned after the views
        // exist, because clone copies the constraints each layout has at that moment.
        contentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultImageOne = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultImageTwo = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);

        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }


    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the page. Every other key takes the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
