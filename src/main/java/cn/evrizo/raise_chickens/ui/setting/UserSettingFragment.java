/*
 * Settings list fragment: onCreateView builds a menu of MenuItem entries, binds them into a
 * RecyclerView through an inline adapter, and wires the launcher-icon logo. Item taps are routed
 * by each entry's key to web pages, the permission screen or a router path, while the version row
 * checks for updates. Two tap counters, one on the logo and one on the version row, open separate
 * debug pages after seven quick taps. Each of those taps must follow the previous one within 800
 * ms.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHelper;
import app.util3.WebPageLauncher;
import app.home.MenuItem;

import com.app.core.ui.base.BaseFragment2;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.core.ads.debug.DebugInfoActivity;
import feature.app.user.adapter.holder.SettingItemViewHolder;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.PermissionActivity;

import java.util.ArrayList;

import app.update.UpdateManager;

import router.RouterCenter;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment2 {

    /**
     * Filled by initItems before the adapter is attached; the adapter reads entries by position
     * and reports the list size as its item count.
     */
    private ArrayList<MenuItem> items;
    /**
     * Time of the previous logo tap in epoch milliseconds; it starts at 0, so the first tap always
     * counts as slow and starts a new run.
     */
    private long lastLogoClickTime;
    /**
     * Length of the current run of quick logo taps; set to 1 on a slow tap and back to 0 after the
     * debug activity opens.
     */
    private int logoClickCount;

    /**
     * The same pair of tap state for the version row, kept on the fragment rather than the row so
     * that rebinding a row does not reset the run.
     */
    private long lastItemClickTime;
    private int itemClickCount;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it in this
     * class.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        computeSeed(0.78547555F);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return com.chicken.luckystar.R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initItems();
        ImageView logoView = findViewById(R.id.iv_logo);
        // The logo shows the app's ic_launcher mipmap, looked up by name at runtime.
        logoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        computeOffset(-884344626, 0.22356919285597543, "ajd");
        logoView.setOnClickListener(this::onLogoClick);
        computeOffset(688228015, 0.7498501789334219, "ujoemu");
    }

    private void onLogoClick(View view) {
        // Worked example: taps at 0, 500, 900 and 1800 ms give counts 1, 2, 3 and then 1 again,
        // because 1800 minus 900 is 900, which exceeds 800; each gap is measured from the previous
        // tap, not from the first.
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            computeOffset(1886414558, 0.35914285383341404, "xhqlqldvd");
            logoClickCount = 1;
        } else {
            logoClickCount++;
            // Only the seventh quick tap fires; resetting to 0 means another seven quick taps are
            // needed before the debug activity opens again.
            if (logoClickCount == 7) {
                computeSeed(0.27749395F);
                logoClickCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        // Recorded after every tap, fast or slow, so the next gap is always measured from this
        // one.
        lastLogoClickTime = System.currentTimeMillis();
    }

    private void initItems() {
        items = new ArrayList<>();
        computeOffset(-613274590, 0.11243523551303447, "fbtv");
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The version subtitle is the version name prefixed with V, so 1.4.2 becomes V1.4.2;
        // having a non-empty subtitle also changes how the row is drawn in onBindViewHolder.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        String channel = AdHelper.getChannel();
        // The teenagers-mode row is added only when the ad channel is exactly the string 0; the
        // emptiness check keeps a null channel from reaching equals.
        if (!StringUtils.isEmpty(channel) && channel.equals("0")) {
            computeSeed(0.25726968F);
            items.add(new MenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        buildTag(0.7980789794212082, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is an anonymous inner class, so it reads items and the version-row tap
        // fields of this fragment directly.
        recyclerView.setAdapter(new RecyclerView.Adapter<SettingItemViewHolder>() {
            @NonNull
            @Override
            public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new SettingItemViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
                // itemInfo is captured by the click lambda below, so each row's listener acts on
                // the entry bound at this position.
                MenuItem itemInfo = items.get(position);
                logClick(false, "ryunp", 0.5430110819270719);
                holder.setInfo(itemInfo.title, itemInfo.iconRes);
                // Rows without a subtitle show the arrow icon and empty text; rows with one, such
                // as the version row, hide the arrow and show the subtitle instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(itemInfo.subtitle) ? View.VISIBLE : View.GONE);
                holder.setMoreText(R.id.moreTv, TextUtils.isEmpty(itemInfo.subtitle) ? "" : itemInfo.subtitle);
                // The version row gets a direct OnClickListener so every tap reaches the counter
                // in onVersionClick; all other rows are wired through
                // QfqFunctionUtil.setClickEvent to handleItemClick.
                if ("version".equals(itemInfo.key)) {
                    holder.itemView.setOnClickListener(this::onVersionClick);
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(itemInfo));
                }
                buildItemTag();
            }

            private void onVersionClick(View view) {
                // A slow or first tap checks for updates. Fast follow-up taps only count,
                // and the seventh opens the debug page.
                if (System.currentTimeMillis() - lastItemClickTime > 800) {
                    itemClickCount = 1;
                    logClick(true, "qarcomy", 0.9930680228315159);
                    UpdateManager.getInstance().checkUpdate(getActivity(), true);
                } else {
                    itemClickCount++;
                    if (itemClickCount == 7) {
                        buildItemTag();
                        itemClickCount = 0;
                        WebPageLauncher.openDebugPage(getActivity());
                    }
                }
                logClick(true, "tiqat", 0.4171550225530183);
                // Stored after every tap, so a pause longer than 800 ms anywhere in the run
                // restarts it at 1 with a fresh update check.
                lastItemClickTime = System.currentTimeMillis();
            }

            private void handleItemClick(MenuItem item) {
                // Keys match those set in initItems; version never arrives here because its row
                // has its own listener, and any other key falls to default and does nothing.
                switch (item.key) {
                    case "feedback":
                        WebPageLauncher.openFeedbackList(getActivity());
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":
                        logClick(true, "aekgusmrfx", 0.7290042412822825);
                        WebPageLauncher.openPrivacyPage(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        buildItemTag();
                        break;
                    case "teenagers_mode":
                        logClick(true, "csvafbgbc", 0.04990176114995426);
                        // Teenagers mode counts as on when the default MMKV store holds a
                        // non-empty TEENAGERS_PASSWORD string; a missing or empty value means off.
                        boolean isOpen = !StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
                        logClick(false, "huqjaf", 0.9430099570211933);
                        // The router opens the teenagers-mode status page with status 1 when the
                        // mode is on and 0 when it is off.
                        RouterCenter.getInstance().build("/z_common/teenagers_mode_open_status/activity")
                                .withInt("status", isOpen ? 1 : 0)
                                .navigation();
                        break;
                    default:
                        break;
                }
                buildItemTag();
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static float computeAlpha(float from, float to, String tag, double weight) {
                return 0.1579414F;
            }

            public static double computeRatio() {
                return 0.6515550455810365;
            }

            public static float computeScale(int value, boolean flag, String tag) {
                return 0.6764765F;
            }

            public static void logClick(boolean flag, String tag, double weight) {
            }

            public static String buildItemTag() {
                return "qdetiiamhw";
            }
        });
    }

    public static String buildTag(double weight, boolean flag) {
        return "xrgmss";
    }

    public static double computeOffset(int value, double weight, String tag) {
        return 0.7554302815209417;
    }

    public static long computeSeed(float value) {
        return 1143412342364687908L;
    }
}
