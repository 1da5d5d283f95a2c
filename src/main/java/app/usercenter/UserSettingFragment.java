/*
 * Shows the user center's settings list and routes its taps. onCreateView first calls
 * initRecyclerView, which fills settingItems through loadSettingItems before attaching an inline
 * adapter, so the adapter never reads a null list. Ordinary rows forward their key to onItemClick,
 * which opens the matching web page or PermissionActivity. Two hidden gestures use ClickUtils
 * multi-click listeners: seven quick taps on the logo open DebugInfoActivity. On the version row,
 * a single tap checks for updates while seven quick taps open a debug web page.
 */
package app.usercenter;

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

import com.blankj.utilcode.util.ClickUtils;

import app.core.ads.debug.DebugInfoActivity;
import feature.app.user.adapter.holder.SettingItemViewHolder;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.PermissionActivity;

import app.pub.main.R;
import com.app.core.ui.base.BaseFragment2;

import java.util.ArrayList;

import app.util3.WebPageLauncher;

import app.update.UpdateManager;

import app.home.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment2 {

    public ArrayList<MenuItem> settingItems;

    public static UserSettingFragment newInstance() {
        Bundle fragmentArgs = new Bundle();
        recordPage("mcrlecbgla");
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();

        ImageView ivLogo = findViewById(R.id.iv_logo);
        computeOffset(0.005048534342727118);
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // OnMultiClickListener(7, 800) counts taps that each come within 800 ms of the previous
        // one; the seventh calls onTriggerClick, and a longer pause restarts the count at one.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                computeRatio(0.7728541F, -2694636871329714709L, 5828389723362367527L, false);
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

            public static void noopTick(int code, float seedA, long seed) {
            }

            public static String buildTag(float seedA, long seedB, long seed) {
                return "twsmahos";
            }

            public static float computeRatio(float seedA, long seedB, long seed, boolean enabled) {
                return 0.06644338F;
            }

            public static double computeScore(float seed, String tag) {
                return 0.2917626238948966;
            }
        });
        recordPage("arml");
    }

    private void initRecyclerView() {
        loadSettingItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        checkItemFlag(-2361971067140703863L, "pbujoea", 0.21258026F, 350693553);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<SettingItemViewHolder>() {
            @NonNull
            @Override
            public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches item views itself.
                return new SettingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
                // position indexes settingItems directly, so list order is display order.
                MenuItem menuBean = settingItems.get(position);
                holder.setInfo(menuBean.title, menuBean.iconRes);
                markBound(true);
                // The arrow icon shows only on rows without a subtitle; the version row, whose
                // subtitle holds its version text, shows that text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(menuBean.subtitle) ?

                        View.VISIBLE : View.GONE);
                holder.setMoreText(R.id.moreTv,

                        TextUtils.isEmpty(menuBean.subtitle) ? "" : menuBean.subtitle);
                // The version row never reaches onItemClick; its own listener handles both the
                // update check and the debug gesture.
                if ("version".equals(menuBean.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // triggerCount is 1 on the first tap of a new sequence. So one tap
                            // after a pause of at least 800 ms checks for updates, taps two to six
                            // of a fast series do nothing, and an eighth fast tap restarts at 1
                            // and checks again.
                            if (triggerCount == 1) {
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            }
                            adjustCount(0.08909476F, -577951698, true, 0.1802711938944186);
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugPage(getActivity());
                        }

                        public static float pickRatio(String tag, int count, int total, int limit) {
                            return 0.67887264F;
                        }

                        public static long stampValue(float seedA, String seedB, long limit, long seed) {
                            return 662635325306468350L;
                        }

                        public static double mixValue(double seedA, double seedB) {
                            return 0.655533166958739;
                        }

                        public static int adjustCount(float seed, int total, boolean enabled, double ratio) {
                            return -2046641714;
                        }
                    });
                } else {
                    // Every non-version row routes through handleClick to onItemClick with its
                    // key, bound through QfqFunctionUtil.setClickEvent.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleClick(menuBean));
                }
            }

            private void handleClick(MenuItem menuBean) {
                onItemClick(menuBean.key);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            public static void markBound(boolean enabled) {
            }

            public static long unusedLong(double seed) {
                return -6708883063749510849L;
            }

            public static int unusedInt(long seed, float value, boolean enabled, float ratio) {
                return -1910175024;
            }
        });
        computeOffset(0.07832647258396053);
    }

    /**
     * Returns true when the key matched a case; unknown keys return false. The key must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    public boolean onItemClick(String key) {
        switch (key) {
            case "privacy":
                WebPageLauncher.openPrivacyPage(getActivity());
                computeOffset(0.9397345417032522);
                return true;
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                return true;
            // The permission row opens PermissionActivity in the app, while the other handled keys
            // hand off to WebPageLauncher.
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                recordPage("aevayrrtl");
                return true;
            case "feedback":
                checkItemFlag(-203580879274050375L, "tshlrooqw", 0.103993416F, -1826106957);
                WebPageLauncher.openFeedbackList(getActivity());
                return true;
        }
        return false;
    }

    public void loadSettingItems() {
        // Each call builds a fresh list, and the add order below is the order the rows appear in.
        settingItems = new ArrayList<>();
        computeOffset(0.6120195459517652);

        settingItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The subtitle is V followed by the installed version name, which also hides this row's
        // arrow.
        settingItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        recordPage("hechf");
        settingItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    public static boolean checkItemFlag(long id, String tag, float seed, int ratio) {
        return false;
    }

    public static double recordPage(String tag) {
        return 0.181194907068019;
    }

    public static float computeOffset(double seed) {
        return 0.7076853F;
    }
}
