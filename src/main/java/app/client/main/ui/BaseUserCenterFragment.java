/*
 * Shows a user-center screen: a settings menu list, a feed ad container, a timed interaction ad,
 * and up to two server-provided task cards. onCreateView inflates the layout first, then reads the
 * ad configuration from saved state or arguments, builds the list, calls the subclass's initData,
 * starts ads and requests tasks, in that order. Menu items come from the subclass cache or else
 * from UserCenterViewModel's LiveData. Ad pacing is shared state: two flags are cleared when an ad
 * is shown and set again by Handler callbacks after the configured gap, which onDestroy drops.
 */
package app.client.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import com.app.main.R;
import app.sdk.ad.manager.AdManager;
import app.sdk.data.model.ActionItem;
import feature.app.user.adapter.holder.SettingItemViewHolder;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.SettingsActivity;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.BannerAd2;

import app.util3.WebPageLauncher;

import app.update.UpdateManager;

import app.home.ApiUrls;
import app.home.ImageLoader;
import app.home.UserCenterViewModel;
import app.home.MenuItem;

import app.ad.AdBridge;
import app.ad.AdHelper;
import app.ad.ServiceLocator;

import com.app.core.ui.base.BaseFragment2;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户中心
 */
public abstract class BaseUserCenterFragment extends BaseFragment2 {

    // 整个Fragment的View
    private View contentView;
    /**
     * Ad slot codes passed to AdManager; filled by onCreateView(Bundle) before showAdvert first
     * runs.
     */
    private String feedAdCode;
    private String interactionAdCode;
    // region 缓存字段的Key

    public final static String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * Keys shared by fragment arguments and saved state: arguments hold gaps in seconds, saved
     * state holds the already converted milliseconds.
     */
    public final static String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public final static String FEED_AD_CODE_KEY = "feedAdCode";
    public final static String INTERACTION_AD_CODE_KEY = "interationAdCode";
    // endregion

    // region 广告相关参数

    private int feedAdGapTime = 0;
    /**
     * Milliseconds between interaction ads; -1 means the interaction ad is never shown and no
     * re-enable is scheduled.
     */
    private int dialogAdGapTime = 0;
    /**
     * Cleared when an ad is shown and set again by the Handler after the matching gap, so repeated
     * showAdvert calls within the gap load nothing.
     */
    private boolean feedAdReady = true;
    private boolean dialogAdEnabled = true;

    // 广告的刷新控制
    private Handler handler = new Handler();

    // endregion


    // region 版本字段点击部分
    private long lastVersionClickTime = 0L;
    /**
     * Counts consecutive "version" taps, each within 800 ms of the previous one.
     */
    private long versionClickCount = 0L;
    // endregion

    private List<MenuItem> items = new ArrayList<>();
    /**
     * Created in setupRecyclerView; reads the items field, so replacing items must be followed by
     * notifyDataSetChanged.
     */
    private RecyclerView.Adapter<SettingItemViewHolder> adapter;

    /**
     * 返回布局ID
     */
    public abstract int getContentLayoutId();

    /**
     * Runs after the menu list is set up and before ads and task cards load.
     */
    public abstract void initData();

    /**
     * A non-empty result is shown directly and the view model's LiveData is never observed; null
     * or empty falls back to LiveData.
     */
    public abstract ArrayList<MenuItem> getCachedItems();

    /**
     * Receives menu keys the built-in switch does not handle, after any view-model listener
     * declined them.
     */
    public void onUnknownItem(String key) {
    }

    /**
     * Looks up views in the inflated layout only; returns null before onCreateView has inflated
     * it.
     */
    public View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned first because every later step finds views through contentView.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initData();
        showAdvert();
        loadOtherTabs();
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Drops pending re-enable timers so they cannot fire after the fragment is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean initData) {
        super.onFragmentVisible(initData);
        // Ads are retried only when the base class passes true; the pacing flags still decide
        // whether anything loads.
        if (initData) {
            showAdvert();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values saved here are already in milliseconds, so the restore branch reads them without
        // converting again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle state) {
        if (state != null) {
            feedAdGapTime = state.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = state.getInt(DIALOG_AD_GAP_TIME_KEY);
            // A saved -1 means the arguments had no dialog gap, so the interaction ad stays off
            // after recreation.
            if (dialogAdGapTime == -1) {
                dialogAdEnabled = false;
            }
            feedAdCode = state.getString(FEED_AD_CODE_KEY);
            interactionAdCode = state.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle arg = getArguments();
            if (arg != null) {
                // Arguments give seconds with a floor of 60: 30 becomes 60000 ms, 120 becomes
                // 120000 ms.
                feedAdGapTime = Math.max(arg.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // A missing dialog gap defaults to -1, which turns the interaction ad off instead
                // of applying the floor.
                dialogAdGapTime = arg.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = arg.getString(FEED_AD_CODE_KEY);
                interactionAdCode = arg.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdEnabled = false;
                }
            } else {
                // Without arguments both ads use one-minute gaps and fixed slot codes.
                feedAdGapTime = 60000;
                dialogAdGapTime = 60000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void setupRecyclerView() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter binds each MenuItem to a SettingItemViewHolder and routes taps through
        // handleItemClick.
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<SettingItemViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SettingItemViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.layout_usercenter_setting_item, parent, false
                        )
                );
            }

            @Override
            public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                holder.setInfo(item.title, item.iconRes);

                // An empty subtitle shows the arrow icon and blank text; a non-empty subtitle
                // shows the text and hides the arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(
                        TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setMoreText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                holder.itemView.setOnClickListener(v -> handleItemClick(viewModel, position, item, v));
                // Subclass hook runs last, so it can override the default binding.
                onBindItem(holder, item);
            }

            // The view model's listener gets first chance; returning true consumes the tap and
            // skips the built-in routing by item.key.
            private void handleItemClick(UserCenterViewModel viewModel, int position, MenuItem item, View v) {
                UserCenterViewModel.OnMenuItemClickListener itemClickListener = viewModel.getItemClickListener();
                if (itemClickListener != null) {
                    // 客户端自定义跳转
                    if (itemClickListener.onItemClick(position, item)) {
                        return;
                    }
                }

                // 默认跳转
                switch (item.key) {
                    case "version":
                        // 800ms内连续点击7次打开隐藏页面
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            versionClickCount = 1;
                            UpdateManager.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            versionClickCount++;
                            if (versionClickCount == 7) {
                                versionClickCount = 0;
                                WebPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocol(getActivity());
                        break;

                    case "feedback":
                        WebPageLauncher.openFeedbackList(getActivity());
                        break;

                    case "person":
                        WebPageLauncher.openBindPage(getActivity());
                        break;

                    case "beanDetail":
                    // Both keys open the same cash-out list page.
                    case "withdraw":
                        // 提现明细
                        WebPageLauncher.openCashoutList(getActivity());
                        break;

                    case "privacy":
                        WebPageLauncher.openPrivacyProtocol(getActivity());
                        break;

                    case "settings":
                        // 设置
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;

                    case "permission":
                        // 授权管理
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;

                    default:
                        onUnknownItem(item.key);
                        break;
                }
            }
        });

        // 初始化数据
        ArrayList<MenuItem> cachedItems = getCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            // Observed with the view lifecycle owner, so updates stop when the fragment's view is
            // destroyed.
            viewModel.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    public void onBindItem(SettingItemViewHolder holder, MenuItem item) {
    }

    /**
     * Null emissions are ignored and the current list stays on screen.
     */
    private void onItemsLoaded(List<MenuItem> menuItems) {
        if (menuItems == null) return;
        items = menuItems;
        adapter.notifyDataSetChanged();
    }

    private void loadOtherTabs() {
        // Task cards are requested only while the reward manager is enabled.
        if (!ServiceLocator.getRewardManager().isEnabled()) return;
        JSONObject uploadObj = new JSONObject();
        try {
            uploadObj.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response handler looks for model.tabs.usercenter and renders it as cards in taskPnl.
        ad.AdManager.getConfig().getRequest(
                ApiUrls.getNbUrl(),
                "v1/OtherTabs",
                uploadObj,
                new AdBridge.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // A response without "model" makes the chained optJSONObject call
                            // throw, and the outer catch ends the handler with no change to the
                            // panel.
                            JSONObject tabs = jsonObject != null ? jsonObject.optJSONObject("model").optJSONObject("tabs") : null;
                            if (tabs != null && tabs.has("usercenter")) {
                                ArrayList<ActionItem> actionItems = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(),
                                        new TypeToken<ArrayList<ActionItem>>() {
                                        }.getType());
                                if (actionItems == null || actionItems.isEmpty()) return;
                                LinearLayout pnl = (LinearLayout) findViewById(R.id.taskPnl);
                                // Clears earlier cards so a repeated load does not add duplicates.
                                pnl.removeAllViews();
                                for (ActionItem ai : actionItems) {
                                    // 最多展示两个任务
                                    if (pnl.getChildCount() >= 2) return;
                                    // Action 4 is a download task, so its card is hidden once its
                                    // package is installed and its button reads "下载领取".
                                    if (ai.action == 4) {
                                        // 已安装的应用不再展示
                                        if (ai.actionSetting != null
                                                && AdHelper.isPackageInstalled(getActivity(), ai.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                    }

                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    TextView tvTitle = view.findViewById(R.id.titleTv);
                                    tvTitle.setText(ai.title);

                                    TextView tvDesc = view.findViewById(R.id.descTv);
                                    tvDesc.setText(ai.desc);

                                    TextView tvMore = view.findViewById(R.id.moreTv);
                                    tvMore.setText(ai.action == 4 ? "下载领取" : "立即查看");

                                    ImageView imageIv = view.findViewById(R.id.imageIv);
                                    ImageLoader.loadImage(getActivity(), ai.icon, imageIv);
                                    view.setOnClickListener(v -> {
                                        // A card without actionSetting does nothing and reports no
                                        // event.
                                        if (ai.actionSetting == null) return;
                                        // Action 4 opens an ad page, 6 opens a titled web page, 7
                                        // shows a popup; other action values only report the
                                        // event.
                                        switch (ai.action) {
                                            case 4:
                                                AdHelper.launchAdPage(getActivity(), ai.actionSetting.url, ai.actionSetting.name, "", "{}");
                                                break;

                                            case 6:
                                                WebPageLauncher.openWithTitle(getActivity(), ai.actionSetting.url, ai.title);
                                                break;

                                            case 7:
                                                AdHelper.showPopup(1, ai.actionSetting.url, null,  getActivity());
                                                break;
                                        }

                                        // The statistic id is "usercenter_" plus the item id, e.g.
                                        // id 12 gives "usercenter_12".
                                        reportEvent("usercenter_" + ai.id, "");
                                    });

                                    pnl.addView(view);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }
                }
        );
    }

    /**
     * Sends a statistics event; the server response and errors are ignored.
     */
    private void reportEvent(String statisticid, String eventname) {
        // An empty id sends nothing.
        if (TextUtils.isEmpty(statisticid)) return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("statisticid", statisticid);
            obj.put("eventName", eventname);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ad.AdManager.getConfig().getRequest(
                ApiUrls.getNbUrl(), "home/Recommend2Summary0602", obj,
                new AdBridge.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                    }

                    @Override
                    public void onErrorResponse(String msg) {
                    }
                });
    }

    // region 广告逻辑
    private void showAdvert() {
        try {
            // Skips ads unless the fragment is attached, inflated, has the advertIv container and
            // rewards are enabled.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !ServiceLocator.getRewardManager().isEnabled())
                return;

            if (feedAdReady) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                frameLayout.setVisibility(View.VISIBLE);

                AdManager.loadFeedWithContainer(getActivity(), frameLayout, feedAdCode, null);
                // Blocks further feed loads until feedAdGapTime passes.
                scheduleFeedAd();
            }

            // The interaction ad needs the base class's visible flag and an open gap; the flag is
            // cleared before loading so a second call cannot show a second ad.
            if (visible && dialogAdEnabled) {
                dialogAdEnabled = false;

                AdManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new BannerAd2.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        // The next interaction ad is allowed only after this one is dismissed or
                        // fails, plus the configured gap.
                        scheduleDialogAd();
                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void scheduleFeedAd() {
        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void scheduleDialogAd() {
        // A negative gap leaves dialogAdEnabled false for good.
        if (dialogAdGapTime < 0) return;
        dialogAdEnabled = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void enableDialogAd() {
        dialogAdEnabled = true;
    }

    // endregion
}
