package vch.qqf.common.module.loaders;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers the modules of app_raise_chickens: the app's web tab, whose page is the app's own
 * MyWebViewFragment (with the app's JS interface).
 */
public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RAISE_CHICKENS_WEB", MyWebModule.class);
    }

    /**
     * A web tab showing MyWebViewFragment.
     */
    public static class MyWebModule extends QfqFragmentModule {

        @Override
        public Fragment createFragment() {
            // An empty url gives no fragment, as for the library's own web tab.
            if (config == null || TextUtils.isEmpty(config.getUrl())) {
                return null;
            }
            return MyWebViewFragment.newInstance(config);
        }
    }
}
