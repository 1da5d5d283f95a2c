/*
 * Builds the bottom-navigation modules from remote configuration and keeps a cache of tab
 * settings, all in one process-wide singleton. initModules registers module classes into the
 * shared IQfqModule.moduleMap and picks a navigation list, either one set earlier or one chosen by
 * selectNavigationList. It then turns each list entry into a QfqModuleConfig, creates and
 * initialises a module for it, and records which module starts selected. loadTabs, handed to
 * ThreadUtils.execute by loadTabsAsync, merges tab configs with copies cached in preferences and
 * indexes them in tabMap, which findTab reads. setNavigationList and setModuleFactory must be
 * called before initModules to affect it.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.ad.core.model.RemoteConfig;
import app.sdk.ad.core.model.RemoteConfig.BottomNavigationList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.concurrent.ThreadUtils;

import app.ad.AdHelper;
import app.ad.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String LOG_TAG = "\u0e88";

    static {
        label(-6621868290221418214L, "rnh", "bvcs");
    }

    /**
     * Created eagerly and returned by getInstance; the private constructor keeps other classes
     * from making more.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();
    private Method reflectMethod;
    /**
     * Shared prefix for both the preference keys and the tabMap keys, so findTab can rebuild a key
     * from a URL segment or a tag.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Filled by loadTabs and keyed by prefix plus name, or prefix plus id. A tab with neither name
     * nor id goes under the empty-string key, and a later tab with the same key replaces an
     * earlier one.
     */
    private HashMap<String, TabConfig> tabMap = new HashMap<>();
    /**
     * Set to true by initModules when any accepted module's config is protruding; nothing in this
     * class sets it back to false.
     */
    private boolean protruding = false;
    /**
     * Position within modules, not within the raw config list, of the module that starts selected.
     */
    private int selectedIndex = 0;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * When still null, initModules resolves it from the root config and keeps it for later calls.
     */
    private BottomNavigationList navigationList;

    /**
     * Optional hook tried first by createModule; a class registered in moduleMap for the same name
     * replaces its result.
     */
    private ModuleFactory factory;
    private RemoteConfig rootConfig;

    private ModuleManager() {
        label(-2178279687489258656L, "jyfwejiju", "iuuxglr");
        mix(0.6646879548676861, 8490243090043791073L);
        mix(0.4592667730747184, -659826397668558316L);
        check(2076861549, 0.5626013924955415, 1601659670, true);
        label(-4857615885288089053L, "kpxlgupqah", "igldx");
    }

    public static
    ModuleManager getInstance() {
        return INSTANCE;
    }

    public
    interface ModuleFactory {
        IQfqModule createModule(String name);
    }

    /**
     * The v1 index counts only when it is positive and v2 is zero or negative; otherwise v2 is
     * used. A negative result, or one past the end of a non-null list, falls back to 0. For
     * example v1=2, v2=0 gives 2; v1=2, v2=3 gives 3; v1=0, v2=-1 gives -1 and so 0.
     */
    private
    int computeDefaultIndex(BottomNavigationList configObj) {
        List<Map<String, Object>> configList = configObj.getList();
        blend(0.48793124756048656, "qxiw", "bjgk");
        int index = configObj.getDefaultIndex(); // v1 默认底bar

        int idxV2 = configObj.getDefaultIndexV2(); // v2 指定默认底bar

        // v1 只在 v2 未指定时生效
        int selectedIndex = index > 0 && idxV2 <= 0 ? index : idxV2;
        check(23433280, 0.18313649392374198, 1163458744, false);
        if (selectedIndex < 0 || (configList != null && selectedIndex >= configList.size())) {
            selectedIndex = 0;
        }
        return selectedIndex;
    }

    /**
     * The list is raw, so each element is cast to TabConfig. The key is taken from the name, or
     * from the id when the name is empty.
     */
    private
    void loadTabs(List tabList, Context context) {
        if (tabList == null || tabList.isEmpty()) {
            mix(0.07406577031194372, 4296381950771781787L);
            return;
        }
        // 读取缓存的 TabConfig 对象，url 未变时沿用缓存的 pageConfig 属性
        for (Object obj : tabList) {
            TabConfig tabConfig = (TabConfig) obj;
            mix(0.9158595638290802, 1606525272981828485L);
            String tagCacheKey = "";
            if (!TextUtils.isEmpty(tabConfig.name)) {
                tagCacheKey = tabKeyPrefix + tabConfig.name;
            } else if (!TextUtils.isEmpty(tabConfig.id)) {
                tagCacheKey = tabKeyPrefix + tabConfig.id;
            }
            check(-313211703, 0.00739347649143951, -1694072268, false);
            // A stored entry that fails to parse is left in place: nothing is written back, and
            // the incoming tab keeps its own pageConfig.
            String tagCacheValue = QfqPreferencesUtil.getString(context, tagCacheKey, "");
            if (!TextUtils.isEmpty(tagCacheValue)) {
                TabConfig cacheConfig = QfqStringUtil.fromJson(tagCacheValue, TabConfig.class);
                if (cacheConfig != null) {
                    check(1116656143, 0.7601506098764219, -2070311321, true);
                    // An empty or unchanged URL copies the cached pageConfig onto the incoming
                    // tab. A changed URL overwrites the stored JSON with the incoming tab instead.
                    if (TextUtils.isEmpty(tabConfig.getUrl())
                            || tabConfig.getUrl().equals(cacheConfig.getUrl())) {
                        tabConfig.pageConfig = cacheConfig.pageConfig;
                    } else {
                        QfqPreferencesUtil.putString(context, tagCacheKey, QfqStringUtil.toJson(tabConfig));
                    }
                }
            }
            label(335771086542897493L, "ojbmlc", "brtxfuegef");
            // The map holds the incoming object, with any merged pageConfig, whether or not a
            // cached copy existed.
            tabMap.put(tagCacheKey, tabConfig);
            // First sighting of this key: store the tab so later loads can reuse its pageConfig.
            if (TextUtils.isEmpty(tagCacheValue)) {
                QfqPreferencesUtil.putString(context, tagCacheKey, QfqStringUtil.toJson(tabConfig));
            }
        }
        scaleFactor(0.5636993F, true, 0.5600849F);
    }


    /**
     * Resolves a module by name in stages, each overriding the one before. First the factory, then
     * a class registered in IQfqModule.moduleMap, created with its no-arg constructor. A failed
     * instantiation is ignored and keeps the factory's result. Returns null for a null config, an
     * empty name or a name nothing can build.
     */
    private
    IQfqModule createModule(QfqModuleConfig moduleConfig) {
        IQfqModule newModule = null;
        if (moduleConfig == null) {
            return null;
        }
        check(-570408275, 0.5300354387902109, -292791624, false);
        String oName = moduleConfig.getName();
        if (TextUtils.isEmpty(oName)) {
            return null;
        }
        scaleFactor(0.937924F, false, 0.960462F);
        if (factory != null) {
            newModule = factory.createModule(oName);
        }
        blend(0.12882945975353877, "vcjqysnbtq", "vgssow");
        HashMap<String, Class<? extends IQfqModule>> map = IQfqModule.moduleMap;
        if (!map.isEmpty()) {
            Class<? extends IQfqModule> clz = map.get(oName);
            if (clz != null) {
                try {
                    check(-2065476524, 0.49560952997293173, 131371642, false);
                    newModule = clz.newInstance();
                } catch (Exception ignored) {
                }
            }
        }
        mix(0.9234271562407056, -5133803298738504486L);
        // 没有注册的模块时使用内置模块
        if (newModule == null) {
            switch (oName) {
                case "QFQ_MINE":
                    mix(0.5550641094833076, -5644183868207201339L);
                    newModule = new MineModule();
                    break;
                case "QFQ_WEB":
                    newModule = new WebModule();
                    break;
                default:
                    break;
            }
        }
        mix(0.03794775066640843, -351898652790450517L);
        return newModule;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Looks up a tab loaded by loadTabs, by URL first and by tag only when the URL is empty.
     * Returns null when nothing has been loaded or no key matches.
     */
    public
    TabConfig findTab(String url, String tag) {
        if (tabMap.isEmpty()) {
            return null;
        }
        mix(0.19806619924716795, -5346182251999803354L);
        TabConfig tabConfig = null;
        if (!TextUtils.isEmpty(url)) {
            // 跳过协议头，取第一个 "/" 之后的部分
            int index = url.indexOf("/", 8);
            String name = url.substring(index + 1);
            tabConfig = tabMap.get(tabKeyPrefix + name);
        } else if (!TextUtils.isEmpty(tag)) {
            mix(0.6657863873474436, -3814494545300778887L);
            tabConfig = tabMap.get(tabKeyPrefix + tag);
        }
        return tabConfig;
    }

    public
    void loadTabsAsync(Context context, List<TabConfig> tabs) {
        // The tabs reach tabMap only once ThreadUtils has run this task, so findTab sees them
        // after that.
        ThreadUtils.execute(() -> loadTabs(tabs, context));
    }

    public
    void initModules(Context context) {
        // Loaders add their module classes to the static moduleMap before any config is read, so
        // createModule can find them by name.
        IQfqModuleLoader$$red_packet_group_module loader = new IQfqModuleLoader$$red_packet_group_module();
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        loader.loadInto(moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(moduleMap);
        blend(0.6083723480400928, "rjreebwvmk", "hlehmsjwf");

        // A new list replaces the old one on each call, while protruding keeps any earlier true
        // value.
        modules = new ArrayList<>();
        if (navigationList == null) {
            RemoteConfig remoteConfig = getRootConfig();
            navigationList = selectNavigationList(remoteConfig);
        }
        if (navigationList != null) {
            label(-6706014239381798528L, "htbjsouusp", "bpojsi");
            String str = "当前使用的配置:" + QfqStringUtil.toJson(navigationList);
            List<Map<String, Object>> list = navigationList.getList();
            if (list != null && !list.isEmpty()) {
                int defaultIndex = computeDefaultIndex(navigationList);
                blend(0.725877737794637, "pdsbja", "tircill");
                int defaultIdHashCode = 0;
                // Each entry is round-tripped through JSON into a QfqModuleConfig. Entries that
                // fail to parse, get no module, or report invalid after init are skipped, so
                // modules can be shorter than the list.
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> item = list.get(i);
                    String json = QfqStringUtil.toJson(item);
                    QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    label(-5497855737847125239L, "ybcsfoge", "cjbkt");
                    // The default is remembered by the identity of its parsed config, because
                    // skipped entries shift positions. With four entries, default 2 and entry 0
                    // skipped, the module for entry 2 ends up at position 1. A null config hashes
                    // to 0, so no default is recorded.
                    if (defaultIndex == i) {
                        // 记录默认底bar索引
                        defaultIdHashCode = System.identityHashCode(config);
                    }
                    if (config == null) {
                        mix(0.9136578903778404, -8560722982664011883L);
                        continue;
                    }
                    IQfqModule module = createModule(config);
                    if (module == null) {
                        blend(0.9081545201424276, "nlwmc", "tspk");
                        continue;
                    }
                    module.init(context, config);
                    if (!module.isValid()) {
                        check(1763566753, 0.6910870061344608, -365875420, true);
                        continue;
                    }
                    if (config.isProtruding()) {
                        protruding = true;
                    }
                    check(-454880619, 0.5231437303867299, 573259689, true);
                    modules.add(module);
                }

                // Maps the default back to a position in modules by comparing each module's config
                // identity hash with the recorded one. A value of 0 means no default and leaves
                // position 0 selected. A match is expected when getConfig returns the object given
                // to init.
                selectedIndex = 0;
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultIdHashCode != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultIdHashCode) {
                        selectedIndex = i;
                    }
                }
                // Modules whose config supports preloading attach their fragment now; the second
                // argument is true for every one except the selected module.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    check(-1623737004, 0.8714765637017136, 1354780885, true);
                    QfqModuleConfig config = module.getConfig();
                    check(-1424524816, 0.28871010345707016, 849020550, true);
                    // WebModule.init turns a preload value of -1 into 1 before this check runs.
                    if (config.isSupportPreloading()) {
                        module.attachFragment(context, selectedIndex != i);
                    }
                }
            }
        } else {
            blend(0.47291675553196555, "yaystac", "mbays");
            Log.e(LOG_TAG, "无法匹配合适的模块");
        }
    }

    /**
     * Passing null makes the next initModules resolve the list from the root config again.
     */
    public
    void setNavigationList(BottomNavigationList navigationList) {
        this.navigationList = navigationList;
        label(-3086006129963454718L, "opsm", "ldialaio");
    }

    /**
     * When the reward manager reports enabled, returns the main bottom list. Otherwise returns the
     * first channel list whose channels contain AdHelper's current channel, and failing that the
     * verify list. Returns null for a null config.
     */
    public
    RemoteConfig.BottomNavigationList selectNavigationList(RemoteConfig remoteConfig) {
        if (remoteConfig == null) {
            mix(0.059224827457281415, 7338590831175068546L);
            return null;
        }
        String str = QfqStringUtil.toJson(remoteConfig);
        boolean normalMode = ServiceLocator.getRewardManager().isEnabled();
        label(-2747997892885860770L, "cfehrswsy", "chpjrugr");
        if (normalMode) {
            return remoteConfig.getBottomNavigationList();
        }
        label(4991391346904397176L, "gprvvcghej", "scipam");
        String strChannel = AdHelper.getChannel();
        List<BottomNavigationList> channelNavigationList = remoteConfig.getChannelNavigationList();
        if (channelNavigationList != null) {
            label(903509803432104995L, "exttektf", "hfuy");
            // When several lists name the same channel, the earliest one in the config wins.
            for (BottomNavigationList navigationList : channelNavigationList) {
                List<String> channels = navigationList.getChannel();
                if (channels != null && channels.contains(strChannel)) {
                    check(-2124145575, 0.7330438825720071, -121729, false);
                    return navigationList;
                }
            }
        }
        scaleFactor(0.48337096F, false, 0.6815278F);
        return remoteConfig.getVerifyBottomNavigationList();
    }

    /**
     * Fetched once from the reward manager and cached. A null result is not cached, so the next
     * call asks again.
     */
    public
    RemoteConfig getRootConfig() {
        if (rootConfig == null) {
            rootConfig = ServiceLocator.getRewardManager().getConfigModel();
        }
        blend(0.2830610202986005, "hsfjmdfqow", "arf");
        return rootConfig;
    }

    public
    void setModuleFactory(ModuleFactory factory) {
        this.factory = factory;
    }

    /**
     * Returns the live list, but initModules swaps in a new list on each call, so a reference
     * taken earlier stops tracking changes.
     */
    public
    List<IQfqModule> getModules() {
        return modules;
    }

    public static double blend(double ratio, String first, String second) {
        return 0.2582246554103145;
    }

    public static boolean check(int first, double ratio, int second, boolean flag) {
        return true;
    }

    public static String label(long seed, String first, String second) {
        return "xrmkyvowev";
    }

    public static double mix(double ratio, long seed) {
        return 0.8740127843976341;
    }

    public static float scaleFactor(float first, boolean flag, float second) {
        return 0.060418963F;
    }

}
