/*
 * Shows a centred feed-count dialog that closes itself after a three-second countdown.
 * showWithCount shows the dialog, stores the count and runs updateFeedView; the views that method
 * uses are bound in onViewCreated. onResume starts the countdown unless it has already finished,
 * onPause cancels it, and remainingMillis carries the time left from one to the other. When the
 * countdown ends, the dialog dismisses, may post a guide event on EventBus, and calls the close
 * listener. onDestroy resets the timer state and stops the animations so the instance can run
 * again from the start.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private TextView feedCountView;
    private ImageView feedIconView;

    private ImageView starBgView;
    /**
     * Number shown in the text; showWithCount sets it before updateFeedView formats it.
     */
    private int feedCount;

    /**
     * When true, onFinish posts a guide event, and lastStep picks which one.
     */
    private boolean guideEnabled = false;
    private boolean lastStep = false;

    private OnCloseListener closeListener;

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the auto-close countdown; it starts at 3000, onTick lowers it, and
     * onDestroy puts it back to 3000.
     */
    private long remainingMillis = 3000;
    /**
     * Stops startTimer from creating a second timer while one is running; onPause clears it when
     * it cancels the timer.
     */
    private boolean timerStarted = false;
    /**
     * Set once the countdown completes so that onResume does not restart it; onDestroy clears it.
     */
    private boolean isFinished = false;
    private Animation rotationAnim;
    private Animation scaleAnim;

    private void bindViews(View dialogView) {
        feedCountView = dialogView.findViewById(R.id.tv_feed_count);
        starBgView = dialogView.findViewById(R.id.iv_star_bg);
        feedIconView = dialogView.findViewById(R.id.iv_feed_icon);

    }

    /**
     * Formats feedCount into the feedCount2 string and enlarges its trailing digits, then starts
     * the star background spinning and the feed icon scaling in.
     */
    private void updateFeedView() {
        if (null != feedCountView) {
            String count = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString spannableString = new SpannableString(count);
            // Enlarge the trailing number in the text
            int start = count.length() - String.valueOf(feedCount).length();
            int end = count.length();
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            try {
                feedCountView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        rotationAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        // INFINITE repeat, a 2000 ms duration and a linear interpolator keep the star turning at a
        // constant rate of one turn every two seconds.
        rotationAnim.setRepeatCount(Animation.INFINITE);
        rotationAnim.setDuration(2000L);
        rotationAnim.setInterpolator(new LinearInterpolator());
        starBgView.startAnimation(rotationAnim);

        scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnim.setDuration(725L);
        feedIconView.startAnimation(scaleAnim);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Centres the window at full width and content height on a transparent background, so only the
     * layout's own drawing shows around the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();

                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onPause() {
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String message = "isFinish--->" + isFinished;
        // A countdown that has already finished is not restarted, so a resumed dialog does not
        // dismiss twice or post its events again.
        if (!isFinished) {
            startTimer();
        }
    }

    /**
     * Builds a new CountDownTimer over remainingMillis with 1000 ms ticks, so a resumed timer runs
     * only for the time left; e.g. if it is paused after the tick at 2000 ms, it resumes counting
     * from 2000 ms rather than 3000.
     */
    public void startTimer() {
        String message = "isStartTimer--->" + timerStarted;
        if (timerStarted) {
            return;
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so that a paused countdown resumes with the time left
                remainingMillis = millisUntilFinished;
            }

            // Marks the countdown done, dismisses, and when guideEnabled is true posts
            // NEXT_GUIDE_STEP with 7 or LAST_GUIDE_END, depending on lastStep; then it calls the
            // close listener if one is set.
            @Override
            public void onFinish() {
                isFinished = true;
                safeDismiss();
                if (guideEnabled) {
                    if (!lastStep) {
                        EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 7));
                    } else {
                        EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                    }
                }
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        try {
            countDownTimer.start();
            // The flag is set only after start returns normally, so a failed start leaves the next
            // resume free to try again.
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog, then stores the count and runs updateFeedView to fill the text and start
     * the animations.
     */
    public void showWithCount(FragmentManager manager, String tag, int count) {
        super.show(manager, tag);
        this.feedCount = count;
        String message = "feedCount--->" + count;
        updateFeedView();
    }

    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public interface OnCloseListener {
        void close();
    }

    /**
     * Chooses the event onFinish posts: LAST_GUIDE_END when true, NEXT_GUIDE_STEP otherwise.
     */
    public void setLastStep(boolean last) {
        lastStep = last;
    }

    /**
     * Resets isFinished and remainingMillis so a reused instance runs a full three-second
     * countdown again, then cancels both animations and detaches them from their views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isFinished = false;
        remainingMillis = 3000;

        if (rotationAnim != null) {
            rotationAnim.cancel();
        }
        if (scaleAnim != null) {
            scaleAnim.cancel();
        }
        if (feedIconView != null) {
            feedIconView.clearAnimation();
            feedIconView.setAnimation(null);
        }
        if (starBgView != null) {
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }
}
