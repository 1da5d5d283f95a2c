package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers the modules of red_packet_group_module: the red-packet group tab.
 */
public class IQfqModuleLoader$$red_packet_group_module {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
    }

    /**
     * The red-packet group tab: shows RPGParentFragment, which holds the group's web page.
     */
    public static class RedPacketGroupModule extends QfqFragmentModule {

        @Override
        public Fragment createFragment() {
            return RPGParentFragment.newInstance(config);
        }
    }
}
