/*
 * Shows a full-screen dialog-style screen that loads chick check-in and daily mission data from
 * ChickApiServer. It fills a horizontal sign-in list and a vertical task list, and moves a Lottie
 * finger over the button the user should tap next. loadMissions stores the response, reorders and
 * filters the missions, then calls refreshSignGuide. That method points at today's unclaimed
 * sign-in button, or falls through to updateGuideState to pick a mission row by priority. A
 * one-second CountDownTimer unlocks frozen missions in place, and EventBus messages start a
 * separate GuideView overlay on the video task row.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import event.EventMessage;

import com.app.core.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.client.app.manager.LoginManager;

import router.RouterCenter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements OnGlobalLayoutListener so the finger is placed again from targetRect after every
 * layout pass of its view tree.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private ConstraintLayout clParent;
    private RelativeLayout rlParent;
    private ImageView closeIcon;
    private RecyclerView signRecycler;
    private RecyclerView taskRecycler;
    private LottieAnimationView fingerView;

    /**
     * Global visible rect of the button the finger points at; null means the finger is hidden. It
     * is set by highlightSignButton and applyButtonRect, and cleared by updateGuideState when no
     * target qualifies.
     */
    private Rect targetRect;

    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private LinearLayoutManager taskLayoutManager;

    /**
     * Created by startCountdown and cancelled in onDestroy; countingDown keeps a second timer from
     * being created while one runs.
     */
    private CountDownTimer countDownTimer;
    private boolean countingDown = false;
    /**
     * Becomes true when any kept mission arrives with freeze seconds, which makes loadMissions
     * start the countdown.
     */
    private boolean frozenMissionFound = false;

    /**
     * Filtered and ordered missions given to missionAdapter; the timer and guide code use indexes
     * into this list as adapter positions.
     */
    private List<MissionBean.DaymissionlistBean> missionItems;
    /**
     * Every mission from the response, with each type 4 mission moved to the front; the filter
     * pass reads from it.
     */
    private List<MissionBean.DaymissionlistBean> rawMissions;
    private MissionBean missionBean;

    private int freeTaskIndex = -1; // 新手教程用的
    /**
     * Position in missionItems of the first type 3 mission, or -1; NEXT_GUIDE_STEP 7 targets this
     * row.
     */
    private int videoTaskIndex = -1;// 新手教程用的
    /**
     * guideType is 0 for the sign-in button, a mission type (3 to 6) for a mission row, or -1 for
     * no target; guideIndex is that row's position in missionItems.
     */
    public int guideType = -1;// 新手教程用的
    public int guideIndex = -1;// 新手教程用的

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the timer first stops ticks from touching views after the activity is gone; the
        // layout listener added in initViews is removed here too.
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (fingerView != null) {
            fingerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // A layout pass resets the view's bounds, so the bounds set by hand in
        // updateFingerPosition are applied again here.
        updateFingerPosition();
    }

    /**
     * Finds the views, wires both adapters and their listeners, then calls loadMissions last,
     * because its callback needs signAdapter and missionAdapter to exist.
     */
    private void initViews(){
        closeIcon = findViewById(R.id.iv_close);
        signRecycler = findViewById(R.id.rv_sign);
        taskRecycler = findViewById(R.id.rv_task);
        clParent = findViewById(R.id.cl_parent);
        rlParent = findViewById(R.id.rl_parent);
        fingerView = findViewById(R.id.sign_finger);
        QfqFunctionUtil.setClickEvent(closeIcon, ()->{
            // 关闭弹窗
            closeDialog();
        });
        // 签到区域
        signRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.ItemChangeListener() {
            @Override
            public void onPositionChanged(Rect rect, boolean isEnd) {

            }

            @Override
            public void onDismiss() {
                // Closing a sign-in popup may change which button is next, so the guide is worked
                // out again.
                refreshSignGuide();
            }
        });
        signRecycler.setAdapter(signAdapter);
        // Paired with the removal in onDestroy.
        fingerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // 任务区域
        taskLayoutManager = new LinearLayoutManager(this);

        taskRecycler.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onGuideRequested() {
                // Test mode picks between the test and normal page URL. The screen then
                // finishes so that page replaces it.
                RouterCenter.getInstance().build("/red_packet_group_module/rp/web").withString("ext_webView_from_url", LoginManager.getInstance().getConfig().isTestMode() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal)).navigation();
                finish();
            }
            @Override
            public void onFeedUpdated() {
                // A feed change can make another row the best target, so the guide is recomputed.
                refreshSignGuide();
            }

            @Override
            public void onLoadingHidden() {
                // 开始倒计时
                startCountdown();
            }
        });
        taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
        taskRecycler.setAdapter(missionAdapter);

        loadMissions();
    }

    private void closeDialog(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored here and consumed in onKeyDown, so only the close icon dismisses the
        // screen.
        return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // 返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void loadMissions() {
        ChickApiServer.getInstance().loadChickMission(new CheckinCallback<MissionBean>() {

            @Override
            public void onSuccess(MissionBean bean) {
                // A null response is ignored and the screen keeps its previous data.
                if (bean != null) {
                    // 储存数据
                    missionBean = bean;
                    if (bean.getCheckin() != null && bean.getCheckin().getList() != null) {
                        if (signAdapter != null) {
                            signAdapter.setData(bean.getCheckin().getDay(), bean.getCheckin().getList());
                        }
                    }
                    // 筛选任务
                    if (bean.getDaymissionlist() != null) {
                        // Both lists are reused and cleared on each load so repeated loads do not
                        // pile up entries.
                        if(missionItems == null){
                            missionItems = new ArrayList<>();
                        }
                        missionItems.clear();
                        if(rawMissions == null){
                            rawMissions = new ArrayList<>();
                        }
                        rawMissions.clear();
                        for (int i = 0; i < bean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean mission = bean.getDaymissionlist().get(i);
                            // Each type 4 is inserted at the front, so later ones end up first;
                            // types [3,4a,5,4b] give [4b,4a,3,5].
                            if (mission.getType() == 4) {
                                rawMissions.add(0, mission);
                            } else {
                                rawMissions.add(mission);
                            }
                        }
                        // Walking backwards and inserting unfinished missions at index 0 keeps
                        // their rawMissions order, while status 3 missions are appended in
                        // reverse; for [4b,4a,3,5] with only 5 at status 3 the result is
                        // [4b,4a,3,5].
                        for (int i = rawMissions.size() - 1; i >= 0; i--) {
                            MissionBean.DaymissionlistBean mission = rawMissions.get(i);
                            // Missions of any type other than 3, 4, 5 or 6 are dropped here.
                            if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 5 || mission.getType() == 6) {
                                // 只保留这几类任务
                                if(mission != null){
                                    switch (mission.getType()) {
                                        case 3:
                                            mission.setResIcon(R.drawable.mission_type_3);
                                            break;
                                        case 4:
                                            mission.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 5:
                                            mission.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 6:
                                            mission.setResIcon(R.drawable.mission_type_6);
                                            break;
                                    }
                                    if (mission.getStatus() == 3) {
                                        missionItems.add(mission);
                                    } else {
                                        missionItems.add(0, mission);
                                    }
                                    // 冻结时间
                                    if (mission.getFreezeseconds() > 0) {
                                        frozenMissionFound = true;
                                    }
                                }
                            }
                        }
                        if (frozenMissionFound) {
                            // Missions already counting down on arrival need the timer running to
                            // unlock.
                            startCountdown();
                        }
                        // The guide's video step (NEXT_GUIDE_STEP 7) points at the type 3 row.
                        videoTaskIndex = -1;
                        // The loop stops at the first match, so the earliest type 3 row wins.
                        for (int i = 0; i < missionItems.size() && videoTaskIndex == -1; i++) {
                            if (missionItems.get(i).getType() == 3) {
                                videoTaskIndex = i;
                            }
                        }
                        missionAdapter.setMissions(missionItems);
                        // 签到刷新之后检测新手引导
                        refreshSignGuide();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure only shows the message when it is non-empty; the lists and adapters keep
                // their old content.
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    /**
     * Resets the guide, then looks at today's check-in entry at index day - 1 (day 3 gives index
     * 2). An entry that is already checked in hands off to the mission priority pass.
     */
    private void refreshSignGuide() {
        // 在回调中判断是否需要设置指针
        // 重置状态
        guideType = -1;
        guideIndex = -1;
        if (missionBean == null || missionBean.getCheckin() == null || missionBean.getCheckin().getList() == null) {
            return;
        }
        MissionBean.CheckinBean checkin = missionBean.getCheckin();
        // 签到位点
        int position = checkin.getDay() - 1;
        // 判断签到位点的值
        if (position < 0 || position >= missionBean.getCheckin().getList().size()) {
            return;
        }
        MissionBean.CheckinBean.ListBean listBean = missionBean.getCheckin().getList().get(position);
        if (listBean == null || listBean.isIscheckin()) {
            // 检测下一个位置
            updateGuideState();
            return;
        }

        if (signRecycler != null) {
            // Posting waits for the pending layout so the sign-in item views exist before they are
            // looked up.
            signRecycler.post(() -> {
                highlightSignAt(position);
            });
        }
    }

    // 定位到签到按钮
    private void highlightSignAt(int position) {
        // getChildAt takes an index among the attached children, and the holder is cast to
        // SignViewHolder.
        View itemView = signRecycler.getChildAt(position);
        if (itemView != null) {
            SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) signRecycler.getChildViewHolder(itemView);
            TextView btn = holder.itemView.findViewById(R.id.tv_get_feed);
            if (btn != null) {
                // A second post lets the button finish its own layout before its rect is read.
                btn.post(() -> {
                    highlightSignButton(btn);
                });
            }
        }
    }
    // 获取精确签到按钮位置
    private void highlightSignButton(TextView signView) {
        targetRect = new Rect();
        signView.getGlobalVisibleRect(targetRect);
        // Setting type 0 before the priority pass lets a ready type 4 mission take over, while
        // types 6, 5 and 3 yield to the sign-in button.
        guideType = 0;
        updateGuideState();
    }

    public void startCountdown() {
        if (countingDown) return;
        countingDown = true;
        // With Long.MAX_VALUE as the length, the timer keeps ticking every second until cancelled
        // in onDestroy.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(missionItems == null || missionItems.isEmpty()){
                    return;
                }
                for (int i = 0; i < missionItems.size(); i++) {
                    MissionBean.DaymissionlistBean mission = missionItems.get(i);
                    // Each tick takes one second off every frozen mission; a mission at 2 reaches
                    // 0 after two ticks, becomes status 2 and gets new button text.
                    if (mission.getFreezeseconds() > 0) {
                        mission.setFreezeseconds(mission.getFreezeseconds() - 1);
                        if (mission.getFreezeseconds() <= 0) { // 倒计时结束
                            mission.setStatus(2);
                            if (mission.getType() == 3) {
                                mission.setButton("领1份");
                            } else if (mission.getType() == 4) {
                                mission.setButton("领1份");
                            } else if (mission.getType() == 6) {
                                // 按奖励数量显示按钮文字
                                if(mission.getData() != null){
                                    String buttonText = getResources().getString(R.string.getNumberPart);
                                    // The award count is formatted into the getNumberPart string
                                    // resource.
                                    mission.setButton(String.format(buttonText, mission.getData().getAwardcount()));
                                }
                            } else {

                                mission.setButton("");
                            }
                            // 刷新签到位置
                            refreshSignGuide();
                        }
                        // 仅更新该项的按钮
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            @Override
            public void onFinish() {
                countingDown = false;
            }
        };

        // Errors from start are printed and the timer is left unstarted.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 按优先级选出指针要指向的任务
    public void updateGuideState() {
        if(missionItems == null){
            return;
        }
        for (int i = 0; i < missionItems.size(); i++) {
            MissionBean.DaymissionlistBean mission = missionItems.get(i);
            if (mission.getType() == 4 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                guideType = 4;
                guideIndex = i;
            } else if (mission.getType() == 6 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0) {
                    guideType = 6;
                    guideIndex = i;
                }
            } else if (mission.getType() == 5 && mission.getStatus() == 2) {
                if (guideType != 4 && guideType != 0 && guideType != 6) {
                    guideType = 5;
                    guideIndex = i;
                }
            } else if (mission.getType() == 3 && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                if (guideType != 4 && guideType != 0 && guideType != 6 && guideType != 5) {
                    guideType = 3;
                    guideIndex = i;
                }
            }
        }
        if (guideType != -1) {
            if (guideType == 0) {
                // 直接显示签到
                updateFingerPosition();
            } else {
                // 显示引导
                if (guideIndex != -1) {
                    // Mission targets are measured after scrolling, so the finger moves only once
                    // the row's button rect is known.
                    requestFingerAt(guideIndex);
                }
            }
        } else {
            // No target means the finger is hidden.
            targetRect = null;
            updateFingerPosition();
        }
    }

    /**
     * Centers the finger on targetRect and shifts it 20px left. For rect (100,200,300,260) and an
     * 80x80 finger: top = 260 - 30 - 40 = 190 and left = 300 - 100 - 40 - 20 = 140. Measured sizes
     * are 0 before the first measure.
     */
    public void updateFingerPosition() {
        if (targetRect != null) {
            // 设置位置
            int fingerWidth = fingerView.getMeasuredWidth();
            int fingerHeight = fingerView.getMeasuredHeight();
            // 调整指尖位置
            fingerView.setTop(targetRect.bottom - targetRect.height() / 2 - fingerHeight / 2);
            fingerView.setLeft(targetRect.right - targetRect.width() / 2 - fingerWidth / 2 - 20);
            fingerView.setRight(fingerView.getLeft() + fingerWidth);
            fingerView.setBottom(fingerView.getTop() + fingerHeight);

            // 显示指针并播放动画
            fingerView.setVisibility(View.VISIBLE);
            if (!fingerView.isAnimating()) {
                fingerView.playAnimation();
            }
        } else {
            // INVISIBLE keeps the finger's layout space while stopping the animation.
            fingerView.setVisibility(View.INVISIBLE);
            if (fingerView.isAnimating()) {
                fingerView.cancelAnimation();
            }
        }
    }

    // 请求在特定任务位置显示指针
    public void requestFingerAt(int position) {
        if (taskRecycler == null || taskLayoutManager == null) {
            return;
        }
        // 滚动到指定位置
        taskRecycler.post(() -> {
            scrollAndShowFinger(position);
        });
    }

    private void scrollAndShowFinger(int position) {
        // 检查item是否已经存在
        int firstComplete = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        // The row counts as visible if it starts fully on screen or is at least partly shown at
        // the bottom end.
        if (position >= firstComplete && position <= lastVisible) {
            // 已经在可见范围内
            showFinger(position);
        } else {
            // 需要滚动
            if (position < taskRecycler.getAdapter().getItemCount()) {
                // After scrolling, the check is posted again so the new layout is in place; if the
                // row is still off screen, no finger is shown.
                taskRecycler.scrollToPosition(position);
                taskRecycler.post(() -> {
                    showFingerIfVisible(position);
                });
            }
        }
    }

    private void showFingerIfVisible(int position) {
        int firstComplete = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (position >= firstComplete && position <= lastVisible) {
            showFinger(position);
        }
    }

    /**
     * Looks up the row's ll_btn and posts the rect read so the button has been laid out.
     */
    public void showFinger(int position) {
        View itemView = taskLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
            if (holder != null) {
                LinearLayout btn = holder.itemView.findViewById(R.id.ll_btn);
                if (btn != null) {
                    // 按钮位置并计算指针目标位置
                    btn.post(() -> {
                        applyButtonRect(btn);
                    });
                }
            }
        }
    }

    private void applyButtonRect(LinearLayout btn) {
        targetRect = new Rect();
        // The global visible rect is clipped to what is on screen, so a partly hidden button gives
        // a smaller rect.
        btn.getGlobalVisibleRect(targetRect);
        updateFingerPosition();
    }

    /**
     * Runs on the main thread, so view work is allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage event) {
        if(event == null || StringUtils.isEmpty(event.type)){
            return;
        }
        if(event.type.equals("NEXT_GUIDE_STEP")){
            if(event.data instanceof Integer){
                Integer number = (Integer) event.data;
                if(number == 7){
                    // Step 7 starts the overlay on the row found as videoTaskIndex.
                    scheduleTaskGuide(videoTaskIndex);
                }
            }
        }
        if(event.type.equals("LAST_GUIDE_END")){
            dismissGuide(); // 结束新手指导
        }
    }

    public void scheduleTaskGuide(int index) {
        // Posted so the task list has laid out its rows before positions are checked.
        taskRecycler.post(() -> {
            showTaskGuide(index);
        });
    }

    private void showTaskGuide(int index) {
        // 检查位置项是否存在
        int firstVisibleItem = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= firstVisibleItem && index <= lastVisibleItem) {
            // 可以显示引导
            String checkDot = null;
            // The label depends on whether the row is the free task or the video task.
            if(index == freeTaskIndex){
                checkDot = "点击免费领1份";
            }else if(index == videoTaskIndex){
                checkDot = "点击看视频领1份";
            }
            showGuide(index, checkDot);
        } else {
            // 滚动到指定位置
            if (index < taskRecycler.getAdapter().getItemCount()) {
                // Same scroll-then-recheck pattern as scrollAndShowFinger; if the row is still not
                // visible after the scroll, no guide is shown.
                taskRecycler.scrollToPosition(index);
                taskRecycler.post(() -> {
                    showGuideIfVisible(index);
                });
            }
        }
    }

    private void showGuideIfVisible(int index) {
        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();
        if (index >= first && index <= last) {
            String checkDot = null;
            if(index == freeTaskIndex){
                checkDot = "点击免费领1份";
            }else if(index == videoTaskIndex){
                checkDot = "点击看视频领1份";
            }
            showGuide(index, checkDot);
        }
    }

    // 新手引导
    private void showGuide(int index, String checkDot) {
        View itemView = taskLayoutManager.findViewByPosition(index);
        if (itemView != null) {
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecycler.getChildViewHolder(itemView);
            if (holder != null) {
                // 创建引导
                GuideView guideView = new GuideView(this);
                guideView.setHighlightView(holder.itemView.findViewById(R.id.ll_btn))
                        .setText(checkDot + "")
                        .setAnchor(holder.itemView.findViewById(R.id.ll_btn))
                        .setCancelable(false)
                        .setOffsetX(-SizeUtils.dp2px(34))
                        .setContentLocation(GuideView.ContentLocation.RIGHT)
                        .setOffsetY(-SizeUtils.dp2px(6))
                        .setContentOffset(-SizeUtils.dp2px(10));
                List<GuideViewBean> showBeanList = new ArrayList<>();
                showBeanList.add(new GuideViewBean(itemView, false, SizeUtils.dp2px(10), new Rect()));
                showBeanList.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));
                // The overlay attaches to android.R.id.content, so it covers the whole screen,
                // including the finger.
                guideView.show(findViewById(android.R.id.content), showBeanList);
            } else {
                // 直接移除引导
                dismissGuide();
            }
        } else {
            // 直接移除引导
            dismissGuide();
        }
    }

    public void dismissGuide(){

    }
}
