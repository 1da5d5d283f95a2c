package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers the modules of raise_chicken_lib: the chicken home tab and, for the bottom bar of the
 * review (verify) mode, the production records and the local pages.
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RAISE_CHICKEN", RaiseChickenModule.class);
        map.put("PRODUCTION_RECORDS", ProductionRecordsModule.class);
        map.put("VERIFY_LOCAL_HTML", VerifyLocalHtmlModule.class);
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

    /**
     * The production records tab: shows ProductionRecordsIndexFragment.
     */
    public static class ProductionRecordsModule extends QfqFragmentModule {

        @Override
        public Fragment createFragment() {
            return ProductionRecordsIndexFragment.newInstance();
        }
    }

    /**
     * The local pages tab: shows VerifyLocalHtmlFragment.
     */
    public static class VerifyLocalHtmlModule extends QfqFragmentModule {

        @Override
        public Fragment createFragment() {
            return VerifyLocalHtmlFragment.newInstance();
        }
    }
}
