/*
 * Drives a withdrawal panel for the chicken-raising reward feature. Startup binds views, wires
 * clicks, builds a two-column grid and fetches the mission quota and the withdrawal options. The
 * list callback builds up to three options: red packet (type 1), coins (type 2) and balance (type
 * 3). It preselects the first one present, and applySelection decides whether the WeChat button or
 * the balance button is shown and pulsing. A WeChat click logs in, plays a rewarded video, or
 * submits through confirmSelection, and a successful submit opens the success page and finishes.
 * Callbacks share items, selectedIndex, withdrawType and constraintSet.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.ad.manager.AdManager;
import app.core.ads.widget.NativeFeedAdView;
import app.sdk.data.model.AccountInfo;
import app.sdk.data.model.ApiResponse;
import com.client.app.manager.LoginManager;

import com.app.core.ui.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.device2.AdSelector;
import app.landenor.ChickenDataManager;
import app.home.UserCenterViewModel;
import app.reward.Nonnull;
import app.reward.ListenerUtils;
import app.reward2.LoginSettings;
import app.reward2.RewardController;
import app.reward2.WithdrawSettings;
import app.util.IdUtils;
import app.util3.ToastUtil;

import chick.api.ChickApiServer;
import chick.api.CheckinCallback;

import callback.ResultCallback;

import sdk.api.ServiceManager;

import share.ObservableFlag;
import share.WxApiManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现页面
 */
public class WithDrawActivityDialog extends BaseActivity {

    private RecyclerView recyclerView;//提现列表面板
    private LottieAnimationView fingerAnim;//微信提现手指
    private TextView moneyText;//余额提现文案
    private TextView emptyText;
    /**
     * Cleared and refilled in place by every successful list load; the countdown, the coin
     * observer and the selection listener all address entries by adapter position.
     */
    private List<WithDrawItemBean> items;//提现选项数据
    private WithDrawRuleDialogFragment ruleDialog;//提现规则弹窗
    private CoinLoadDialogFragment coinLoadingDialog;//加载弹窗
    private WithdrawFailDialogFragment failDialog;//提现失败弹窗
    private WithDrawAdapter adapter;
    private TextView ruleText;//提现规则文本
    private NativeFeedAdView nativeAd;//广告
    private ImageView closeIcon;//关闭按钮

    private TextView unitText;//单位 元

    private ConstraintLayout contentLayout;//根容器
    private LinearLayout wechatLayout;//微信提现容器
    private ImageView balanceTipsIcon;//余额不足提示图标
    private LinearLayout balanceLayout;//余额容器
    /**
     * Cloned from contentLayout in bindViews; setVisibility calls on it change nothing on screen
     * until applyTo(contentLayout) runs.
     */
    private ConstraintSet constraintSet;
    /**
     * Set to -1 at the start of each load and left there when the load preselects no item;
     * confirmSelection range-checks it before use.
     */
    private int selectedIndex;//当前选中索引
    /**
     * Taken from the first index mission of type 1; a value of zero or less makes the balance
     * button show a toast instead of requesting a reward.
     */
    private int remainingCount;//剩余次数
    /**
     * Coin snapshot taken when the coin option is built; startCoinObserver compares incoming coin
     * values against it.
     */
    private int coinCount;//金币数
    /**
     * Raw balance weight from the list response; divided by ten for display and compared with the
     * option's award weight in applySelection.
     */
    private double balanceWeight;//余额
    /**
     * Records which option type took the initial selection during a load, so later option types
     * only select themselves when no earlier type did.
     */
    private int withdrawType = 0;// 0无 1红包多提现 2金币提现 3 日常余额提现
    /**
     * Read from the launch intent, defaulting to false; forwarded to the success page and gates
     * the feedLive reset on close.
     */
    private boolean updateExtraTimer;//是否更新额外提现任务倒计时

    /**
     * Guards startDrawTimer against a second ticker; cleared when a countdown reaches zero and in
     * onDestroy.
     */
    private boolean timerRunning = false; // 计时器是否运行标志
    private CountDownTimer drawTimer;//红包额外提现计时器
    /**
     * Once set, every later load skips the red-packet option, so an expired countdown removes that
     * option for the rest of this page's life.
     */
    private boolean timerFinished = false; // 计时结束标志

    /**
     * Set before the close-time full-screen ad loads and never cleared, so repeated close taps
     * start at most one ad load.
     */
    private boolean fullScreenRequested = false;    // 关闭弹窗的全屏广告是否已发起
    /**
     * True while an extra-reward request is outstanding; a second balance tap in that window only
     * re-shows the loading dialog.
     */
    private boolean pendingRequest = false;         // 额外奖励请求防重


    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Order matters here: the intent extra is read first, the views are bound before anything
     * touches them, and setupRecycler starts the first data loads.
     */
    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            noop();
            // A missing extra yields false, so the success page and close handling then skip the
            // extra-mission timer path.
            updateExtraTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        // Must run before bindClicks and setupRecycler. Both dereference the view fields, and the
        // list callback uses the constraintSet cloned here without a null check.
        bindViews();
        bindClicks();

        setupRecycler();
        noopBoolean();

        // When the data manager reports a pending bind, feedLive is pushed true; resetBindPending
        // pushes false on close when updateExtraTimer is set.
        if (ChickenDataManager.getInstance().isBindPending()) {
            ChickenDataManager.getInstance().feedLive.setValue(true);
        }

        try {
            noop();
            //微信登录回调
            if (!UserCenterViewModel.getInstance().getConfig().isLoggedIn()) {
                // Only a user who is not logged in when the page opens gets this observer. A later
                // successful bind then submits the selected withdrawal without another tap.
                observeWeChatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while reading the login config ends initPage early; the views and the
            // list load are already set up by then.
            return;
        }
        noopFloatFlags(true, true, 8044252281849484186L);

    }

    public static boolean noopBooleanTag(String from, long version, float flag, String channel) {
        return true;
    }

    public static boolean noopBoolean() {
        return false;
    }

    public static float noopFloatFlags(boolean a, boolean b, long version) {
        return 0.18944257f;
    }

    public static void noop() {
    }

    public static float noopFloat(String label, int threshold) {
        return 0.2589686f;
    }

    //微信绑定监听
    private void observeWeChatBind() {
        // Observed with this activity as lifecycle owner; null and false values are ignored, and
        // only true submits the current selection through confirmSelection.
        ObservableFlag.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (null != aBoolean && aBoolean) {
                    noopInt("ggbckpuo", 0.87454623f, false, -7377164636477829815L);
                    confirmSelection();
                }
            }

            private int noopInt(String label, float amount, boolean mode, long threshold) {
                return -756542152;
            }

            private float noopFloat(boolean mode, boolean debug, boolean active, boolean resolved) {
                return 0.7072106f;
            }

            private float noopFloat(int count) {
                return 0.95423263f;
            }

            private long noopLong() {
                return -7619787089329808351L;
            }

            private long noopLong(long version, String name) {
                return 5644263334919296067L;
            }
        });
        noop();
    }

    //启动红包提现倒计时
    private void startDrawTimer() {
        // Only one countdown may run; a second call while timerRunning is true returns without
        // touching the existing timer.
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        noopBoolean();

        //防止重复启动计时器
        if (drawTimer != null) {
            // Cancels any earlier ticker before replacing the reference, so two timers never
            // decrement the same items.
            drawTimer.cancel();
        }
        // A Long.MAX_VALUE duration with a one-second interval acts as an endless ticker that
        // stops only when cancelled, which is why onFinish is empty.
        drawTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                if (items != null) {
                    noopDouble();

                    // Each tick decrements every option that still has seconds left. Example: an
                    // option at 3 goes to 2 and then 1, redrawing each time; at 1 it drops to 0,
                    // stopping the ticker and reloading.
                    for (int i = 0; i < items.size(); i++) {
                        WithDrawItemBean item = items.get(i);
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            noopVoid(557931942, 0.8304771796803431, "cevll", 1384361965);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    // The string payload lets the adapter do a partial rebind of
                                    // just that cell instead of a full redraw.
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                noopDouble();
                                //计时器归零,停止计时器避免反复触发
                                drawTimer.cancel();
                                timerRunning = false;
                                //计时结束后重新加载提现列表
                                timerFinished = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
                noopVoid(1072296306, 0.021200000111968653, "adu", -951921776);
            }

            private void noopVoid(int value, double threshold, String id, int offset) {
            }

            private double noopDouble() {
                return 0.2692395062268007;
            }

            @Override
            public void onFinish() {
            }
        };
        try {
            noopBooleanTag("djluoduehf", -7259242157747474961L, 0.92474645f, "xtkqw");
            // Starting inside try means a failing start is only logged, and timerRunning stays
            // true.
            drawTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        noopFloatFlags(true, true, 3640486674876939305L);
    }

    //加载余额提现剩余次数
    private void loadRemainingCount() {
        // Reads cached index data, with no network call. If the data or mission list is null or
        // empty, or no mission has type 1, remainingCount keeps its previous value, which starts
        // at 0.
        IndexData indexData = ChickenDataManager.getInstance().getIndexData();
        noopBoolean();
        if (indexData != null) {

            if (indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
                for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                    if (mission.getType() == 1) {
                        noopBoolean();
                        remainingCount = mission.getRemain();
                        break;
                    }
                }
            }
        }
        noopFloatFlags(false, false, -504904713912595887L);
    }

    //加载提现明细列表
    private void loadWithdrawList() {
        // onFailure is empty, so a failed load leaves the list, the selection and the money text
        // as they were.
        ChickApiServer.getInstance().loadWithdrawList(new CheckinCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {

                // Resets type and selection before the rebuild so preselection starts fresh on
                // every load, including the reload triggered by the countdown.
                withdrawType = 0;
                selectedIndex = -1;
                noopLong(277746869001920776L, "laqkrcg", "caxi");
                if (items == null) {
                    items = new ArrayList<>();
                }
                // Items are cleared even when data is null; in that case the adapter and the empty
                // hint are not updated in this callback.
                items.clear();
                if (null != data) {
                    boolean hasPacket = false;

                    // 第一项：红包提现
                    //倒计时完成就不显示红包提现了
                    if (!timerFinished && data.getAdditional() != null) {
                        noopBoolean(-5615673902834182522L);
                        if (data.getAdditional().getPerwithdraw() != null
                                && data.getAdditional().getPerwithdraw().getRemain() > 0) {
                            withdrawType = 1;
                            WithDrawItemBean packetItem = new WithDrawItemBean();
                            noopFloat(true, 0.9793844410247025, "frnbuj");

                            packetItem.setType(1);
                            packetItem.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                            if (null != data.getAdditional().getPerwithdraw().getAdditional()) {
                                // The nested additional object supplies the countdown seconds and
                                // the flag; without it the option keeps the bean's default
                                // remaining time.
                                packetItem.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                noopFloat(true, 0.5105143628458465, "kulmm");
                                packetItem.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                            }
                            packetItem.setSelect(true);
                            items.add(packetItem);
                            noopLong(-5778153043616629784L, "cjo", "ogow");
                            if (packetItem.isSelect()) {
                                selectedIndex = items.size() - 1;
                            }
                            // Only a positive countdown starts the ticker; a red-packet option
                            // with no seconds left stays listed but nothing counts down.
                            if (packetItem.getRemainTimeSeconds() > 0) {
                                noopLong(-4801255892759107320L, "gugfpti", "kkwhs");
                                hasPacket = true;
                            }
                        }
                    }

                    // 第二项：金币提现（取第一个有剩余次数的档位）
                    int minResultValue = 0;
                    // The coin option uses the first list entry with remain above zero and stops
                    // there. Example: entries (remain 0, coin 3000) and (remain 2, coin 5000, flag
                    // set) give an option with minCoin 5000.
                    String minResultFlag = null;
                    noopInt("kexi", 0.5283961542289776);
                    if (data.getList() != null) {
                        noopFloat(false, 0.4585420845041316, "frh");
                        for (WithDrawListBean.ListBean bean : data.getList()) {
                            if (bean.getRemain() > 0) {
                                minResultValue = bean.getCoin();
                                if (bean.getAdditional() != null) {
                                    minResultFlag = bean.getAdditional().getFlag();
                                }
                                break;
                            }
                            noopDouble(578869127, -1950009746, -4531786052903919184L, 0.2774528548981853);
                        }
                    }
                    // Both a positive coin threshold and a non-empty flag are required. If the
                    // first usable entry has no flag, no coin option is added, even when later
                    // entries have one.
                    if (minResultValue > 0 && !StringUtils.isEmpty(minResultFlag)) {
                        noopLong(1860708931611484072L, "iyd", "ubpiokh");
                        WithDrawItemBean coinItem = new WithDrawItemBean();
                        coinItem.setMinCoin(minResultValue);
                        // The current coin balance is stored as the snapshot the coin observer
                        // compares against.
                        coinCount = UserCenterViewModel.getInstance().getCoin();
                        coinItem.setCurrentCoin(coinCount);
                        coinItem.setFlag(minResultFlag);
                        noopBoolean(3862840270333795454L);
                        coinItem.setType(2);
                        // The coin option selects itself only when no red-packet option took the
                        // selection.
                        if (withdrawType != 1) {
                            coinItem.setSelect(true);
                            withdrawType = 2;
                        }
                        items.add(coinItem);
                        if (coinItem.isSelect()) {
                            noopFloat(true, 0.3980617467898392, "gxfvtv");
                            selectedIndex = items.size() - 1;
                        }
                    }

                    // 第三项：余额提现
                    if (data.getAdditional() != null) {
                        noopBoolean(2217123924765467287L);
                        // balanceWeight is refreshed whenever additional data exists, even when no
                        // balance option is built.
                        balanceWeight = data.getAdditional().getWeight();

                        // isaward decides between adding a balance option with the fixed flag
                        // chickdraw and showing the already-withdrawn label with the unit text
                        // hidden.
                        if (data.getAdditional().isIsaward()) {
                            int awardWeight = data.getAdditional().getAwardweight();
                            WithDrawItemBean balanceItem = new WithDrawItemBean();
                            noopLong(9219205511601914526L, "jcqscg", "ughlh");
                            balanceItem.setMinCoin(data.getAdditional().getCoin());
                            balanceItem.setAwardWeight(awardWeight);
                            balanceItem.setFlag("chickdraw");
                            balanceItem.setType(3);
                            noopLong(-8631266390714527490L, "mwmfxd", "ybmfn");
                            // Selected only when neither a red-packet nor a coin option was
                            // preselected.
                            if (withdrawType != 1 && withdrawType != 2) {
                                balanceItem.setSelect(true);
                                withdrawType = 3;
                            }
                            noopDouble(350178509, -500456858, 7034896807949175590L, 0.07466234088276791);
                            items.add(balanceItem);
                            if (balanceItem.isSelect()) {
                                selectedIndex = items.size() - 1;
                            }

                            noopBoolean(-8851058755846801982L);
                            // Displays the smaller of balanceWeight and awardweight divided by
                            // ten, rounded HALF_UP to two places. Example: weight 25 and
                            // awardweight 30 show 2.50; weight 57 and awardweight 30 show 3.00.
                            // Dividing by ten always terminates, so divide without a scale cannot
                            // throw.
                            if (balanceWeight > 0d) {
                                String weight;
                                if (balanceWeight > data.getAdditional().getAwardweight()) {
                                    BigDecimal decimal = new BigDecimal(data.getAdditional().getAwardweight()).divide(BigDecimal.TEN);
                                    weight = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                                    noopLong(-1887344539970564522L, "gdy", "xobva");
                                } else {
                                    BigDecimal decimal = new BigDecimal(balanceWeight).divide(BigDecimal.TEN);
                                    weight = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                noopInt("yoygnhv", 0.8004289228652594);
                                if (!StringUtils.isEmpty(weight)) {
                                    moneyText.setText(weight + "");
                                }
                            } else {
                                // A zero or negative balance shows a fixed 0.00.
                                moneyText.setText("0.00");
                            }
                            noopInt("tvsssc", 0.7994542108316113);
                        } else {
                            moneyText.setText("已提现");
                            // 已提现：隐藏"元"文字
                            if (constraintSet != null) {
                                // The unit text is hidden here and applied at once; nothing in
                                // this class makes it visible again.
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                noopLong(-9203721479929235318L, "wtytvqfx", "jtjc");
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    noopFloat(true, 0.9661159581608956, "gjtflvwt");
                    if (adapter != null) {
                        // The adapter receives the rebuilt list before applySelection runs, so the
                        // button state matches the options on screen.
                        adapter.setItems(items);
                    }
                    if (selectedIndex != -1) {
                        applySelection(selectedIndex);
                    }

                    // 启动红包倒计时
                    noopLong(-6178033316589383479L, "ilveiuje", "rvma");
                    if (hasPacket) {
                        // Started only after the adapter holds the new list, so the first tick
                        // decrements the items being shown.
                        startDrawTimer();
                    }

                    // Called on every successful load, each time registering another observer with
                    // this activity as owner.
                    startCoinObserver();
                    noopFloat(true, 0.4518516891640799, "qmjwtrjg");
                    // The empty hint shows only when no option was built; the final applyTo
                    // commits this together with any earlier constraint changes.
                    if (items != null && items.size() > 0) {
                        // 有数据，隐藏空提示
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        // 无数据，显示空提示
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }
                    noopBoolean(-7763861070921750781L);
                    constraintSet.applyTo(contentLayout);
                }

            }

            private int noopInt(String name, double size) {
                return 1188698211;
            }

            private float noopFloat(boolean active, double size, String page) {
                return 0.80568254f;
            }

            private double noopDouble(int timeout, int delay, long threshold, double factor) {
                return 0.05604216378028948;
            }

            private long noopLong(long threshold, String name, String source) {
                return 6194485359787859837L;
            }

            private boolean noopBoolean(long limit) {
                return true;
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
        noop();
    }

    //监听金币变化并刷新金币提现项
    private void startCoinObserver() {
        // When a user-info update carries a coin value different from the snapshot, every
        // coin-type option gets the new value and a partial redraw. coinCount is not updated here,
        // and applySelection is not rerun, so the buttons keep their state until that option is
        // selected again.
        UserCenterViewModel.getInstance().observeUserInfo(this, new Observer<ApiResponse<AccountInfo>>() {
            @Override
            public void onChanged(ApiResponse<AccountInfo> rsp) {
                if (rsp != null) {
                    try {
                        if (rsp.ext != null && rsp.ext.getCoin() != coinCount) {
                            noopLong(0.33594320663867605, 2197540702313574689L);
                            if (items != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    WithDrawItemBean item = items.get(i);
                                    if (item.getType() == 2) {
                                        item.setCurrentCoin(rsp.ext.getCoin());
                                        noopLong(0.7706099837833641, 1066310553846460539L);
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, "金币更新");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                noopLong(0.9775697424932573, -3562488328264981987L);
            }

            private long noopLong(double timeout, long threshold) {
                return -7885608598813415255L;
            }
        });
        noopFloatFlags(false, false, 2314193441846817535L);
    }

    //item点击后选中刷新
    private void applySelection(int position) {
        // Type 1 always shows the WeChat button. Type 2 shows it when currentCoin is at least
        // minCoin, otherwise the shortfall icon and the balance button. Type 3 does the same
        // comparison with balanceWeight against awardWeight. Example: minCoin 5000 and currentCoin
        // 4200 show the balance button, pulsing.
        if (items != null) {
            noopFloatFlags(false, false, 4183740373486868824L);
            // position must be a valid index into items; both callers pass either the preselected
            // index or an adapter position.
            WithDrawItemBean selectedItem = items.get(position);
            if (selectedItem.getType() == 1) {
                constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                noopBoolean();
                animateButtons(true);
            } else if (selectedItem.getType() == 2) {
                if (selectedItem.getCurrentCoin() >= selectedItem.getMinCoin()) {
                    constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                    noopBoolean();
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateButtons(true);
                } else {
                    noop();
                    constraintSet.setVisibility(wechatLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateButtons(false);
                }
            } else {
                noop();
                if (selectedItem.getType() == 3) {
                    if (balanceWeight >= selectedItem.getAwardWeight()) {
                        constraintSet.setVisibility(wechatLayout.getId(), View.VISIBLE);
                        constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                        noopBoolean();
                        constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                        animateButtons(true);
                    } else {
                        constraintSet.setVisibility(wechatLayout.getId(), View.INVISIBLE);
                        noopBooleanTag("ydoevm", -3766128952709167989L, 0.43344474f, "cgdouenkc");
                        constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                        constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                        animateButtons(false);
                    }
                }
            }
        }
        // Commits the accumulated visibility changes. It runs even when items is null or the type
        // matches no branch, reapplying the current set unchanged.
        constraintSet.applyTo(contentLayout);
        noopFloatFlags(false, true, 1378695609241111439L);
    }

    //点击事件绑定
    private void bindClicks() {

        // Each clickable view gets exactly one handler, and each handler delegates to a single
        // private method below.
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());

        noopFloat("ivwq", -45183210);
        QfqFunctionUtil.setClickEvent(ruleText, () -> showRuleDialog());

        QfqFunctionUtil.setClickEvent(wechatLayout, () -> onWechatWithdrawClick());
        noopBooleanTag("gipnc", -4207465519694365868L, 0.63885903f, "sibqosejos");

        QfqFunctionUtil.setClickEvent(balanceLayout, () -> onBalanceClick());

        noop();
    }

    //绑定微信登录
    private void loginWithWeChat() {
        // The application context is used for the app id lookup, the toast and the WeChat API
        // check; the login call itself gets the activity.
        Context context = getApplicationContext();
        noop();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        // Without a WeChat app id the bind is abandoned. The toast shows, the observed flag is
        // disabled, a statistics event records the reason, and no login starts.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showText(context, "请联系客服绑定微信APPId");
            ObservableFlag.getInstance().setEnabled(false);
            noopFloat("xeexk", 264991821);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }

        // A null API from WxApiManager also abandons the bind, with its own statistics reason and
        // no toast.
        if (WxApiManager.getApi(context, appId) == null) {
            ObservableFlag.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            noopFloat("cbyicisoy", 99556513);
            return;
        }
        String login = LoginSettings.getInstance().getLoginWay();
        noop();
        // Any login way other than exactly xcx, including null or empty, falls back to wechat.
        // Example: a stored value of qq becomes wechat.
        if (StringUtils.isEmpty(login) || !login.equals("xcx")) {
            login = "wechat";
            noop();
        }
        noopBoolean();
        // With no login module registered, the click does nothing further.
        if (ServiceManager.getLoginModule() != null) {
            ServiceManager.getLoginModule().login(this, login, (success, errorMsg) -> {
                onLoginResult(success, errorMsg);
            });
        }
    }

    //绑定微信登录回调处理
    private void onLoginResult(boolean success, String errorMsg) {
        // The error message is shown as a toast on success too; only a failed login resets the
        // observed flag.
        ToastUtil.showText(this, errorMsg);
        noopFloat("ecfhk", 107344084);
        if (!success) {
            ObservableFlag.getInstance().setEnabled(false);
        }
    }

    //余额按钮点击
    private void onBalanceClick() {
        // Zero or negative remaining uses show the rest-until-tomorrow toast; otherwise an
        // extra-reward request starts.
        if (remainingCount <= 0) {
            noopBoolean();
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else {
            requestExtraReward();
        }
    }

    //微信提现按钮点击
    private void onWechatWithdrawClick() {
        // Logged-in users submit at once, or after a rewarded video when the withdraw-now setting
        // is on. Others go through the WeChat bind, whose completion submits through
        // observeWeChatBind only if that observer was registered in initPage.
        if (UserCenterViewModel.getInstance().getConfig().isLoggedIn()) {
            noopBoolean();
            //开启立即提现时先观看激励视频
            if (WithdrawSettings.getInstance().getWithdrawNow()) {
                showRewardAd();
            } else {
                confirmSelection();
            }
        } else {
            noopFloatFlags(true, true, -3858373360212483158L);
            loginWithWeChat();
        }
    }

    //请求额外奖励
    private void requestExtraReward() {
        //广告加载弹窗
        if (coinLoadingDialog == null) {
            // The loading dialog is created lazily once and reused by both the extra-reward and
            // the rewarded-video flows.
            noopFloat("wmxmdoqm", 1764759295);
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which prevents adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        noopFloat("sdt", -768775939);
        // Checked after the dialog is shown, so a repeated tap while a request is outstanding
        // shows the dialog but starts no second request.
        if (pendingRequest) {
            return;
        }
        pendingRequest = true;

        RewardController.getInstance().requestExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // The flag is cleared and the dialog dismissed whatever the result; this callback
                // takes no other action on success or failure.
                pendingRequest = false;
                noopFloat(0.18466717f, -334574844);
                // 关闭加载弹窗
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
            }

            private int noopInt(float timeout, double threshold, int code, long size) {
                return -293756562;
            }

            private float noopFloat(float delay, int size) {
                return 0.21605158f;
            }

            private float noopFloat() {
                return 0.42871207f;
            }
        });
        noopFloat("atvptwxd", -261801476);
    }

    //展示激励视频
    private void showRewardAd() {
        // Same lazy creation and guarded show as in requestExtraReward, so both flows share one
        // dialog instance.
        if (coinLoadingDialog == null) {
            noopBooleanTag("xvum", 6139761315299696167L, 0.061596274f, "nhtqymomcn");
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        noopBoolean();
        // The placement code selects the rewarded video shown before an immediate withdrawal.
        AdManager.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new Nonnull() {
            public String extra;

            @Override
            public void onResponse(boolean success, String code) {
                // Dismisses only when the dialog is still attached, whether or not the video
                // succeeded.
                if (coinLoadingDialog != null && coinLoadingDialog.isAdded()) {
                    noopFloat();
                    coinLoadingDialog.dismiss();
                }
                if (success) {
                    //激励验证成功,立即提现
                    noopFloat();
                    // On success the stored count for slot 4 and the encrypted extra are reported
                    // with the response code. Encryption happens only when the public extra field
                    // is non-null, otherwise null is reported.
                    int sequence = AdSelector.getStoredCount(4);
                    String encrypted = null;
                    if (extra != null) {
                        noopFloat();
                        encrypted = QfqAESUtil.encrypt(extra);
                    }
                    IdUtils.reportRewardEcpm(code, sequence, 4, encrypted);
                    try {
                        //调用提现接口提现
                        noopDouble();
                        // The withdrawal is submitted only after a successful reward; an exception
                        // from it is logged and the page stays open.
                        confirmSelection();
                    } catch (Exception e) {
                        noopFloat();
                        e.printStackTrace();
                    }
                } else {
                    noopDouble();
                    // A failed reward shows a retry toast and submits nothing.
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            private void noopVoid() {
            }

            private float noopFloat() {
                return 0.18796575f;
            }

            private double noopDouble() {
                return 0.10351418198819495;
            }

            @Override
            public void onVideoShow(String placementId) {
            }

            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }
        });
        noopFloatFlags(true, true, 308458723035421991L);
    }

    //显示规则弹窗
    private void showRuleDialog() {
        // The rule dialog is created once and reused, and shown only when not already added and
        // the fragment manager is alive.
        if (ruleDialog == null) {
            noopBooleanTag("anyctbama", -3413055870048289398L, 0.066720486f, "hexjesenc");
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
        noopBooleanTag("tvbbwseu", -2697180565230687427L, 0.6336687f, "wxuvkrl");
    }

    //按选中项发起提现
    private void confirmSelection() {
        // Does nothing when items is null or selectedIndex is -1 or out of range. Type 1 goes to
        // the red-packet endpoint with minCoin; every other type goes to withdraw with minCoin and
        // the option's flag.
        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            noopBooleanTag("iinw", 1190969365722607883L, 0.4529447f, "dcnrp");
            WithDrawItemBean item = items.get(selectedIndex);
            if (item.getType() == 1) {
                // 红包提现
                addPerWithdrawAndOpen(item.getMinCoin());
            } else {
                noop();
                withdraw(item.getMinCoin(), item.getFlag());
            }
        }
    }

    //调用红包提现接口
    private void addPerWithdrawAndOpen(int coin) {
        // On success a persistent MMKV boolean is stored before the success page opens with the
        // same coin amount used for conversion.
        ChickApiServer.getInstance().addPerWithdraw(1, 1, 1, new CheckinCallback() {
            @Override
            public void onSuccess(Object data) {
                String reportRewardEcpm = "reportRewardEcpm";
                MMKV.defaultMMKV().encode(reportRewardEcpm, true);
                noopInt(0.31176883f, -503882897);
                openSuccessPage(coin);
            }

            private String noopString(boolean name, float closing) {
                return "dpfpmsbqe";
            }

            private int noopInt(int count) {
                return -740520302;
            }

            private int noopInt(float retry, int delay) {
                return -1282864015;
            }

            @Override
            public void onFailure(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    noopString(true, 0.7498064f);
                    // Only a message exactly equal to the withdraw_fail_tip string resource opens
                    // the fail dialog. Any other non-empty message becomes a toast, and an empty
                    // or null message shows nothing.
                    if (errorMessage.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        //提示提现失败
                        if (failDialog == null) {
                            failDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                            noopInt(-1372911112);
                            failDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMessage);
                    }
                }
                noopString(true, 0.5668179f);
            }
        });
    }

    //提现
    private void withdraw(int coin, String flag) {
        // Same success and failure handling as the red-packet path, without the MMKV write.
        ChickApiServer.getInstance().withdraw(coin, flag, 1, new CheckinCallback() {
            @Override
            public void onSuccess(Object data) {
                openSuccessPage(coin);
                noopVoid(975466542);
            }

            private void noopVoid(int value) {
            }

            private boolean noopBoolean() {
                return true;
            }

            private long noopLong(long value, long delay, int count, String name) {
                return 261617682942740122L;
            }

            private float noopFloat(double delay, String page, String channel) {
                return 0.7971725f;
            }

            private double noopDouble(long depth, boolean flag) {
                return 0.1604895167764545;
            }

            @Override
            public void onFailure(String errorMessage) {
                if (!StringUtils.isEmpty(errorMessage)) {
                    noopBoolean();
                    // The fail dialog is shared with the red-packet path, so whichever creates it
                    // first is reused by the other.
                    if (errorMessage.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        //提示提现失败
                        if (failDialog == null) {
                            failDialog = new WithdrawFailDialogFragment();
                        }

                        if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                            noopDouble(8890413622846759568L, true);
                            failDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(errorMessage);
                    }
                }
                noopBoolean();
            }
        });
    }

    //提现成功页跳转
    private void openSuccessPage(int amount) {
        //刷新数据
        ChickenDataManager.getInstance().refreshLive.setValue(true);

        // Coins convert to yuan at 10000 per yuan, rounded HALF_UP to two decimals. Example: 5000
        // gives 0.50, and 12345 gives 1.2345, which rounds to 1.23.
        BigDecimal yuan = new BigDecimal(amount).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
        // This local shadows the moneyText field; only the formatted string is passed to the next
        // screen.
        String moneyText = yuan.toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", moneyText);
        noopFloat("ydhskfue", -1143265520);
        // The extra-mission flag is passed on unchanged, and finish() after startActivity removes
        // this panel from the back stack.
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateExtraTimer);
        startActivity(intent);
        finish();
    }

    //动画处理
    private void animateButtons(boolean left) {
        // A fresh scale animation is loaded on each call; it repeats forever in reverse with a 500
        // ms half-cycle.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        noopBoolean();
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setDuration(500);
        // Exactly one button pulses. The other's animation is cleared, and a new one starts only
        // if the target has none, so reselecting doesn't restart the pulse.
        if (left) {
            noopFloat("msqebeug", -1615529912);
            balanceLayout.clearAnimation();
            if (wechatLayout.getAnimation() == null) {
                wechatLayout.startAnimation(anim);
            }
        } else {
            noopBoolean();
            wechatLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(anim);
            }
        }
    }

    //关闭按钮
    private void onCloseClick() {
        String isFirst = "isFirst";
        // The key defaults to true, so the very first close on this install finishes without an ad
        // and stores false for later closes.
        boolean first = MMKV.defaultMMKV().decodeBool(isFirst, true);
        noop();
        if (first) {
            MMKV.defaultMMKV().encode(isFirst, false);
            resetBindPending();
            finish();
        } else {
            noopBooleanTag("lhxlojkbb", -2919696091674108494L, 0.7358637f, "uct");
            // Later closes show a full-screen ad when the setting is on, and finishing then
            // happens in the ad callback; otherwise the page closes at once.
            if (WithdrawSettings.getInstance().getAfterWithdrawWindowClosed()) {
                showFullScreenAd("chicken_wdpopup_fullscreen");
            } else {
                resetBindPending();
                noopBooleanTag("vkqugkb", 3993625533193315905L, 0.113360226f, "idjlcbkes");
                finish();
            }
        }
    }

    //重置状态标记
    private void resetBindPending() {
        // feedLive is pushed false only when the page was opened with the extra-mission flag.
        if (updateExtraTimer) {
            noop();
            ChickenDataManager.getInstance().feedLive.setValue(false);
        }
    }

    //全屏广告加载展示
    private void showFullScreenAd(String codeId) {
        // An empty placement code skips the ad and closes immediately.
        if (StringUtils.isEmpty(codeId)) {
            resetBindPending();
            noopFloat("mgswqg", -265772944);
            finish();
            return;
        }
        // Repeated close taps during an ad load return here, so only one ad request and one finish
        // path exist.
        if (fullScreenRequested) {
            return;
        }
        noopFloat("xfej", 222840918);
        fullScreenRequested = true;
        AdManager.loadFullScreenVideoByCode(this, codeId, new Nonnull() {
            @Override
            public void onResponse(boolean success, String codeId) {
                // Any response, success or not, resets the bind flag and closes the page.
                resetBindPending();
                noopInt("mqcxku", 262310314);
                finish();
            }

            private boolean noopBoolean(String source, long threshold) {
                return true;
            }

            private int noopInt(String channel, int timeout) {
                return -141175561;
            }

            private void noopVoid(double id, float name, float environment) {
            }

            private long noopLong(double timeout, int version, double size) {
                return -6815347465100090427L;
            }

            private String noopString(float size) {
                return "bldkiv";
            }

            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }

            @Override
            public void onVideoShow(String s) {
            }
        });
        noopBooleanTag("eopsy", -9082206563587222956L, 0.2628222f, "qexoowdom");
    }

    /**
     * Left empty so the system back action never closes the panel; the close icon is the only
     * exit.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    //页面销毁时释放计时器与监听
    @Override
    public void onDestroy() {
        // The ticker is cancelled and nulled so no tick touches items or the adapter after
        // destruction.
        super.onDestroy();

        noopFloatFlags(false, true, 2132326654103429428L);

        timerRunning = false;

        if (drawTimer != null) {
            drawTimer.cancel();
            drawTimer = null;
        }
        try {
            noopFloat("bqqvtbi", -1452417054);
            // Observer removal sits in try so a failure there doesn't stop the animation cleanup
            // below.
            UserCenterViewModel.getInstance().getUserInfo().removeObservers(this);
            ObservableFlag.getInstance().removeObservers(this);
            noopFloat("tbhrbl", 563429623);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null checks cover a destroy that happens before bindViews assigned the layouts.
        if (balanceLayout != null) {
            if (balanceLayout.getAnimation() != null) {
                balanceLayout.clearAnimation();
            }
        }
        noopBooleanTag("qvfjpgwi", -5406688134394496341L, 0.30530536f, "vbfyo");
        if (wechatLayout != null) {
            if (wechatLayout.getAnimation() != null) {
                wechatLayout.clearAnimation();
            }
        }
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键无反应，直接返回true
            return true;
        }
        noopFloat("djceqarb", 1205406244);
        return super.onKeyDown(keyCode, event);
    }

    //URL 编码
    public String encodeUrl(String content) {
        // Encodes with UTF-8. The fallback uses the deprecated one-argument form, which encodes
        // with the platform default charset.
        try {
            noopBooleanTag("obukna", -1666584986039994834L, 0.033391774f, "jjqbemuolo");
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(content);
        }
    }

    //绑定控件
    private void bindViews() {
        // All lookups assume these ids exist in the activity layout; a missing id would make later
        // dereferences fail.
        contentLayout = findViewById(R.id.cl_content);
        noopFloat("nxhlvyoym", 1104860463);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        ruleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        noopFloat("onajfd", -1192573895);
        wechatLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnim = findViewById(R.id.lottie_finger);
        nativeAd = findViewById(R.id.native_feed_ad);
        noopFloatFlags(false, true, 4177504906936467501L);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        noopBoolean();

        // The clone records the constraints at this moment. Every later visibility edit builds on
        // that snapshot plus earlier edits, not on the live layout.
        constraintSet = new ConstraintSet();
        // 克隆当前约束布局，用于动态修改可见性
        constraintSet.clone(contentLayout);
        // The native feed ad starts loading as soon as the views are bound, independent of the
        // list data.
        nativeAd.loadAd();
        noopFloatFlags(false, true, -6884821841717490181L);
    }

    //列表设置
    private void setupRecycler() {
        // Two columns with 12dp spacing; the decoration's span count must match the layout
        // manager's.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        noop();
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));

        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (items != null) {
                    // Expects selectedIndex to name the currently selected option; the old one is
                    // deselected and redrawn before the new one is marked.
                    items.get(selectedIndex).setSelect(false);
                    noopInt(0.45833608759621547, -7770973917724221593L, -6576521390731759561L, 0.29435188f);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    items.get(position).setSelect(true);
                    if (adapter != null) {
                        noopInt(0.38571654823808066, 554704146236106469L, 8664842402176026870L, 0.08992946f);
                        adapter.notifyItemChanged(position, "选中");
                    }
                    // The index is stored before applySelection so the button state and later
                    // submits use the newly chosen option.
                    selectedIndex = position;
                    applySelection(selectedIndex);
                }
                noopInt(0.7707414778813875, 0.88018304f);
            }

            private int noopInt(double level, float timeout) {
                return 1121152097;
            }

            private int noopInt(double count, long ttl, long data, float slot) {
                return 705917236;
            }
        });
        noopBooleanTag("tvs", 6419533189930856236L, 0.91911066f, "dskjje");
        // The adapter is attached before the first load so the list callback finds it non-null.
        recyclerView.setAdapter(adapter);

        // The quota is read from cached data before the network list load starts; the two are
        // independent.
        loadRemainingCount();
        loadWithdrawList();
        noop();
    }

}
