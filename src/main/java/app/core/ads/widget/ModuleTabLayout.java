/*
 * A bottom tab bar that turns the module list given to setData into one tab view per module and
 * styles each tab by whether its module is showing. It also tracks the selected index and hands
 * clicks to the modules. setData must run before any click, setCurPosition or switchTab call,
 * since selectTab indexes straight into modules. Clicks flow through onTabClicked into selectTab,
 * which notifies the old and new modules and the listener, rebinds both tabs, and clears dots and
 * badges through the TabConfig that ModuleManager finds for the module. Tab views are cached by
 * position in tabViewHolders, and badge popups in badgeViews.
 */
package app.core.ads.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.sdk.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.PopupTip;
import app.ad.ServiceLocator;
import app.module.ModuleManager;
import app.module.TabConfig;
import app.util3.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {

    /**
     * Position of the selected tab, seeded from ModuleManager in setData and otherwise changed
     * only by selectTab for modules whose action is not 1.
     */
    private int curPageIndex;
    /**
     * Pixel height that onMeasure forces on the bar, recomputed by updateTabHeight.
     */
    private int tabHeight;
    private List<IQfqModule> modules;
    /**
     * Holders keyed by tab position; setData does not clear it, so a holder inflated for a
     * position is reused by later setData calls.
     */
    private final SparseArray<TabViewHolder> tabViewHolders;
    /**
     * Starts true and flips to false once any module's ext sets clipChildren to false; no shown
     * code sets it back, and it picks both the item layout and the sizing branch in bindTabView.
     */
    private boolean clipChildren;
    private boolean hasProtrudingTab;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Lazily created by the first showOrHideBadge call; while it is null, gaining window focus
     * runs badge setup for every tab.
     */
    private SparseArray<PopupTip> badgeViews;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        tabViewHolders = new SparseArray<>();
        clipChildren = true;

        // The inflated children stay only until setData calls removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // hasProtrudingTab is still false here, so the bar starts at 49dp.
        updateTabHeight();
    }

    /**
     * Converts 72dp with a protruding tab or 49dp without to pixels; it must run after
     * hasProtrudingTab changes and before the next measure.
     */
    private void updateTabHeight() {
        int tmpHeight;
        if (hasProtrudingTab) {
            tmpHeight = ScreenUtils2.dp2px(getContext(), 72);
        } else {
            tmpHeight = ScreenUtils2.dp2px(getContext(), 49);
        }
        tabHeight = tmpHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded so the bar is always exactly tabHeight tall; the
        // width spec passes through unchanged.
        int spec = MeasureSpec.EXACTLY;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, spec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 如果Tab配置了Dot，那么需要重置Dot
     */
    private void refreshTabDot(int tmpPosition, QfqModuleConfig module) {
        // Runs only when the tab's config is found and enabled and the module shows a dot.
        // Clearing pageConfig stops updateTabBadge from showing the dot text again.
        TabConfig tabConfig = ModuleManager.getInstance().findTab(module.getUrl(), module.getName());
        if (tabConfig != null && tabConfig.enabled && module.isShowTabDot()) {
            if (tabConfig.pageConfig != null) {
                setDotState(tmpPosition, View.GONE);
                tabConfig.pageConfig = null;
            }
            if (!TextUtils.isEmpty(tabConfig.title)) {
                showOrHideBadge(tmpPosition, tabConfig, false);
            }
            // Hidden configs are saved as JSON under the prefix plus the name, or the id when the
            // name is empty.
            if (tabConfig.hidden) {
                String name = TextUtils.isEmpty(tabConfig.name) ? tabConfig.id : tabConfig.name;
                String key = "TAB_DOT_KEY_PREFIX_" + name;
                QfqPreferencesUtil.putString(getContext(), key, QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        super.onWindowFocusChanged(hasWindowFocus);

        // Badges are set up only on the first focus gain before any badge exists; the loop is
        // bounded by both the holder count and the module count.
        if (hasWindowFocus && badgeViews == null) {
            for (int i = 0; i < tabViewHolders.size() && i < modules.size(); i++) {
                TabViewHolder holder = tabViewHolders.get(i);
                updateTabBadge(i, holder);
            }
        }

    }

    /**
     * 外部调用，用以在默认状态下预先设置下当前选中的tab位置, 不做统计
     */
    public void setCurPosition(int position) {
        // Passes false as the manual flag, so no statistics are reported.
        selectTab(position, false);
    }

    /**
     * 外部数据以及点击事件的处理
     */
    public void setData(List<IQfqModule> modules) {

        // A null or empty list leaves the current tabs and modules untouched.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // The protruding flag and the initial selection come from ModuleManager, not from the
        // list, and the height is recomputed before any tab is added.
        hasProtrudingTab = ModuleManager.getInstance().isProtruding();
        // 获取curPageIndex，更新tabHeight
        curPageIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();

        this.modules = modules;
        removeAllViews();
        for (int tmpPosition = 0; tmpPosition < modules.size(); tmpPosition++) {

            // The check runs before addTab in the same iteration. If module 2 of 4 disables
            // clipping, tabs 0 and 1 use qfq_item_tab, and tabs 2 and 3 use the no-clip layout.
            if (clipChildren) {
                QfqModuleConfig config = modules.get(tmpPosition).getConfig();
                Map<String, Object> ext = config.getExt();
                if (ext != null) {
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (clip != null && !clip) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);

                        Object color = ext.get("backgroundColor");
                        if (color != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(color)));
                        }
                    }
                }
            }

            // The preselected module is told it is selected, but not manually, and
            // statistics(false) is reported only when the reward manager is enabled.
            if (curPageIndex == tmpPosition) {
                IQfqModule module = modules.get(tmpPosition);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getRewardManager().isEnabled()) {
                    module.statistics(false);
                }
            }

            QfqModuleConfig qfqModuleConfig = modules.get(tmpPosition).getConfig();
            // Stores the position that getIndexByName later returns.
            qfqModuleConfig.setTmpPos(tmpPosition);

            addTab(tmpPosition);
        }

    }

    /**
     * 获得当前标签index
     *
     * @return 标签index
     */
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(
            OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * 设置Item的小红点
     *
     * @param dotState 设置卡点卡点状态，取值：View.VISIBLE，View.INVISIBLE，View.GONE
     */
    public void setDotState(int tmpPangeIndex, int dotState) {
        // Only VISIBLE shows the dot; INVISIBLE is treated like GONE. Any running dot animation is
        // cancelled when the dot is hidden. Items whose root is not a ConstraintLayout have no
        // constraintSet, so nothing changes for them.
        TabViewHolder holder = tabViewHolders.get(tmpPangeIndex);
        if (holder != null) {
            // 不显示小红点时，停止动画
            if (dotState != View.VISIBLE && holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }

            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), dotState == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    /**
     * 添加导航项
     *
     * @param index 添加第几个
     */
    public void addTab(int index) {
        // An out-of-range index yields no holder, so nothing is added.
        TabViewHolder holder = obtainTabHolder(index);
        if (holder != null) {
            bindTabView(holder, index);
            addView(holder.itemView);
        }
    }

    public IQfqModule getModule(int index) {
        // Returns null for any index outside the list.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * 根据名称，获取module
     *
     * @param name module名称
     */
    public IQfqModule getModuleByName(String name) {
        // Returns the first module in list order whose config name matches exactly.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            final QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Index of the tab whose module has the given name, or -1 when there is none.
     */
    public int getIndexByName(String name) {
        IQfqModule module = modules == null ? null : getModuleByName(name);
        // Yields the tmpPos recorded by setData, or -1 when no module or config matches.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * The layout is chosen only on first inflation: protruding first, then the clipped item,
     * otherwise the no-clip item. A cached holder keeps its layout even if the config or
     * clipChildren later changes.
     */
    private TabViewHolder obtainTabHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabViewHolder holder = tabViewHolders.get(index);
        if (holder == null) {
            View view;
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabViewHolder(view);
            tabViewHolders.append(index, holder);
        }
        return holder;
    }

    /**
     * The module's isShowing state, not curPageIndex, decides whether the selected or normal style
     * is applied.
     */
    private void bindTabView(TabViewHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        final boolean useIconTint = config.isUseIconTint();

        // 根据选中状态，更换图标和文字颜色
        String imgUrl;
        if (module.isShowing()) {
            // selected
            imgUrl = config.getSelectedImg();
            // 如果指定了tintIcon，而且没有配置选中时的图片，根据选中动态修改图片的tintColor
            if (useIconTint && TextUtils.isEmpty(imgUrl)) {
                ColorStateList iconColor = ColorStateList.valueOf(parseColorSafely(config.getSelectedColor()));
                holder.iconView.setImageTintList(iconColor);
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }

            holder.titleView.setTextColor(parseColorSafely(config.getSelectedColor()));
        } else {
            // normal
            imgUrl = config.getNormalImg();
            // 如果指定了tintIcon，根据未选中动态修改图片的tintColor
            ColorStateList iconColor =
                    useIconTint ? ColorStateList.valueOf(parseColorSafely(config.getNormalColor())) : null;
            holder.iconView.setImageTintList(iconColor);
            holder.titleView.setTextColor(parseColorSafely(config.getNormalColor()));
        }

        // In no-clip mode the showing tab becomes 66dp tall, with 16dp text and a 48x44dp icon.
        // Other tabs wrap their content, with 12dp text and a 32x32dp icon. The 66dp height can
        // exceed the bar's 49dp, and this path runs only after clipping was turned off on the
        // parent.
        if (!clipChildren) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils2.dp2px(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dp2px(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dp2px(getContext(), 44));
                }
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int dp2px32 = ScreenUtils2.dp2px(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), dp2px32);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), dp2px32);
                }
            }
            holder.itemView.setLayoutParams(lp);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        // Falls back to the default tab drawable when the URL does not load.
        QfqImageUtil.load(
                holder.iconView, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // 根据是否凸起，设置背景和点击事件
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onProtrudingIconClicked(index, v));
            holder.titleView.setOnClickListener(v -> onProtrudingTitleClicked(index, v));
        } else {
            // 设置tabLayout的item背景
            if (clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onTabContentClicked(index, v));
        }
        // Each click listener captures index, so a reused holder must be rebound to keep positions
        // correct.
        holder.titleView.setText(config.getTitle());
    }

    /**
     * Rebinds only tabs that already have a holder; unknown positions are ignored.
     */
    private void updateTab(int index) {
        TabViewHolder holder = tabViewHolders.get(index);
        if (holder == null) {
            return;
        }
        bindTabView(holder, index);
    }

    private void onTabContentClicked(int index, View view) {
        onTabClicked(index);
    }

    private void onProtrudingTitleClicked(int index, View view) {
        onTabClicked(index);
    }

    private void onProtrudingIconClicked(int index, View view) {
        onTabClicked(index);
    }

    /**
     * Clicks always pass the manual flag, so statistics may be reported.
     */
    private void onTabClicked(int index) {
        // 用户手动切换tab需要统计
        selectTab(index, true);
    }

    /**
     * 切换Tab到指定位置
     *
     * @param isManualSelected 是否是手动选中tab
     */
    private void selectTab(int index, boolean isManualSelected) {
        // There is no range check here, so the index must be a valid module position.
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean isRewardEnabled = ServiceLocator.getRewardManager().isEnabled();

        // Action 1 modules handle the selection themselves: they are told they are not selected,
        // curPageIndex stays, the tab is not restyled and the listener is not called.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, isManualSelected);
            if (isManualSelected && isRewardEnabled) {
                module.statistics(true);
            }
        } else {
            // Re-selecting the current tab does nothing.
            if (curPageIndex == index) {
                // 已经切到当前页无需再处理
                return;
            }

            // Example: current 0, click on 2. Module 0 is deselected and tab 0 rebound, then
            // module 2 is selected as manual and the listener gets 2. Statistics go out if the
            // reward manager is enabled, then tab 2 is rebound and curPageIndex becomes 2. The old
            // index must be read before it is overwritten.
            modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
            updateTab(curPageIndex);
            module.onModuleSelected(getContext(), true, isManualSelected);

            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(index);
            }

            // 用户通过点击tab切换module 需要统计
            if (isManualSelected && isRewardEnabled) {
                module.statistics(true);
            }

            updateTab(index);
            curPageIndex = index;

            refreshTabDot(index, config);
        }
    }

    /**
     * An empty or unparsable color gives transparent instead of an exception.
     */
    private int parseColorSafely(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException i) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * The popup is built from the config's visible flag and title on first use for a position.
     * Hiding dismisses it and drops it from the cache, so the next call builds a new popup from
     * the current config. A hide call with no popup yet still creates badgeViews, which stops the
     * focus handler from setting up badges later.
     */
    public void showOrHideBadge(final int tmpPosition, final TabConfig tabConfig, boolean show) {
        final TabViewHolder holder = tabViewHolders.get(tmpPosition);
        if (holder == null) {
            return;
        }
        if (badgeViews == null) {
            badgeViews = new SparseArray<>();
        }

        PopupTip popupTip = badgeViews.get(tmpPosition);
        if (popupTip == null) {
            popupTip = new PopupTip(getContext(), tabConfig.visible)
                    .setTipText(tabConfig.title);
            badgeViews.put(tmpPosition, popupTip);
        }

        if (show) {
            popupTip.show2(holder.itemView);
        } else {
            popupTip.dismiss();
            badgeViews.remove(tmpPosition);
        }
    }

    private void showBadgeDelayed(final int tmpPosition, final TabConfig tabConfig) {
        showOrHideBadge(tmpPosition, tabConfig, true);
    }

    /**
     * Reads the module's TabConfig from ModuleManager and applies dot text, background, animation,
     * shape and a delayed badge to this tab.
     */
    private void updateTabBadge(int tmpPosition, TabViewHolder holder) {
        QfqModuleConfig module = modules.get(tmpPosition).getConfig();
        TabConfig config = ModuleManager.getInstance().findTab(module.getUrl(), module.getName());

        if (holder != null && holder.itemView != null) {
            // 动态的修改了view的 elevation + translationZ
            holder.itemView.setZ(-tmpPosition);
        }

        // Without a found config or with dots turned off, only the z order is applied.
        if (config == null || !module.isShowTabDot()) {
            return;
        }

        // A non-null pageConfig becomes the dot text and makes the dot visible. The optional
        // background drawable is looked up by the resource name in path, and the optional
        // animation by the name in subtitle. A zero id skips each one, and exceptions are only
        // printed.
        if (config.pageConfig != null) {
            holder.dotView.setText(config.pageConfig);

            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }

            if (!StringUtils.isEmpty(config.path)) {
                try {
                    int backImg = QfqResourceUtil.getDrawableId(getContext(), config.path);
                    if (backImg != 0) {
                        holder.dotView.setBackground(getResources().getDrawable(backImg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(config.subtitle)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), config.subtitle);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            holder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (holder.constraintSet != null) {
            // A cacheable config makes the dot square, with height derived from width at 1:1.
            // Otherwise the ratio is cleared and the height wraps the text.
            if (config.cacheable) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintSet.WRAP_CONTENT);
            }

            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }

        if (!TextUtils.isEmpty(config.title)) {
            // The badge popup is shown 500ms later on the dot view's queue.
            holder.dotView.postDelayed(() -> showBadgeDelayed(tmpPosition, config), 500);
        }
    }

    /**
     * Holds the views of one tab, looked up by id in the inflated item.
     */
    public static class TabViewHolder {

        public View itemView;
        public View contentView;
        public ImageView iconView;
        public TextView titleView;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.content);
            dotView = itemView.findViewById(R.id.view_dot);
            // Dot and icon changes go through this clone and are pushed back with applyTo. Items
            // whose root is not a ConstraintLayout get no clone, so those changes are skipped.
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }
    }

    /**
     * The statistics flag is passed as the manual flag, which also reaches onModuleSelected.
     */
    public void switchTab(int tmpPosition, boolean needStatistics) {
        selectTab(tmpPosition, needStatistics);
    }

    /**
     * Called only for real index changes of non-action-1 modules, before curPageIndex is updated,
     * so getCurPageIndex inside the callback still returns the old index.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

}
