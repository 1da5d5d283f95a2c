package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers the modules of raise_chicken_lib: the chicken home tab.
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RAISE_CHICKEN", RaiseChickenModule.class);
    }

    /**
     * The chicken home tab: shows RaiseChickFragment.
     */
    public static class RaiseChickenModule extends QfqFragmentModule {

        @Override
        public Fragment createFragment() {
            return RaiseChickFragment.newInstance();
        }
    }
}
