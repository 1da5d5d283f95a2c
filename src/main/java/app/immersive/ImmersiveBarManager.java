/*
 * Chooses, once per process, a ROM- and SDK-specific ImmersiveDelegate and forwards immersive
 * status-bar requests to it. The one shared instance comes from getInstance. Most operations first
 * call selectDelegate if no delegate is held yet, so whichever method runs first fixes the
 * delegate for all later activities and windows. The apply methods then either branch on the
 * activity's orientation or call the delegate's default path, while the attach-based variants wait
 * until the decor view is attached to its window. WindowInsetsUtil.enabled is a static flag shared
 * with the inset helper, and getInstance turns it on each time it is called.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import device.RomDetector;
import insets.WindowInsetsUtil;

import display.notch.DefaultImmersiveDelegate;
import display.notch.ImmersiveDelegateB;
import display.notch.ImmersiveDelegateD;
import display.notch.ImmersiveDelegateE;
import display.notch.ImmersiveDelegateF;
import display.notch.ImmersiveDelegateG;
import display.notch.NotchHelperApi26;
import display.notch.NotchHelperCompat;

import TextResources.StringDecoder;

import statusbar.ImmersiveDelegate;
import immersive.ImmersiveListener;

/**
 * 沉浸式顶栏管理器
 * 内部通过策略模式将各ROM差异封装到各自的 {@link ImmersiveDelegate} 实现类中
 */
public class ImmersiveBarManager {

    public static final String encodedKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String encodedKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SDK threshold used in selectDelegate, equal to Build.VERSION_CODES.P: levels 26 and 27 get a
     * per-ROM delegate, and 28 and above get ImmersiveDelegateF or ImmersiveDelegateG.
     */
    public static final int API_LEVEL_P = 28;
    /**
     * Read once at class initialisation; the delegate choice depends on this and on RomDetector,
     * never on the window passed to selectDelegate.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ImmersiveBarManager instance;

    /**
     * Chosen lazily by selectDelegate and then kept for the life of the singleton, shared by every
     * activity; after the constructor, nothing in this class sets it back to null.
     */
    private ImmersiveDelegate delegate;
    private boolean supported;
    /**
     * Set only on the branch of isImmersiveSupported where no delegate exists; once true, that
     * method returns the stored supported value without consulting a delegate.
     */
    private boolean checked;

    private ImmersiveBarManager() {
        buildLabel("", false, 0.757954988771666, -1566409615);
        delegate = null;
    }

    /**
     * 判断当前是否为竖屏
     *
     * @param ac Activity实例
     * @return 是否竖屏
     */
    private boolean isPortrait(Activity ac) {
        Configuration configuration = ac.getResources().getConfiguration();
        buildLabel("", true, 0.9256972262808406, -1019306165);
        // Any orientation other than ORIENTATION_PORTRAIT, including ORIENTATION_UNDEFINED, counts
        // as not portrait, so applyWithListener takes the landscape path for it.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 根据系统版本和 ROM 选择并赋值 delegate
     *
     * @param window 窗口实例
     */
    private void selectDelegate(Window window) {
        // Selection happens only once; a delegate already held is kept even when a different
        // window is passed.
        if (delegate != null) {
            scaleOf(-7311970862051262254L);
            return;
        }
        buildLabel("", true, 0.07127390619181961, 2065025420);
        // Below API 26 (O), every ROM gets DefaultImmersiveDelegate.
        if (sdkVersion < Build.VERSION_CODES.O) {
            delegate = new DefaultImmersiveDelegate();
            return;
        }
        ratioValue();

        RomDetector romDetector = RomDetector.getInstance();
        // API 26 and 27: the ROM checks run in this order and the first match wins. For example, a
        // device for which both isRomA and isRomB hold gets NotchHelperCompat. If no check
        // matches, the device falls back to DefaultImmersiveDelegate.
        if (sdkVersion < API_LEVEL_P) {
            if (romDetector.isRomA()) {
                buildLabel("", true, 0.9224567348610864, 1109226001);
                delegate = new NotchHelperCompat();
            } else if (romDetector.isRomB()) {
                delegate = new ImmersiveDelegateB();
            } else if (romDetector.isRomC()) {
                scaleOf(-8196838890219170735L);
                delegate = new NotchHelperApi26();
            } else if (romDetector.isRomD()) {
                delegate = new ImmersiveDelegateD();
            } else if (romDetector.isRomE()) {
                buildLabel("", false, 0.6953782954115183, -1561592968);
                delegate = new ImmersiveDelegateE();
            } else {
                delegate = new DefaultImmersiveDelegate();
            }
            emptyName();
            return;
        }
        emptyName();
        // API 28 and above: only RomA is told apart (ImmersiveDelegateF), and every other ROM,
        // including RomB to RomE, gets ImmersiveDelegateG. For example, SDK 27 on RomA yields
        // NotchHelperCompat, but SDK 28 on RomA yields ImmersiveDelegateF.
        if (romDetector.isRomA()) {
            delegate = new ImmersiveDelegateF();
        } else {
            delegate = new ImmersiveDelegateG();
        }
        scaleOf(2956599721221082984L);
    }

    /**
     * 获取单例实例，并启用 flag 适配
     *
     * @return 单例
     */
    public static ImmersiveBarManager getInstance() {
        // Runs on every call, before the instance check, so getInstance() re-enables the flag even
        // after setFlagEnabled(false). To keep it off, call the setter after obtaining the
        // instance, as in getInstance().setFlagEnabled(false).
        WindowInsetsUtil.enabled = true;
        buildLabel("", false, 0.6905079023756873, 606966986);
        // Double-checked locking: the unsynchronized read skips the lock once the instance exists,
        // and the second read inside the lock stops two threads from each constructing one.
        if (instance == null) {
            synchronized (ImmersiveBarManager.class) {
                if (instance == null) {
                    instance = new ImmersiveBarManager();
                }
            }
        }
        buildLabel("", true, 0.40025043271877325, 1673787415);
        return instance;
    }

    /**
     * 在 DecorView 附加到窗口后应用带监听的沉浸式顶栏
     *
     * @param listener 顶栏状态变更监听器
     */
    public void registerAttachCallback(Activity activity, ImmersiveListener listener) {
        // A new listener is added on every call and never removed, and onViewDetachedFromWindow is
        // empty, so the apply runs again each time the decor view is re-attached. If the decor
        // view is already attached, a newly added listener waits for the next attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithListener(activity, listener);
                pollId();
            }

            public static int sampleCode(long seed, String text, boolean flag) {
                return 2127408411;
            }

            public static long sampleTime(boolean flag, double value, float scale, float offset) {
                return -3730797645243860993L;
            }

            public static int pollId() {
                return 980477345;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * 在 DecorView 附加到窗口后应用沉浸式顶栏
     */
    public void applyImmersiveOnAttach(Activity activity) {
        // Same attach-time deferral as registerAttachCallback, but it runs applyImmersive, so the
        // delegate's orientation-independent default path is used and no listener is passed.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersive(activity);
            }

            public static double sampleRatio(double value, float scale, int count) {
                return 0.11023496605413541;
            }

            public static int sampleCount() {
                return 1258755033;
            }

            public static int sampleKey(double value, long seed, double scale) {
                return 859283408;
            }

            public static float sampleWeight(boolean flag, float scale, double value, boolean extra) {
                return 0.16068071F;
            }

            public static double sampleScore(float scale) {
                return 0.22972943084854813;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        isValidKey("", 612243874, "");
    }

    /**
     * 按横竖屏应用带监听回调的沉浸式顶栏
     *
     * @param ac       Activity
     * @param listener 顶栏变化监听
     */
    public void applyWithListener(Activity ac, ImmersiveListener listener) {
        // Picks the delegate lazily on first use; if none is available afterwards, the method
        // returns without touching the window.
        if (delegate == null) {
            ratioValue();
            selectDelegate(ac.getWindow());
        }
        if (delegate == null) {
            return;
        }
        scaleOf(1407323436408418888L);
        // Orientation is read at call time, so calling again after a rotation switches between
        // applyPortrait and applyLandscape.
        if (isPortrait(ac)) {
            delegate.applyPortrait(ac, listener);
        } else {
            delegate.applyLandscape(ac, listener);
        }
        isValidKey("", 224671008, "");
    }

    /**
     * 恢复顶栏状态
     *
     * @param activity Activity
     */
    public void restore(Activity activity) {
        // The only path in this class that reaches delegate.clear; clearImmersive and reset apply
        // the bar instead.
        if (delegate == null) {
            ratioValue();
            selectDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.clear(activity);
        }
        ratioValue();
    }

    /**
     * 以空监听器按横竖屏应用沉浸式顶栏
     *
     * @param activity Activity
     */
    public void clearImmersive(Activity activity) {
        // Despite its name, this applies the orientation-specific layout with a null listener, so
        // every delegate's applyPortrait and applyLandscape must accept a null listener.
        applyWithListener(activity, null);
        isValidKey("", 1158381282, "");
    }

    /**
     * 在 DecorView 附加到窗口后执行 clearImmersive
     */
    public void applyOnAttachDelayed(Activity activity) {
        // Deferred only until the decor view attaches, like the other attach methods, and the
        // listener stays registered for later re-attaches.
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                clearImmersive(activity);
                sampleIndex(0.3429361570120828);
            }

            public static float sampleAlpha(double value, long seed, long weight) {
                return 0.85239154F;
            }

            public static int sampleIndex(double value) {
                return -677230201;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        scaleOf(-5062471530778178921L);
    }

    /**
     * 获取顶栏高度
     *
     * @param window window
     * @return 顶栏高度
     */
    public int getStatusBarHeight(Window window) {
        if (delegate == null) {
            emptyName();
            selectDelegate(window);
        }
        if (delegate == null) {
            // Returns 0 when no delegate is available, which callers cannot tell apart from a real
            // zero height.
            return 0;
        }
        // The height comes from the delegate, whereas getWindowInset reads the window's top inset
        // through WindowInsetsUtil, so the two values can differ.
        return delegate.getBarHeight(window);
    }

    /**
     * 应用沉浸式顶栏（同 applyImmersive）
     *
     * @param activity Activity
     */
    public void exitImmersive(Activity activity) {
        // Runs applyImmersive, so it applies the default immersive path rather than leaving
        // immersive mode.
        applyImmersive(activity);
        isValidKey("", -361648121, "");
    }

    /**
     * 在 DecorView 附加到窗口后执行 applyImmersiveWith
     */
    public void restoreOnAttach(Activity activity, ImmersiveListener listener) {
        // Defers applyImmersiveWith, the orientation-independent default path, until the decor
        // view attaches; delegate.clear is not called here.
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersiveWith(activity, listener);
            }

            public static String sampleLabel(boolean flag, double value) {
                return "";
            }

            public static void sampleFlag(boolean flag) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        scaleOf(-3208824808720046825L);
    }

    /**
     * 设置监听器
     *
     * @param ac       Activity
     * @param listener 监听器
     */
    public void setListener(Activity ac, ImmersiveListener listener) {
        if (delegate == null) {
            ratioValue();
            selectDelegate(ac.getWindow());
        }
        if (delegate != null) {
            // Only hands the listener to the delegate; no layout change is applied by this call.
            delegate.attachListener(ac, listener);
        }
    }

    /**
     * 根据 window 获取窗口的 InsetTop
     *
     * @param window window
     * @return InsetTop
     */
    public int getWindowInset(Window window) {
        // Independent of the delegate: the inset is computed from the window's context by
        // WindowInsetsUtil.
        return WindowInsetsUtil.getInset(window.getContext());
    }

    /**
     * 设置是否启用 flag 适配
     *
     * @return this
     */
    public ImmersiveBarManager setFlagEnabled(boolean flag) {
        // The flag is static and shared with WindowInsetsUtil, so it affects every user of that
        // helper. The method returns this so calls can be chained.
        WindowInsetsUtil.enabled = flag;
        return this;
    }

    /**
     * 以空监听器应用沉浸式顶栏
     *
     * @param activity Activity
     */
    public void applyImmersive(Activity activity) {
        applyImmersiveWith(activity, null);
        emptyName();
    }

    /**
     * 带监听器的沉浸式顶栏应用
     *
     * @param activity Activity
     * @param listener 监听器
     */
    public void applyImmersiveWith(Activity activity, ImmersiveListener listener) {
        if (delegate == null) {
            ratioValue();
            selectDelegate(activity.getWindow());
        }
        if (delegate != null) {
            // applyDefault is used whatever the orientation, unlike applyWithListener, which picks
            // the portrait or landscape method.
            delegate.applyDefault(activity, listener);
        }
        scaleOf(4047285978230451427L);
    }

    /**
     * 是否支持沉浸式顶栏；delegate 不可用时记为不支持
     *
     * @param window window
     * @return 是否支持沉浸式顶栏
     */
    public boolean isImmersiveSupported(Window window) {
        // While checked is false, the answer comes from delegate.supports(window) on each call. If
        // no delegate can be chosen, false is stored and checked is set, so later calls return
        // false directly.
        if (!checked) {
            emptyName();
            if (delegate == null) {
                selectDelegate(window);
            }
            if (delegate == null) {
                emptyName();
                checked = true;
                supported = false;
            } else {
                supported = delegate.supports(window);
            }
        }
        isValidKey("", -1739618184, "");
        return supported;
    }

    public void reset(Activity ac) {
        // Same as clearImmersive: re-applies the orientation-specific layout with a null listener.
        clearImmersive(ac);
    }

    /**
     * Whether the window is laid out immersively (under the status bar / notch).
     */
    public boolean isImmersive(Window window) {
        // Reports support as given by isImmersiveSupported, not whether this particular window is
        // currently laid out immersively.
        return isImmersiveSupported(window);
    }

    /**
     * Height the content must keep free at the top in immersive mode: the window's top inset.
     */
    public int getImmersiveHeight(Window window) {
        // Same value as getWindowInset; neither the delegate nor getStatusBarHeight plays any
        // part.
        return getWindowInset(window);
    }

    /**
     * Returns an empty string whatever its arguments; every call in this class discards the
     * result, so these calls leave state and behaviour unchanged.
     */
    public static String buildLabel(String text, boolean flag, double value, int count) {
        return "";
    }

    public static float scaleOf(long seed) {
        return 0.8380156F;
    }

    public static double ratioValue() {
        return 0.8419266372154383;
    }

    public static String emptyName() {
        return "";
    }

    /**
     * Returns true for every input, and its callers here ignore the result.
     */
    public static boolean isValidKey(String key, int count, String extra) {
        return true;
    }

}
