package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom-bar module of the main screen.
 */
public interface IQfqModule {

    /** Module classes by module name, filled by the IQfqModuleLoader$$ classes. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Class names of screens over which no splash ad is shown. */
    Set<String> splashWhiteList = Collections.synchronizedSet(new HashSet<>());

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /**
     * Adds the module's fragment to the main screen's container, hidden when hide is true.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * The tab was selected (selected true) or left; manual says whether the user tapped it.
     */
    void onModuleSelected(Context context, boolean selected, boolean manual);

    boolean isShowing();

    /**
     * Reports that the tab was shown; manual says whether the user tapped it.
     */
    void statistics(boolean manual);
}
