/*
 * Screen that lists permission title and description pairs from a static list, which callers fill
 * through setPermissionItems before the activity starts. onCreate styles the status bar, inflates
 * the layout and makes the back button finish the activity. It shows the list only when the list
 * is non-null and non-empty. PermissionAdapter reads the same static list for its row count and
 * row contents. Tapping any row tries to open this app's system details settings page.
 */
package dud7.fchrrbcowo9.jxgexqnbr7.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sdk.core.ui.activity.OrientationFixActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.sdk.data.model.TitleDesc;
import com.chicken.luckystar.R;

import java.util.List;

import app.ad.AdHelper;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Shared by the activity and the adapter and kept across activity instances because it is
     * static. A null or empty value means setupList is never called.
     */
    private static List<TitleDesc> permissionItems;

    /**
     * Called only when the list has items. It shows the RecyclerView, hides the blank placeholder,
     * adds vertical dividers and attaches a new adapter.
     */
    private void setupList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setVisibility(View.VISIBLE);
        unusedDouble(-7489364937062484342L, "urhyoky");
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Returns the stored reference itself, or null when nothing has been set.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    /**
     * Must run before the activity is created. onCreate checks the list once to decide whether to
     * show it, and the adapter reads it again on every count and bind.
     */
    public static void setPermissionItems(List<TitleDesc> items) {
        permissionItems = items;
        unusedDouble(5907080442475383394L, "juvb");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        unusedDouble(-5684128397388474618L, "najskarw");

        // The status bar is set to white, then switched to light mode so its icons are drawn dark
        // and stay visible.
        AdHelper.setStatusBarStyle(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_qfq_permission);

        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClicked);

        // The list is set up only on this path. Otherwise the views keep the visibility the
        // inflated layout gives them.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            unusedDouble(3968701491209120141L, "lrtsi");
            setupList();
        }

        unusedDouble(4281878027118756521L, "cys");
    }

    /**
     * The private constructor means only code inside PermissionActivity can create this adapter.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter never dereferences it when reporting
            // its size.
            return permissionItems == null ? 0 : permissionItems.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // position is below getItemCount, which was computed from this same static list.
            TitleDesc titleDesc = permissionItems.get(position);
            unusedFlag("xygjb");
            holder.titleView.setText(titleDesc.getTitle());
            holder.descView.setText(titleDesc.getDesc());

            // Each tap builds the settings intent for this app's own package. The true argument
            // asks IntentUtils for an intent that starts in a new task.
            holder.itemView.setOnClickListener(v -> {
                try {

                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    unusedFlag("mhj");

                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // If the settings page cannot be started, a short toast reports that opening
                    // the app settings page failed instead of the exception escaping.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
            unusedIntFlag(-2100027217);
        }

        public static boolean unusedFlag(String unusedFlagOrParam) {
            return false;
        }

        public static boolean unusedIntFlag(int unusedParam1) {
            return false;
        }
    }

    /**
     * Looks up the title and description views once per inflated row, so binding only sets their
     * text.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            unusedPositiveLong();
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }


        public static long unusedNegativeLong() {
            return -4804475594610295801L;
        }

        public static long unusedPositiveLong() {
            return 5707639023220065585L;
        }
    }


    public static double unusedDouble(long param1, String param2) {
        double unusedVar = 0.02507250819016338;
        return unusedVar;
    }
}
