/*
 * Hosts a RedPacketGroupWebViewFragment child in R.id.container and shows a money-box panel above
 * it that opens MoneyBoxActivity. Setup runs on the first resume only: setupFragment attaches the
 * child with this fragment's own arguments, wires the panel click, subscribes handleBoxInfo to
 * DetailRepository and requests a load. Each detail result may click the panel once, if a stored
 * flag is set, and then restarts a once-per-second countdown label on uiHandler. The countdown is
 * driven by the shared countdownTask, countdownTime and startElapsedTime fields.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import location.DetailRepository;

import model.DetailInfo;

import util.MoneyBoxUtil;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;

    /**
     * One reusable runnable, kept so that applyCountdown can remove its pending posts before it
     * starts a new chain.
     */
    private Runnable countdownTask;
    /**
     * Remaining seconds reported by the last detail result, counted from startElapsedTime.
     */
    private long countdownTime = 0;
    /**
     * The elapsedRealtime value in milliseconds taken when countdownTime was stored; changes to
     * the wall clock do not affect it.
     */
    private long startElapsedTime = 0;
    /**
     * 标记 Fragment 是否已经第一次 resume
     */
    private boolean hasResumed = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public boolean shouldApplyToolbarPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 已经初始化过，就不要再走一遍 setupFragment()。
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        setupFragment();
    }

    public void setupFragment() {
        Bundle bundle = getArguments();

        /**
         * 关联到一个子Fragment
         */
        Fragment fragment = new RedPacketGroupWebViewFragment();
        // The child gets the same Bundle, so the url and page-config keys written by newInstance
        // reach it.
        fragment.setArguments(bundle);

        try {
            if (!fragment.isAdded()) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.container, fragment, "rpgFragment");
                // commitAllowingStateLoss commits even if state was already saved, and
                // executePendingTransactions runs the commit at once rather than on a later pass.
                ft.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        moneyBoxPanel = findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> {
            openMoneyBox();
        });

        // The observer is registered before the load is requested.
        DetailRepository.getInstance().observeDetail(this, this::handleBoxInfo);
        DetailRepository.getInstance().loadDetail();
        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    /**
     * 打开宝箱
     */
    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
    }

    /**
     * 创建Fragment
     */
    public static RPGParentFragment newInstance(QfqModuleConfig config) {

        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());

        String settingString = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(settingString)) {
            bundle.putString("ext_webView_pageconfig", settingString);
        }

        RPGParentFragment instance = new RPGParentFragment();
        instance.setArguments(bundle);
        return instance;
    }


    /**
     * The box auto-opens only when the reward is available and the flag is present. The flag is
     * cleared first, so later results with isCanAward true do not reopen it. performClick goes
     * through the same click handler as a tap.
     */
    private void handleBoxInfo(DetailInfo rsp) {

        if (rsp == null) {
            return;
        }

        if (rsp.isCanAward) {
            if (MoneyBoxUtil.hasFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                MoneyBoxUtil.clearFlag("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                moneyBoxPanel.performClick();
            }
        }

        // The countdown is refreshed for every non-null result, whether or not a reward is
        // available.
        applyCountdown(rsp);
    }


    /**
     * Removing pending callbacks first keeps a single tick chain when results arrive repeatedly.
     * With countDownTime 90, ticks start at formatCountdown(90); a value of 0 or below shows the
     * ready label at once.
     */
    private void applyCountdown(DetailInfo rsp) {

        if (countdownTask != null) {
            uiHandler.removeCallbacks(countdownTask);
        }

        countdownTime = rsp.countDownTime;
        startElapsedTime = SystemClock.elapsedRealtime();

        if (countdownTime > 0) {

            if (countdownTask == null) {
                countdownTask = () -> updateCountdown();
            }
            uiHandler.post(countdownTask);

        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }


    /**
     * The remaining time is worked out again from elapsed real time on each tick instead of being
     * counted down, so late ticks do not drift. For example, 2500 ms after the start with
     * countdownTime 90, elapsed is 2 and remain is 88. The method reposts itself every 1000 ms
     * while remain is above 0.
     */
    private void updateCountdown() {

        long elapsed = (SystemClock.elapsedRealtime() - startElapsedTime) / 1000;
        long remain = countdownTime - elapsed;

        if (remain > 0) {
            setTextView(R.id.money_box_countdown_tv, MoneyBoxUtil.formatCountdown(remain));
            uiHandler.postDelayed(countdownTask, 1000);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            uiHandler.removeCallbacks(countdownTask);
        }
    }
}
