/*
 * Drives the chicken-raising screen: it binds the layout's views, wires clicks to web pages,
 * routes and the presenter, and shows whatever the FeedChickenController pushes back through the
 * ChickenView callbacks. The controller is created once and outlives view recreation. Its LiveData
 * observation begins on the first onResume, or straight away in onCreateView once that resume has
 * happened. Visibility changes are written into cloned ConstraintSets and only reach the screen
 * when applyTo runs. Withdraw success arrives over EventBus and reloads the mission list.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.util3.AdCacheUtil;
import com.client.app.manager.LoginManager;
import app.landenor.ChickenDataManager;
import app.landenor.ChickenView;
import app.landenor.FeedChickenController;
import event.EventMessage;
import router.RouterCenter;
import sdk.api.ServiceManager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.home.UserCenterViewModel;
import app.web.WebParams;
import app.webview.WebViewConfig;

import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements ChickenView
{
    private ConstraintLayout newParentLayout;
    private ConstraintSet newParentSet;
    private ConstraintLayout withdrawLayout;
    private ConstraintSet withdrawSet;
    private ConstraintLayout chickenLayout;
    private LottieAnimationView chickenEatAnim;
    private LottieAnimationView chickenMoveAnim;
    /**
     * Holds the constraints cloned from chickenLayout in initViews; edits made to it stay
     * invisible until chickenSet.applyTo(chickenLayout) runs.
     */
    private ConstraintSet chickenSet;
    private ConstraintLayout wechatRedPacketLayout;
    private ConstraintLayout alipayRedPacketLayout;
    private TextView withdrawText;
    private TextView withdrawText2;
    private TextView moneyText;
    private MarqueeTextView balanceText;
    private TextView chickenTitleText;
    private ProgressBar weightProgress;
    private Group progressGroup;
    private TextView feedMarkText;
    private TextView currentWeightText;
    private CustomRoundImageView shadowImage;
    private TextView wechatContentText;
    private TextView alipayContentText;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentRecycler;
    private IndexMissionNewAdapter missionAdapter;

    /**
     * Created only when null, so it survives onDestroyView and is reused when the view is rebuilt.
     */
    private FeedChickenController presenter;

    /**
     * Set on the first onResume; until then onCreateView skips observeViewModels, because
     * openNativeFeed starts observation itself on that first resume.
     */
    private boolean hasStarted = false;

    private static final String TAG = "RaiseChickFragment";

    /**
     * Built lazily on the first playEatAnimation call and reused by later calls.
     */
    private Animator.AnimatorListener animationListener;

    /**
     * Cleared the first time onIndexLoaded runs while the fragment is visible; nothing sets it
     * back.
     */
    private boolean firstLoadPending = true;

    public static RaiseChickFragment newInstance()
    {
        Bundle args = new Bundle();

        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    @Override
    public boolean shouldApplyToolbarPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        // Registration is guarded because onCreateView can run again for a new view while the
        // fragment, and its registration from onDestroy's point of view, is still alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new FeedChickenController(this, getActivity());
        }
        initViews();
        initListeners();
        // On a rebuilt view the new view lifecycle owner has to be observed again; on the very
        // first creation this waits for onResume.
        if (hasStarted) {
            presenter.observeViewModels(getViewLifecycleOwner());
        }
        presenter.showGroupOwnerHint();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView()
    {
        // Drops observers tied to this view's lifecycle from the shared singletons, inside a try
        // so that a failure here cannot stop super.onDestroyView from running.
        try {
            UserCenterViewModel.getInstance().getUserInfo().removeObservers(getViewLifecycleOwner());
            ChickenDataManager.getInstance().loadedLive.removeObservers(getViewLifecycleOwner());
            ChickenDataManager.getInstance().missionLive.removeObservers(getViewLifecycleOwner());
            ChickenDataManager.getInstance().refreshLive.removeObservers(getViewLifecycleOwner());
            ChickenDataManager.getInstance().feedLive.removeObservers(getViewLifecycleOwner());
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    private void initViews()
    {
        newParentLayout = findViewById(R.id.cl_new_parent);
        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        balanceText = findViewById(R.id.tv_account_balance);
        balanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee TextView only scrolls while it has focus, so focus is requested once here.
        balanceText.requestFocus();
        withdrawText2 = findViewById(R.id.tv_withdraw2);
        chickenLayout = findViewById(R.id.cl_chicken);
        chickenMoveAnim = findViewById(R.id.lottie_chicken_move);
        chickenEatAnim = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        weightProgress = findViewById(R.id.pb_chicken_weight);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkText = findViewById(R.id.tv_feed_mark);

        wechatRedPacketLayout = findViewById(R.id.cl_wechat_rp);
        wechatContentText = findViewById(R.id.tv_wechat_content);
        alipayRedPacketLayout = findViewById(R.id.cl_alipay_rp);
        alipayContentText = findViewById(R.id.tv_alipay_content);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentRecycler = findViewById(R.id.rv_content);

        // Each clone snapshots its layout's current constraints; a later applyTo puts every
        // constraint back to this snapshot along with the edited visibilities.
        newParentSet = new ConstraintSet();
        newParentSet.clone(newParentLayout);
        chickenSet = new ConstraintSet();
        chickenSet.clone(chickenLayout);

        withdrawSet = new ConstraintSet();
        withdrawSet.clone(withdrawLayout);

        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), 1, false));
        contentRecycler.setAdapter(missionAdapter);
        // Change animations are turned off so that notifyItemChanged in updateMissionItem does not
        // cross-fade the row; the cast sits in a try because the item animator may be null or of
        // another type.
        try {
            ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    private void initListeners(){
        floatPacketView.setListener(new QfqFloatPacketView.OnPacketClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketFeedDialog();
                }
            }
        });
        // withdrawText opens the withdraw dialog through the presenter, while withdrawText2 opens
        // the withdraw web page directly.
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClicked);
        QfqFunctionUtil.setClickEvent(withdrawText2, this::openWithdrawWeb);
        QfqFunctionUtil.setClickEvent(chickenLayout, this::feedChicken);
        QfqFunctionUtil.setClickEvent(alipayRedPacketLayout, this::openAlipayRedPacket);
        QfqFunctionUtil.setClickEvent(wechatRedPacketLayout, this::openRedPacketGroup);
    }

    private void onWithdrawClicked() {
        if (presenter != null) {
            presenter.openWithDrawDialog(false);
        }
    }

    private void openWithdrawWeb() {
        WebViewConfig config = new WebViewConfig();
        String withdrawUrl;

        // The test-mode flag in the login config picks between the test URL resource and the
        // normal one.
        if (LoginManager.getInstance().getConfig().isTestMode()) {
            withdrawUrl = getResources().getString(R.string.with_draw_web_url_test);
        } else {
            withdrawUrl = getResources().getString(R.string.with_draw_web_url_normal);
        }

        openWebPage(config.setPageUrl(withdrawUrl).setHasRefresh(false));
    }

    private void feedChicken(){
        if (presenter != null) {
            presenter.showLoadingDialog();
            presenter.loadDailyMissions(true);
        }
    }

    private void openRedPacketGroup() {
        // The page config travels to the routed web page as its toString form under the
        // ext_webView_pageconfig key.
        WebParams pageConfig = new WebParams();
        pageConfig.setShowTitle(false);

        String params = pageConfig.toString();
        String url;

        Postcard postcard = RouterCenter.getInstance().getPostcard("/red_packet_group_module/rp/web");

        // Both branches differ only in the URL resource they pass to the same postcard.
        if(LoginManager.getInstance().getConfig().isTestMode()) {
            url = this.getString(R.string.red_packet_group_inner_web_url_test);
            postcard.withString("ext_webView_from_url", url).withString("ext_webView_pageconfig", params).navigation();
        }else{
            url = this.getString(R.string.red_packet_group_inner_web_url_normal);
            postcard.withString("ext_webView_from_url", url).withString("ext_webView_pageconfig", params).navigation();
        }
    }

    private void openWebPage(WebViewConfig config){
        // Nothing opens if the ad module is missing or the config is null.
        if (ServiceManager.getAdModule() != null && config != null) {
            ServiceManager.getAdModule().init(getContext(), config);
        }
    }

    private void openNativeFeed(){
        // Observation and the coin reset run before the native feed ad is loaded for the
        // "chicken_taskredpacket_nativefeed" key.
        startPresenter();
        AdCacheUtil.loadNativeFeedAd(
                getActivity(), "chicken_taskredpacket_nativefeed");
    }

    private void startPresenter(){
        if (presenter != null) {
            presenter.observeViewModels(getViewLifecycleOwner());
            presenter.resetCoin();
        }
    }

    private void openAlipayRedPacket(){
        WebViewConfig config = new WebViewConfig();
        String redPacketUrl;

        if (LoginManager.getInstance().getConfig().isTestMode()) {
            redPacketUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        } else {
            redPacketUrl = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }

        openWebPage(config.setPageUrl(redPacketUrl).setHasRefresh(false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message != null && !StringUtils.isEmpty(message.action)) {
            // The list is reloaded only after the index has loaded, because loadMissionList is
            // skipped while presenter.indexLoaded is false.
            if (message.action.equals("WITHDRAW_SUCCESS")) {
                if (presenter != null && presenter.indexLoaded) {
                    presenter.loadMissionList();
                }
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // onDataReady is skipped while detached, since the presenter may touch the view.
        if (visible && isAdded() && presenter != null) {
            presenter.onDataReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume reaches openNativeFeed; later resumes return at once.
        if(hasStarted){
            return;
        }
        hasStarted = true;
        openNativeFeed();
    }

    @Override
    public void postTask(Runnable runnable, boolean append) {
        // With append true the runnable goes to insertTaskFirst, otherwise to enqueueTask.
        if (append) {
            insertTaskFirst(runnable);
        } else {
            enqueueTask(runnable);
        }
    }

    @Override
    public void playEatAnimation() {
        // The eat animation is shown and the move animation hidden, both through chickenSet,
        // before it is applied at the end of this method.
        chickenSet.setVisibility(chickenEatAnim.getId(), View.VISIBLE);
        if (animationListener == null) {
            animationListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the eat animation ends the two animations swap back, and only after
                    // that is the feed success dialog opened.
                    if (chickenMoveAnim != null) {
                        chickenSet.setVisibility(chickenMoveAnim.getId(), View.VISIBLE);
                    }
                    chickenSet.setVisibility(chickenEatAnim.getId(), View.INVISIBLE);
                    chickenSet.applyTo(chickenLayout);
                    presenter.openFeedSuccessDialog();
                }
            };
        }
        // Any running eat animation is cancelled first so that each call starts it from the
        // beginning.
        chickenEatAnim.cancelAnimation();
        chickenEatAnim.addAnimatorListener(animationListener);
        if (!chickenEatAnim.isAnimating()) {
            chickenEatAnim.playAnimation();
        }
        chickenSet.setVisibility(chickenMoveAnim.getId(), View.INVISIBLE);
        chickenSet.applyTo(chickenLayout);
    }

    @Override
    public boolean canRunTask() {
        // Pending tasks run only while visible and no feeding is in progress
        if (visible && pendingTasks.size() > 0) {
            // A running feed holds back pending tasks even while the fragment is visible.
            if (presenter == null || !presenter.feeding) {
                return true;
            }
        }
        // Every refusal resets loadState to 0, including when the queue is simply empty.
        loadState = 0;
        return false;
    }

    @Override
    public void updateMissionItem(int position, String payload) {
        try {
            if (missionAdapter != null) {
                // An empty payload leads to a full rebind of the row; a non-empty one is passed on
                // as a partial-update payload.
                if (StringUtils.isEmpty(payload)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, payload);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setBalance(int balance) {
        if (balanceText != null) {
            // The int is turned into a String so that setText(CharSequence) is used; setText(int)
            // would read the number as a resource id.
            balanceText.setText("" + balance);
        }
    }

    @Override
    public void requestRefresh()
    {
        // Refresh requests that arrive while hidden are dropped, not queued.
        if (visible) {
            scheduleTask();
        }
    }

    @Override
    public void setFeedMark(int clicks) {
        // For example clicks = 3 shows "3"; 0 or a negative count clears the text and hides the
        // mark with INVISIBLE, which keeps its space in the layout.
        if (clicks > 0) {
            feedMarkText.setText("" + clicks);
            chickenSet.setVisibility(feedMarkText.getId(), View.VISIBLE);
        }else{
            feedMarkText.setText("");
            chickenSet.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenSet.applyTo(chickenLayout);
    }

    @Override
    public void onIndexLoaded(IndexData indexData) {
        // A null IndexData leaves the saved data and the adapter alone, but the daily missions are
        // still loaded.
        if (indexData != null) {
            ChickenDataManager.getInstance().saveIndexData(indexData);
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }
        if (presenter != null) {
            // Passes false, where a tap on the chicken passes true after opening the loading
            // dialog.
            presenter.loadDailyMissions(false);
        }
        // This runs at most once, on the first index load while visible. It replays an onDataReady
        // that may have come before the data existed. firstLoadPending is never set back to true.
        if (firstLoadPending && visible && presenter != null) {
            firstLoadPending = false;
            presenter.onDataReady();
        }
    }

    @Override
    public void setWithdrawInfo(CharSequence text, boolean show, boolean withdrawAvailable) {
        // A null text keeps the previous amount on screen.
        if (text != null) {
            moneyText.setText(text);
        }
        if (show) {
            // GONE removes the progress group from the layout entirely, unlike the INVISIBLE used
            // for the feed mark.
            chickenSet.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenSet.setVisibility(progressGroup.getId(), View.GONE);
        }
        chickenSet.applyTo(chickenLayout);
        // withdrawSet is never edited, so this puts withdrawLayout back to the constraints it had
        // when initViews ran.
        withdrawSet.applyTo(withdrawLayout);
    }

    @Override
    public void setWeight(CharSequence weightInfo, boolean showNative, int currentProgress, int maxProgress) {
        if (showNative) {
            weightProgress.setMax(maxProgress);
            if (weightInfo != null) {
                currentWeightText.setText(weightInfo);
            }
            weightProgress.setProgress(currentProgress);
            // The shadow width is the filled share of the bar's measured width less 10dp; for
            // example a 300px bar at progress 40 of 100 gives 120px, and at 3x density 10dp is
            // 30px, so the shadow gets 90px.
            int width = weightProgress.getMeasuredWidth();
            int currentWidth = currentProgress * width / weightProgress.getMax();
            // The shadow is left unchanged when the result is zero or less, which also happens
            // before the bar has been measured and its width is 0.
            if ((currentWidth - SizeUtils.dp2px(10)) > 0) {
                chickenSet.constrainWidth(shadowImage.getId(), currentWidth - SizeUtils.dp2px(10));
                shadowImage.setImageResource(R.drawable.pb_shadow);
                chickenSet.applyTo(chickenLayout);
            }
            if (chickenTitleText != null) {
                // In native mode the title is fixed text and weightInfo goes to currentWeightText
                // instead.
                chickenTitleText.setText("养鸡赚100元");
            }
            if (currentWeightText != null && weightInfo != null) {
                currentWeightText.setText(weightInfo);
            }
        } else {
            if (weightInfo != null) {
                // Outside native mode weightInfo replaces the title, and the progress bar and
                // shadow are left untouched.
                chickenTitleText.setText(weightInfo);
            }
        }
    }

    @Override
    public void setWechatAlipayContent(CharSequence wechat, CharSequence alipay) {
        // A null or empty value keeps the text that is already shown for that channel.
        if (wechatContentText != null && !StringUtils.isEmpty(wechat)) {
            wechatContentText.setText(wechat);
        }
        if (alipayContentText != null && !StringUtils.isEmpty(alipay)) {
            alipayContentText.setText(alipay);
        }
    }
}
