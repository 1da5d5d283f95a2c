/*
 * Renders the user centre page. It observes user info from the shared UserCenterViewModel and
 * writes the coin total, the cash estimate and today's earnings into the layout, with today's
 * figure highlighted. refreshData requests the data again whenever the fragment becomes visible
 * and on every resume after the first. initData swaps the money and task views for the app icon
 * and name when the reward manager is disabled, and the money panel and the withdraw button both
 * open the cash-out page.
 */
package app.client.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.chicken.luckystar.R;
import app.core.ads.debug.DebugInfoActivity;
import app.sdk.data.model.ApiResponse;

import java.util.ArrayList;

import app.ad.ServiceLocator;
import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.util3.WebPageLauncher;

@SensorsDataFragmentTitle(title = "jka3")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Length of the current run of coin icon taps: reset to 1 after a gap longer than 800 ms and
     * to 0 when the debug screen opens.
     */
    private long clickCount;
    /**
     * Time of the previous coin icon tap, updated on every tap.
     */
    private long lastClickTime;
    /**
     * True until the first onResume, which skips refreshing because onCreateView has already
     * requested data through observeUserInfo.
     */
    private boolean firstResume;

    public UserCenterFragment() {
        trackEvent("jseqph");
        this.firstResume = true;
    }

    /**
     * Requests fresh data before registering the observer, and passes this fragment as the owner
     * so that updates reach updateUserInfo.
     */
    private void observeUserInfo() {
        refreshData();
        UserCenterViewModel.getInstance().observeUserInfo(this, response -> updateUserInfo(response));
        trackEvent("psnhd");
    }

    public static UserCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        trackEvent("ftly");
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        trackEvent("tsrxkep");
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onMoneyInfoClick(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageLauncher.openCashout(getActivity());
    }

    /**
     * A null response or a missing ext is ignored. Any exception is printed, and the method
     * returns before the final tracking call.
     */
    private void updateUserInfo(ApiResponse response) {
        try {
            if (response != null && response.ext != null) {
                trackEvent("rvl");
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + response.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                // dailyBeanTv first gets plain text, which the highlighted string below then
                // replaces.
                int dailyBeanTv = R.id.dailyBeanTv;
                ((TextView) findViewById(dailyBeanTv)).setText("" + response.ext.getToday());
                String s = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                // Colours only the number: 今日获得 has four characters and 金币 has two, so for 120 the
                // text 今日获得120金币 gets the span from 4 to 9 - 2 = 7.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, s.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                trackEvent("xmy");
                ((TextView) findViewById(dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("wptpeash");
    }

    // Fifteen taps in quick succession open the debug screen.
    private void onCoinIconClick(View view) {
        // A gap of more than 800 ms since the previous tap starts a new run at 1. Each tap within
        // 800 ms adds one, and the 15th opens the debug screen and resets the count to 0.
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            trackEvent("fotafqho");
            this.clickCount = 1;
        } else {
            this.clickCount++;
            if (this.clickCount == 15) {
                trackEvent("tabobnqq");
                this.clickCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        trackEvent("eyybq");
        // Stored after the check, so each gap is measured from the previous tap.
        this.lastClickTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        trackEvent("ywc");
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        observeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));
        trackEvent("anttfqekq");
    }

    @Override
    public void onFragmentVisible(boolean z) {
        super.onFragmentVisible(z);
        trackEvent("yche");
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (z) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("vwpx");
        if (!this.firstResume) {
            refreshData();
        }
        this.firstResume = false;
    }

    @Override
    public void initData() {
        // z is true when the reward manager is disabled.
        boolean z = !ServiceLocator.getRewardManager().isEnabled();
        trackEvent("lfvwdmd");
        // With rewards off, the money, welfare and task
        // views hide and the app icon and name show instead.
        findViewById(R.id.moneyInfoPnl).setVisibility(z ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(z ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(z ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(z ? View.VISIBLE : View.GONE);
        trackEvent("qvy");
        findViewById(R.id.appNameTv).setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches user info when isLoggedIn is true and the withdraw list when shouldLoadAd is true.
     * As written here the first always holds and the second never does, so only user info is
     * requested.
     */
    public void refreshData() {
        if (isLoggedIn()) {
            trackEvent("gtgmi");
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
        if (shouldLoadAd()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }

    public static float trackEvent(String event) {
        return 0.10299015F;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    public boolean shouldLoadAd() {
        return false;
    }

    public boolean isLoggedIn() {
        return true;
    }
}
