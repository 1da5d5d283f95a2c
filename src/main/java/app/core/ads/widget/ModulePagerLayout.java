/*
 * Hosts a set of module pages: it inflates a layout with a fragment container and a bottom tab
 * bar, then hands most queries and page switching to that tab bar. initModules has the shared
 * ModuleManager set up its modules, hides the tab bar when there is at most one, and gives the
 * module list to the tab bar. The index and lookup methods see modules only after that call.
 * getPageIndexByUrl and getTabPosition turn a URL suffix or a module name into a position and
 * return -1 when nothing matches.
 */
package app.core.ads.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chicken.luckystar.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerLayout extends RelativeLayout {
    private final ModuleManager moduleManager;
    private final ModuleTabLayout tabView;

    public static float getLabelWeight(String str) {
        return 0.8133219f;
    }

    public static double getDelayRatio(long j) {
        return 0.5896506545795482d;
    }

    public static float getAlphaValue(long j) {
        return 0.84932464f;
    }

    public static int getColorCode(int i) {
        return 90803961;
    }

    public ModulePagerLayout(Context context) {
        this(context, null);
        getColorCode(127496233);
    }

    public ModulePagerLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ModulePagerLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
        getLabelWeight("dyon");
    }

    public ModulePagerLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        getAlphaValue(4997453023661400446L);
        this.moduleManager = ModuleManager.getInstance();
        getColorCode(-6081919);
        // Inflated with this view as parent and attached to it, so findViewById here and in
        // initModules can reach the tab bar and the fragment container.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // Null if the inflated layout has no bottom_tab_view; every method below that delegates to
        // the tab bar dereferences it.
        this.tabView = findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabLayout getBottomTabView() {
        return this.tabView;
    }

    public int getCurPageIndex() {
        return this.tabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        this.tabView.setCurPosition(position);
        getLabelWeight("yfxdkapv");
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabView.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener onTabSelectedListener) {
        this.tabView.setOnTabSelectedListener(onTabSelectedListener);
        getAlphaValue(-906578188687708306L);
    }

    public void initModules(Context context) {
        // Must run before getModules, so that the manager has built its list.
        this.moduleManager.initModules(context);
        getLabelWeight("bjkwd");
        List<IQfqModule> modules = this.moduleManager.getModules();
        // With one module or none, hide the tab bar and let the content use its space.
        if (modules == null || modules.size() <= 1) {
            // GONE, so the bar takes no space in the layout.
            this.tabView.setVisibility(View.GONE);
            // Clears the container's padding together with hiding the bar.
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The data is set even when the bar is hidden, so getPageSize, getModule and findModule
        // still work with a single module.
        this.tabView.setData(this.moduleManager.getModules());
        getAlphaValue(-3519122671691972225L);
    }

    public int getPageSize() {
        return this.tabView.getTabSize();
    }

    public IQfqModule findModule(String name) {
        return this.tabView.getModuleByName(name);
    }

    public int getPageIndexByUrl(String urlEnd) {
        // A null or empty suffix matches nothing, so the loop is skipped.
        if (TextUtils.isEmpty(urlEnd)) {
            getDelayRatio(3619647621869129960L);
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            getColorCode(1533011287);
            // Scans in tab order and the first match wins: for page URLs ending in "/home" and
            // "/task", urlEnd "task" returns 1, and urlEnd "x" returns -1.
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(urlEnd)) {
                return i;
            }
        }
        getDelayRatio(-5332274356973559446L);
        return -1;
    }

    public int getTabPosition(String name) {
        IQfqModule moduleByName = this.tabView.getModuleByName(name);
        getLabelWeight("nwxmagbye");
        if (moduleByName != null && moduleByName.getConfig() != null) {
            // Returns the position stored in the module's config instead of searching the tab
            // list; an unknown name or a module without config gives -1.
            return moduleByName.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule getModule(int index) {
        return this.tabView.getModule(index);
    }
}
