/*
 * Binds a list of daily feed missions to RecyclerView rows and runs the claim flow behind each
 * row's button. Each mission's type (1 to 6), status (1, 2 or 3) and remaining freeze seconds
 * decide the row's count label, ad icon, progress bar, button background, button text and whether
 * the button pulses. The same rules are repeated in the full bind, the payload bind, the attach
 * callback and the touch listener, so they must be changed together. A click shows a toast, asks
 * the listener for guidance, claims directly through claimReward, or first requests a rewarded
 * video through loadAndShowAd and then claims with the ad result. After a successful claim the
 * mission bean in the shared list is updated in place, the row is redrawn through the '更新按钮背景'
 * payload, and the listener is told that feed changed.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util3.AdCacheUtil;

import callback.AdResponseCallbacks;
import callback.AdVideoCallbacks;

import sdk.api.ServiceManager;

import app.landenor.ChickenDataManager;

import org.greenrobot.eventbus.EventBus;

import app.reward2.ConfigLoader;

import event.EventMessage;

import app.device2.AdSelector;

import app.util.IdUtils;
import app.util.TimeFormatter;

import app.request.AdRequest;

import org.jetbrains.annotations.NotNull;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 任务列表的adapter
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Serves as the resource source, the AdRequest context and the animation loader context for
     * the adapter's whole life.
     */
    private Activity activity;
    /**
     * The caller's list, held by reference: claimReward writes status, freeze seconds and button
     * text back into its beans, and onBindViewHolder writes titles for type 5 and button text for
     * type 6.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private FragmentManager fragmentManager;

    /**
     * One loading dialog reused for every ad request; shown before the request is made and
     * dismissed in the ad response callback.
     */
    private FeedLoadingDialogFragment loadingDialog;
    /**
     * One tip dialog reused for every successful claim that yields feed.
     */
    private FeedTipDialogFragment tipDialog;

    private MissionListener listener;
    /**
     * Set when an ad request starts and cleared only in onResponse, so a second click while a
     * request is pending returns early in loadAndShowAd.
     */
    private boolean isLoadingInProgress = false;
    /**
     * Becomes true when a type 3 mission is clicked in guide mode, and is handed to the tip
     * dialog's setLastStep after a successful claim.
     */
    private boolean isAdShowing = false;

    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Passes the same position key that a type 3 click falls back to, before any row is
        // clicked.
        AdCacheUtil.loadVideoAd(activity,"chicken_getfoddernow_reward");
    }

    /**
     * In guide mode, clicks on a finished or cooling mission post LAST_GUIDE_END, and type 3
     * clicks set isAdShowing.
     */
    private boolean guideMode = false; // 新手引导模式

    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so the bind methods, which read missions without a null
        // check, are not reached before setMissions.
        return missions == null ? 0 : missions.size();
    }

    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        // A null argument is ignored and the previous list stays; any non-null list, even an empty
        // one, replaces it and redraws every row.
        if (missions != null) {
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    /**
     * 条目附加到窗口时，按任务状态开启或清除按钮动画
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getAdapterPosition can be NO_POSITION (-1) while data is changing; List.get then
            // throws, the catch below prints it, and the button's animation is left as it was.
            MissionBean.DaymissionlistBean missionBean = missions.get(holder.getAdapterPosition());
            if (missionBean != null) {
                // Pulse rule: types 1, 2 and 5 pulse only at status 2; types 3, 4 and 6 pulse
                // unless status is 3 or freeze seconds remain; any other type never pulses.
                if (missionBean.getType() == 1 || missionBean.getType() == 2 ||
                        missionBean.getType() == 5) {
                    if (missionBean.getStatus() == 2) {// 可以领 则开启动画
                        startPulseAnimation(holder);
                    } else {
                        clearViewAnimation(holder.btnLayout);
                    }
                } else if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 6) {
                    // 已领完或仍在冷却时不做动画
                    if (missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0) {
                        clearViewAnimation(holder.btnLayout);
                    } else {
                        startPulseAnimation(holder);
                    }
                } else {
                    clearViewAnimation(holder.btnLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁挂载在 RecyclerView 上的子项视图时候释放动画
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The pulse repeats forever, so it is cancelled whenever the row leaves the window;
        // onViewAttachedToWindow restarts it if the mission still qualifies.
        clearViewAnimation(holder.btnLayout);
    }

    public void setListener(MissionListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up every row view once per inflated layout, so binds only set properties and never
     * search the view tree.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;//任务图标
        private TextView count;
        private TextView title;
        private TextView tips;

        private LinearLayout btnLayout;// 任务按钮 背景变化点
        private ImageView adIcon;//广告图标(可看广告时显示，其余隐藏)
        private TextView btnContent;// 任务按钮 提示文字

        private ConstraintLayout parent;

        private ProgressBar progressBar;
        private TextView currentProgress;
        private TextView awardCount;
        private ImageView feedIcon;
        private Group progressGroup;

        public MissionViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_icon);
            this.count = itemView.findViewById(R.id.tv_count);
            this.title = itemView.findViewById(R.id.tv_title);
            this.tips = itemView.findViewById(R.id.tv_tips);
            this.btnLayout = itemView.findViewById(R.id.ll_btn);
            this.adIcon = itemView.findViewById(R.id.iv_ad_icon);
            this.btnContent = itemView.findViewById(R.id.tv_btn_content);
            this.parent = itemView.findViewById(R.id.cl_parent);

            this.progressBar = itemView.findViewById(R.id.pb);
            this.currentProgress = itemView.findViewById(R.id.tv_current_progress);
            this.feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            this.progressGroup = itemView.findViewById(R.id.pb_group);
            this.awardCount = itemView.findViewById(R.id.tv_award_count);
        }
    }

    @NonNull
    @NotNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Passing false attaches nothing; RecyclerView adds the view itself, while the parent
        // still supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MissionViewHolder holder, int position) {// 列表初始化（刷新）
        // Runs for rows reused from other positions too, so each property below is set on every
        // bind rather than only when it changes.
        final MissionBean.DaymissionlistBean missionBean = missions.get(position);
        if (missionBean == null) {
            return;
        }
        holder.count.setVisibility(View.VISIBLE);
        // Types 3 and 4 show a count of 1, types 5 and 6 show the award count from data (only when
        // data is present), and every other type hides the label with INVISIBLE so its space
        // stays.
        if (missionBean.getType() == 3) {
            holder.count.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (missionBean.getType() == 4) {
            holder.count.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (missionBean.getType() == 5 || missionBean.getType() == 6) {
            if (missionBean.getData() != null)
                holder.count.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), missionBean.getData().getAwardcount()));
        } else {
            holder.count.setVisibility(View.INVISIBLE);
        }

        /**************************************************************************
         * 看广告icon显示与隐藏
         **************************************************************************/
        if (missionBean.getType() == 3 || missionBean.getType() == 6) {
            if (!(missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0)) {
                holder.adIcon.setVisibility(View.VISIBLE);
            } else {
                holder.adIcon.setVisibility(View.GONE);
            }
        } else if (missionBean.getType() == 5) {
            if (missionBean.getStatus() != 2) {// 可以领时显示广告图标，其余时候隐藏
                holder.adIcon.setVisibility(View.GONE);
            } else {
                holder.adIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adIcon.setVisibility(View.GONE);
        }

        // 可领n份描述
        if (missionBean.getType() == 5 && (missionBean.getStatus() == 2 || missionBean.getStatus() == 3)) {
            if (missionBean.getData() != null) {
                missionBean.setTitle("可领" + missionBean.getData().getAwardcount() + "份");
            }
        }

        // A resource id of 0 skips the call, so the ImageView keeps whatever it showed before.
        if (missionBean.getResIcon() != 0) {
            holder.icon.setImageResource(missionBean.getResIcon());
        }
        if (!StringUtils.isEmpty(missionBean.getTitle())) {
            holder.title.setText(missionBean.getTitle());
        } else {
            holder.title.setText("");
        }
        if (!StringUtils.isEmpty(missionBean.getTips())) {
            holder.tips.setText(missionBean.getTips());
        } else {
            holder.tips.setText("");
        }

        // Resets the percentage label to its 5 dp base margin, because the posted runnables below
        // may have moved it while this holder showed another row.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.currentProgress.getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgress.setLayoutParams(params);

        // Types 2 and 5 swap the tips line for the progress group; INVISIBLE keeps the tips' space
        // in the layout.
        if (missionBean.getType() == 2 || missionBean.getType() == 5) {// 显示进度条
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tips.setVisibility(View.INVISIBLE);
            if (missionBean.getData() != null) {
                holder.progressBar.setMax(missionBean.getData().getTotalcount());
                holder.progressBar.setProgress(missionBean.getData().getCompeletcount());
                // Skips the percentage when the total is 0, since BigDecimal.divide by zero throws
                // ArithmeticException.
                if (missionBean.getData().getTotalcount() != 0) {
                    int tempProgress = missionBean.getData().getCompeletcount();
                    BigDecimal decimal = new BigDecimal(tempProgress);
                    int tempMax = missionBean.getData().getTotalcount();
                    // The ratio is rounded to two places before scaling: 1 of 3 gives 0.33, times
                    // 100 gives 33; 1 of 8 gives 0.125, rounded to 0.13, giving 13.
                    BigDecimal quotient = decimal.divide(new BigDecimal(tempMax), 2, RoundingMode.HALF_UP);
                    final String progress = quotient.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgress.setText(progress + "%");
                    // Widths read 0 until layout has run, so the bar's width is read in a posted
                    // runnable and the label's width in a second one posted from inside it.
                    holder.progressBar.post(() -> { // 先等pb布局完成
                        final int barWidth = holder.progressBar.getWidth();
                        holder.currentProgress.post(() -> { // 再等tv布局完成
                            int tvWidth = holder.currentProgress.getWidth();

                            // Puts the label's right edge at the filled end of the bar: a 300 px
                            // bar at 33 percent with a 40 px label gives 99 - 40 = 59; if that
                            // exceeds the 5 dp gap it is reduced by the gap, otherwise the base
                            // margin set above stays.
                            int startX = (barWidth * Integer.parseInt(progress) / 100) - tvWidth;
                            if ((startX - SizeUtils.dp2px(5)) > 0) {
                                startX -= SizeUtils.dp2px(5);// 拉开tv和pb的边距
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.currentProgress.getLayoutParams();
                                layoutParams.leftMargin = startX;
                                holder.currentProgress.setLayoutParams(layoutParams);
                            }
                        });
                    });
                }
                // A non-positive award count falls back to the text 'x10'.
                if (missionBean.getData().getAwardcount() > 0) {
                    holder.awardCount.setText("x" + missionBean.getData().getAwardcount() );
                } else {
                    holder.awardCount.setText("x" + "10");
                }
            }
            // Only type 2 keeps the award text; for type 5 it is cleared after the branch above
            // set it.
            if (missionBean.getType() != 2) {
                holder.awardCount.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tips.setVisibility(View.VISIBLE);
        }
        if (missionBean.getType() == 6) {
            if (missionBean.getData() != null) {
                int num = missionBean.getData().getAwardcount();
                String tipsStr = "倒计时结束可立领" + num + "份";
                SpannableString spannableString = new SpannableString(tipsStr);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                // The prefix '倒计时结束可立领' is 8 characters long, so the colour span covers exactly
                // the digits of num; for num = 12 it spans indices 8 to 10.
                spannableString.setSpan(foregroundColorSpan, 8,
                        8 + String.valueOf(num).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tips.setText(spannableString);
                // While cooling and not finished, a countdown title from
                // TimeFormatter.formatChinese replaces the bean's title for this bind only.
                if (missionBean.getStatus() != 3 && missionBean.getFreezeseconds() > 0) {
                    holder.title.setText(TimeFormatter.formatChinese(missionBean.getFreezeseconds()) + "后可领" + missionBean.getData().getAwardcount() + "份");
                }
                // The button text is stored on the bean, so the payload bind and later binds read
                // it from there.
                if (missionBean.getStatus() == 3) {
                    missionBean.setButton("今日已领完");
                } else {
                    missionBean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), missionBean.getData().getAwardcount()));
                }
            }
        }

        // 设置按钮背景根据不同type与具体情况更换背景资源
        if (missionBean.getType() == 1 || missionBean.getType() == 2 || missionBean.getType() == 5) {

            // For types 1, 2 and 5, status 1 and status 2 each have their own background, and
            // status 3 shares the background used by a finished or cooling type 3, 4 or 6 mission.
            if (missionBean.getStatus() == 1) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (missionBean.getStatus() == 2) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (missionBean.getStatus() == 3) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 6) {
            // For types 3, 4 and 6, remaining freeze seconds take precedence over status, so a
            // cooling mission gets the finished background even when its status is not 3.
            if (missionBean.getFreezeseconds() > 0) {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (missionBean.getStatus() == 3) {// 已领完
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }

        // Size 17 bold is restored on every bind because a cooling row switches this same TextView
        // to size 15 regular below.
        holder.btnContent.setTextSize(17);
        holder.btnContent.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(missionBean.getButton())) {
            holder.btnContent.setText("" + missionBean.getButton());
        } else {
            holder.btnContent.setText("");
        }
        // While freeze seconds remain, the countdown from TimeFormatter.formatReward replaces
        // whatever button text the bean holds, including the type 6 text set above.
        if (missionBean.getFreezeseconds() > 0) {
            holder.btnContent.setTextSize(15);
            holder.btnContent.setTypeface(Typeface.DEFAULT);
            holder.btnContent.setText("" + TimeFormatter.formatReward(missionBean.getFreezeseconds()));
        }


        // Each bind replaces the previous listener, and the new one captures this bind's
        // missionBean and holder.
        holder.btnLayout.setOnTouchListener(new View.OnTouchListener() { // 处理按钮按下弹起动画
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pulse is stopped while the finger is down, and the button is shrunk
                        // to 80 percent.
                        clearViewAnimation(holder.btnLayout);
                        // 设置点击时缩小至80%
                        holder.btnLayout.setScaleX(0.8f);
                        holder.btnLayout.setScaleY(0.8f);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 可领取时恢复动画，并还原正常大小
                        if (missionBean != null) {
                            // Same pulse rule as onViewAttachedToWindow, applied when the finger
                            // lifts or the gesture is cancelled, before the scale returns to 1.
                            if ((missionBean.getType() == 1 || missionBean.getType() == 2
                                    || missionBean.getType() == 5) && missionBean.getStatus() == 2) {
                                startPulseAnimation(holder);
                            } else if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 6
                            ) {// 有可能未解冻
                                if (!(missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0)) {
                                    startPulseAnimation(holder);
                                }
                            }
                        }
                        holder.btnLayout.setScaleX(1f);
                        holder.btnLayout.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling,
                // which delivers the click, still runs.
                return false;
            }

        });
        // Checks run in a fixed order: a finished mission (status 3) only shows a toast, then a
        // cooling mission only shows its countdown, and only after both does the type choose an
        // action; in guide mode both early branches post LAST_GUIDE_END.
        QfqFunctionUtil.setClickEvent(holder.btnLayout, () -> {
            if (missionBean.getStatus() == 3) {
                ToastUtils.showShort("今日已领完");
                if (guideMode) {
                    EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                }
            } else if (missionBean.getFreezeseconds() > 0) {
                if (guideMode) {
                    EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                }
                String showMsg = TimeFormatter.formatReward(missionBean.getFreezeseconds());
                if (!StringUtils.isEmpty(showMsg)) {
                    // The countdown text may contain line breaks for the two-line button, so they
                    // are removed for the one-line toast.
                    ToastUtils.showShort(showMsg.replaceAll("\n", ""));
                }
            } else {
                switch (missionBean.getType()) {
                    case 1:
                    case 2:
                        // For types 1 and 2, status 1 asks the listener for guidance and status 2
                        // claims without an ad; status 3 never reaches here.
                        if (missionBean.getStatus() == 1) {
                            if (listener != null) {
                                listener.onGuideRequested();
                            }
                        } else if (missionBean.getStatus() == 2) {
                            claimMission(position, missionBean, holder);
                        }
                        break;
                    case 3: // 看广告领取
                        if (guideMode) {
                            isAdShowing = true;
                        }
                        // 首次使用配置的广告位，取不到时走默认广告位
                        boolean firstTypeThree = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD",true);
                        if (firstTypeThree){
                            String codeId = ConfigLoader.getInstance().getPlacementKey();
                            boolean fullscreen = ConfigLoader.getInstance().fullscreen;
                            if (!StringUtils.isEmpty(ConfigLoader.getInstance().getPlacementKey())) {
                                loadAndShowAd(position, missionBean, holder, codeId, true,fullscreen);
                                // This break leaves the switch and skips the default request; with
                                // an empty placement key control falls through to the default
                                // request instead.
                                break;
                            }
                        }
                        requestRewardAd(position, missionBean, holder, "chicken_getfoddernow_reward");
                        break;
                    case 5:
                        if (missionBean.getStatus() == 2) {
                            requestRewardAd(position, missionBean, holder, "chicken_getfodderafter_reward");
                        } else if (missionBean.getStatus() == 1) {// 需要投喂
                            if (missionBean.getData() != null) {
                                // Remaining feed is total minus completed: total 10 and completed
                                // 7 gives the toast '再喂3份即可领取哦'; 0 or less shows nothing.
                                int feedCount = missionBean.getData().getTotalcount() - missionBean.getData().getCompeletcount();
                                if (feedCount > 0) {
                                    ToastUtils.showShort("再喂" + feedCount + "份即可领取哦");
                                }
                            }
                        }
                        break;
                    // Type 4 claims without an ad.
                    case 4:
                        claimMission(position, missionBean, holder);
                        break;
                    case 6:
                        // Type 6 is only reached once its freeze has run out, and it always goes
                        // through a rewarded ad.
                        requestRewardAd(position, missionBean, holder, "chicken_getfoddertime_reward");
                        break;

                }
            }
        });

    }

    /**
     * 领取任务奖励（不带广告参数）
     */
    public void claimMission(int position, MissionBean.DaymissionlistBean missionBean, MissionViewHolder holder) {
        // All four ad fields are null, so the server request carries no ad result.
        claimReward(position, missionBean, holder, null, null, null, null);
    }

    /**
     * 请求领取任务奖励
     */
    public void claimReward(int position, MissionBean.DaymissionlistBean missionBean, MissionViewHolder holder, String extraId, Integer adPlatform, Integer useSdk, String brandSecond) {

        // The request is keyed by mission type; position, missionBean and holder are captured for
        // the callback, which writes back into missions.get(position).
        ChickApiServer.getInstance().requestTodayMissionAward(extraId, adPlatform, useSdk, brandSecond, missionBean.getType(), new CheckinCallback<GetFeedResultBean>() {

            @Override
            public void onSuccess(GetFeedResultBean getFeedResultBean) {
                // holder may be null when a caller claims without a visible row.
                if (holder != null) {
                    clearViewAnimation(holder.btnLayout);
                }
                if (getFeedResultBean != null) { // 领取任务统计
                    // The statistics event is sent for types 1 to 6 whenever a result object
                    // arrives, even if the server rejected the claim; other types leave source
                    // empty and send nothing.
                    String source = "";
                    switch (missionBean.getType()) {
                        case 1:
                            source = "每日领1次红包";
                            break;
                        case 2:
                            source = "每日领3次红包";
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                        case 5:
                            source = "再喂n份领m份";
                            break;
                        case 6:
                            source = "a时段后可领b份";
                            break;
                    }
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", getFeedResultBean.getFeed())// 领取鸡粮份数
                                .params("chicken_getfodder_source", source) // 鸡粮来源
                                .send();
                    }
                }
                // Only an accepted result shows the dialog, adds feed and changes mission state.
                if (getFeedResultBean != null && getFeedResultBean.isResult()) {

                    if (getFeedResultBean.getFeed() > 0 && fragmentManager != null) {

                        // The dialog is reused; isAdded and isDestroyed checks keep it from being
                        // added twice or shown on a destroyed manager.
                        if (tipDialog == null) {
                            tipDialog = new FeedTipDialogFragment();
                        }
                        tipDialog.setLastStep(isAdShowing);
                        if (!tipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                            tipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", getFeedResultBean.getFeed());
                        }
                    }
                    // Types 1 and 2 add feed with hasBonusChance false; every other type passes
                    // true.
                    boolean hasBonusChance = missionBean.getType() != 1
                            && missionBean.getType() != 2;
                    ChickenDataManager.getInstance().addFeed(getFeedResultBean.getFeed(), hasBonusChance);


                    // 刷新任务信息
                    MissionBean.DaymissionlistBean newMissionBean = missions.get(position);
                    newMissionBean.setStatus(getFeedResultBean.getStatus());
                    if (newMissionBean.getStatus() == 3) { // 领取完成后冷却状态需要置0
                        newMissionBean.setFreezeseconds(0);
                    } else {
                        newMissionBean.setFreezeseconds(getFeedResultBean.getFreezeseconds());
                    }
                    // Status 3 and no freeze redraw the row through the payload bind, which
                    // reapplies icon, background, pulse, title, tips and button text; a remaining
                    // freeze clears the button text and calls onLoadingHidden instead, with no row
                    // refresh requested here.
                    if (newMissionBean.getStatus() == 3) {
                        newMissionBean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else if (newMissionBean.getFreezeseconds() > 0) {
                        newMissionBean.setButton("");
                        if (listener != null) {
                            listener.onLoadingHidden();
                        }
                    } else {
                        newMissionBean.setButton("去完成");
                        notifyItemChanged(position, "更新按钮背景");
                    }
                }
                // Called after every successful response, whether or not the claim was accepted.
                if (listener != null) {
                    listener.onFeedUpdated();
                }
            }


            @Override
            public void onFailure(String errMsg) {
                // A failed request only shows the message; mission state and the dialogs are left
                // untouched.
                ToastUtils.showShort(errMsg + "");

            }
        });
    }


    /**
     * Requests a rewarded video for codeId and, on success, claims the mission with the ad result;
     * isFirst marks the first-time type 3 path and fullscreen selects useSdk 5 instead of 4.
     */
    private void loadAndShowAd(int position, MissionBean.DaymissionlistBean missionBean,
                               MissionViewHolder holder, String codeId,boolean isFirst,boolean fullscreen) {
        // An empty key returns before the loading flag or dialog is touched.
        if (StringUtils.isEmpty(codeId)) {
            return;
        }
        // Blocks overlapping requests; the flag is cleared only inside onResponse.
        if (isLoadingInProgress) {
            return;
        }
        // When no video ad module is present nothing happens: no dialog, no flag change and no
        // toast.
        if (ServiceManager.getVideoAdModule() != null) {
            isLoadingInProgress = true;
            showLoadingDialog();

            AdRequest adRequest = new AdRequest(activity);
            adRequest.setPosId(codeId);
            adRequest.setFullscreen(fullscreen);

            // The module receives the request through stopVideo and answers through this callback;
            // onVideoShow stores the request id in the callback's own field so onResponse can read
            // it.
            ServiceManager.getVideoAdModule().stopVideo(adRequest,
                    new AdResponseCallbacks.VideoCallback() {
                        public String showId;
                        @Override
                        public void onVideoShow(String requestId) {
                            showId = requestId;
                        }

                        @Override
                        public void onResponse(boolean success , String perKey) {
                            // Both outcomes dismiss the dialog and clear the flag before anything
                            // else, so a later click can start a new request.
                            if (loadingDialog != null && loadingDialog.isAdded()) {
                                loadingDialog.dismiss();
                            }
                            isLoadingInProgress = false;
                            if (success){

                                // useSdk is 5 for fullscreen and 4 otherwise; the stored count for
                                // that value is sent as ecpm, and plan is the encrypted show id,
                                // or null when onVideoShow was never called.
                                int useSdk = fullscreen ? 5 : 4;

                                int ecpm = AdSelector.getStoredCount(useSdk);
                                String plan = showId == null ? null : QfqAESUtil.encrypt(showId);

                                // Only non-fullscreen ads report the ecpm here, always with 4.
                                if (!fullscreen){
                                    IdUtils.reportRewardEcpm(perKey, ecpm, 4, plan);
                                }

                                // Arguments map in order to extraId, adPlatform, useSdk and
                                // brandSecond: the ad key, the ecpm, 5 or 4, and the encrypted
                                // show id.
                                claimReward(position, missionBean, holder, perKey, ecpm, fullscreen ? 5 : 4, plan);

                                // The first-time path also sends the member flag and clears the
                                // MMKV flag, so later type 3 clicks use the default position key.
                                if (isFirst){
                                    ChickApiServer.getInstance().setMemberFlag(perKey , showId);
                                    MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD",false);
                                }
                            }else {
                                // The mission is not claimed and, on the first-time path, the MMKV
                                // flag stays set.
                                ToastUtils.showShort("加载失败，请稍后重试");
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // Ad bar clicks and skips are forwarded to AdVideoCallbacks with this
                            // callback.
                            AdVideoCallbacks.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdVideoCallbacks.onVideoSkip(this);
                        }
                    });
        }

    }


    /**
     * 任务广告请求功能
     */
    private void requestRewardAd(int position, MissionBean.DaymissionlistBean missionBean, MissionViewHolder holder, String extraId) {
        // Used for type 3 as a fallback, and for types 5 and 6; it never takes the first-time path
        // and is never fullscreen, so the claim carries useSdk 4.
        loadAndShowAd(position, missionBean, holder, extraId,false,false);
    }


    // 显示加载框
    public void showLoadingDialog() {
        // Created lazily once; the isAdded and manager checks keep a second request from adding it
        // twice.
        if (loadingDialog == null) {
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            loadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * 任务列表回调
     */
    public interface MissionListener {

        /**
         * Called after each successful claim response.
         */
        void onFeedUpdated();

        /**
         * Called when a claim leaves the mission cooling, in place of a row refresh.
         */
        void onLoadingHidden();

        /**
         * Called when a type 1 or 2 mission at status 1 is clicked.
         */
        void onGuideRequested();
    }

    /**
     * 循环播放按钮脉冲动画
     *
     * @param holder 任务列表的每个任务处的btn按钮动画播放控制
     */
    public void startPulseAnimation(MissionViewHolder holder) {
        // A holder whose layout lacks the button returns without loading an animation.
        if (holder.btnLayout == null) {
            return;
        }
        // Clearing first keeps repeated calls from stacking animations on the same view.
        clearViewAnimation(holder.btnLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        // REVERSE with INFINITE plays the scale back and forth until clearViewAnimation cancels
        // it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.btnLayout.startAnimation(animation);
    }

    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        // Cancels the running animation, clears it from the view and drops the reference; a null
        // view returns at once.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }


    /**
     * 更换任务按钮背景用
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull MissionViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {//局部刷新
        // Runs the payload refresh only when payloads are present; each payload in the list is
        // handled in turn.
        if (payloads != null && payloads.size() > 0) {
            // Read once before the loop; every payload applies the same bean.
            final MissionBean.DaymissionlistBean missionBean = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    String methodName = (String) payload;
                    // Must match the exact string claimReward sends with notifyItemChanged; other
                    // payloads are ignored.
                    if (methodName.equals("更新按钮背景")) {
                        // Returns from the whole method, skipping any remaining payloads.
                        if (missionBean == null) {
                            return;
                        }
                        // Same ad icon rule as the full bind.
                        if (missionBean.getType() == 3 || missionBean.getType() == 6) {
                            if (!(missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0)) {
                                holder.adIcon.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIcon.setVisibility(View.GONE);
                            }
                        } else if (missionBean.getType() == 5) {
                            if (missionBean.getStatus() != 2) {// 可以领时显示广告图标，其余时候隐藏
                                holder.adIcon.setVisibility(View.GONE);
                            } else {
                                holder.adIcon.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.adIcon.setVisibility(View.GONE);
                        }
                        // Same background rules as the full bind; the count label, progress bar
                        // and row icon are left as they were.
                        if (missionBean.getType() == 1 || missionBean.getType() == 2 ||
                                missionBean.getType() == 5) {
                            if (missionBean.getStatus() == 1) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (missionBean.getStatus() == 2) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (missionBean.getStatus() == 3) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 6) {
                            if (missionBean.getFreezeseconds() > 0) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else if (missionBean.getStatus() == 3) {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                holder.btnLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            }
                        }
                        // Same pulse rule as onViewAttachedToWindow, so a freshly claimed row
                        // starts or stops pulsing at once.
                        if (missionBean.getType() == 1 || missionBean.getType() == 2 ||
                                missionBean.getType() == 5) {
                            if (missionBean.getStatus() == 2) { // 可以领 则开启动画
                                startPulseAnimation(holder);
                            } else {
                                clearViewAnimation(holder.btnLayout);
                            }
                        } else if (missionBean.getType() == 3 || missionBean.getType() == 4 || missionBean.getType() == 6) { // 不能领则不要动画
                            if (missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0) {
                                clearViewAnimation(holder.btnLayout);
                            } else {
                                startPulseAnimation(holder);
                            }
                        } else {// type不对则清除
                            clearViewAnimation(holder.btnLayout);
                        }

                        // The bean's title is reapplied, so a type 5 title set in the full bind
                        // stays, while type 6 may replace it with a countdown below.
                        if (!StringUtils.isEmpty(missionBean.getTitle())) {
                            holder.title.setText(missionBean.getTitle());
                        } else {
                            holder.title.setText("");
                        }
                        if (!StringUtils.isEmpty(missionBean.getTips())) {
                            holder.tips.setText(missionBean.getTips());
                        } else {
                            holder.tips.setText("");
                        }
                        // Repeats the type 6 tips colouring, countdown title and stored button
                        // text from the full bind.
                        if (missionBean.getType() == 6) {
                            if (missionBean.getData() != null) {
                                int num = missionBean.getData().getAwardcount();
                                String tipsStr = "倒计时结束可立领" + num + "份";
                                SpannableString spannableString = new SpannableString(tipsStr);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                                spannableString.setSpan(foregroundColorSpan, 8,
                                        8 + String.valueOf(num).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tips.setText(spannableString);
                                if (missionBean.getStatus() != 3 && missionBean.getFreezeseconds() > 0) {
                                    holder.title.setText(TimeFormatter.formatChinese(missionBean.getFreezeseconds()) + "后可领" + missionBean.getData().getAwardcount() + "份");
                                }
                                if (missionBean.getStatus() == 3) {
                                    missionBean.setButton("今日已领完");
                                } else {
                                    missionBean.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), missionBean.getData().getAwardcount()));
                                }
                            }
                        }
                        // 按钮文字
                        holder.btnContent.setTextSize(17);
                        holder.btnContent.setTypeface(Typeface.DEFAULT_BOLD);
                        // As in the full bind, size and typeface are reset before text, and a
                        // remaining freeze replaces the text with the countdown.
                        if (!StringUtils.isEmpty(missionBean.getButton())) {
                            holder.btnContent.setText("" + missionBean.getButton());
                        } else {
                            holder.btnContent.setText("");
                        }
                        if (missionBean.getFreezeseconds() > 0) {
                            holder.btnContent.setTextSize(15);
                            holder.btnContent.setTypeface(Typeface.DEFAULT);
                            holder.btnContent.setText("" + TimeFormatter.formatReward(missionBean.getFreezeseconds()));
                        }
                    }
                }
            }
        } else {
            // An empty payload list hands over to the base implementation, which calls the
            // two-argument onBindViewHolder for a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
