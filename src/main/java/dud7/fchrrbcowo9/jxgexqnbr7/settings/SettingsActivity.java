/*
 * Settings screen that shows the version as "v" followed by the app's version name. It displays
 * the launcher icon, found by resource name, in the logo view. A back button finishes the
 * activity, and the activity itself receives the checkbox's change events.
 */
package dud7.fchrrbcowo9.jxgexqnbr7.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.core.ui.activity.OrientationFixActivity;

import com.chicken.luckystar.R;

import java.util.Locale;

import app.util3.ResourceHelper;
import app.util3.AppInfoHelper;

import app.ad.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        unusedFloat(-733267915, 0.123301566F, false);

        // The status bar colour is fully transparent, since the alpha byte of the colour string is
        // 00.
        AdHelper.setStatusBarStyle(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);

        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppInfoHelper.getVersionName(this)));

        // The icon is looked up by name among mipmap resources. A result of 0 is treated as not
        // found, and the image the layout already has is kept.
        int logoIcon = ResourceHelper.getMipmapId(this, "ic_launcher");
        unusedFloat(-493039162, 0.04976964F, false);
        if (logoIcon != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoIcon);
        }
        unusedFloat(164196042, 0.8082644F, true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        CheckBox checkBox = findViewById(R.id.cb_switch);
        // Check changes go to this activity's onCheckedChanged.
        checkBox.setOnCheckedChangeListener(this);
        unusedFloat(-189121798, 0.4847206F, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }


    public static float unusedFloat(int unusedParam1, float unusedParam2, boolean unusedParam3) {
        float unusedVar = 0.08459687F;
        return unusedVar;
    }
}
