/*
 * Binds a list of IndexMissionData into RecyclerView rows, each with an icon, a description, an
 * optional progress bar with a percent label, and a status button. setMissions swaps in the list
 * and forces a full rebind. The full onBindViewHolder lays out content by type and the button by
 * status, while the payload overload redraws only the button when it receives the "更新时间" string.
 * Layout changes go through a ConstraintSet kept per view holder, and a tap on the status button
 * is routed to handleItemClick, which shows a toast or starts one of three dialog activities.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.TimeFormatter;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String TAG = "IndexMissionNewAdapter";
    /**
     * Used both for resources (colors, drawables) and for starting the dialog activities in
     * handleItemClick.
     */
    private Context context;
    /**
     * Null until setMissions is first called; getItemCount reports 0 in that state, so no bind
     * runs against a null list.
     */
    private List<IndexMissionData> missions;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    public void setMissions(List<IndexMissionData> missions) {
        // Keeps the caller's list reference as given, so later changes to that list show up only
        // after another notify call.
        this.missions = missions;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @NonNull
    @NotNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a normal full bind; any payloads switch to the cheaper
        // button-only refresh.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Partial refresh: only the status button is updated
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string triggers a refresh; any other payload is ignored. The
                    // branches below mirror the status block in the full bind, so both must be
                    // kept in step.
                    if (payload.equals("更新时间")) {
                        IndexMissionData indexMissionData = missions.get(position);
                        if (indexMissionData.getStatus() == 1) {
                            if (indexMissionData.getType() == 1) {
                                holder.statusView.setText("去提现");
                            } else if (indexMissionData.getType() == 2) {
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        } else if (indexMissionData.getStatus() == 2) {
                            if (indexMissionData.getType() == 2) {
                                // Status 2 shows a countdown built from the item's freeze seconds.
                                // Sending this payload again is how the displayed time gets
                                // updated without rebinding the whole row.
                                String time = TimeFormatter.formatChinese(indexMissionData.getFreezeseconds());
                                holder.statusView.setText(time + "\n后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        } else if (indexMissionData.getStatus() == 3) {
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        } else if (indexMissionData.getStatus() == 4) {
                            if (indexMissionData.getType() == 1) {
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position) {
        // The holder may be recycled, so every view and constraint touched here is set again from
        // this item's data.
        IndexMissionData indexMissionData = missions.get(position);
        holder.iconView.setImageResource(indexMissionData.getIconRes());
        if (indexMissionData.getType() == 1) {
            // Visibility is set through the holder's ConstraintSet, not on the Group directly, and
            // only takes effect at applyTo below.
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            // Current over total times 100, truncated by the int cast; for example, 30 of 60 gives
            // 50 when the values are floating point.
            int currentPercent = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100);
            holder.contentView.setText("满100%必可提现");
            if (currentPercent >= 100) {
                // At or above 100 the bar is filled to its own max and the label is capped at 100.
                // Below that, the percent is written straight into the bar, treating it as a
                // 0..100 scale.
                holder.progressBar.setProgress(holder.progressBar.getMax());
                currentPercent = 100;
                // When isChickData is false, the default text set above is replaced with the
                // amount text.
                if (!indexMissionData.isChickData()) {
                    // Total is divided by 10000 with two decimals, then at most one trailing zero
                    // is dropped. For example, 15000 becomes "1.50" and then "1.5", and 30000
                    // becomes "3.00" and then "3.0".
                    String totalProgress = new BigDecimal(indexMissionData.getTotalProgress()).divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(totalProgress) && totalProgress.endsWith("0")) {
                        totalProgress = totalProgress.substring(0, totalProgress.length() - 1);
                    }
                    String content = "可提现" + totalProgress + "元";
                    SpannableString spannableString = new SpannableString(content);
                    // The span starts right after the three-character prefix and covers only the
                    // amount digits.
                    int start = "可提现".length();
                    if (!StringUtils.isEmpty(totalProgress)) {
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), start, start + totalProgress.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(spannableString);
                }
            } else {
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");
            // Keep the percent label within the visible range of the bar
            float horizontalBias = Math.max(currentPercent / 100f - 0.2f, 0);
            horizontalBias = Math.min(horizontalBias, 0.8f);
            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), horizontalBias);
        } else if (indexMissionData.getType() == 2) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
            String content = "答题领10元";
            SpannableString spannableString = new SpannableString(content);
            int start = "答题领".length();
            // Colors the two characters after the prefix, which are the amount digits in this
            // fixed string.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), start, start + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }
        // Pushes the accumulated visibility and bias changes onto the row. Without this call, the
        // ConstraintSet edits above have no visible effect.
        holder.constraintSet.applyTo(holder.itemLayout);

        // Status and type combinations not handled here leave statusView showing whatever text and
        // background it had from its previous bind.
        if (indexMissionData.getStatus() == 1) {
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText("去提现");
            } else if (indexMissionData.getType() == 2) {
                holder.statusView.setText("去领钱");
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        } else if (indexMissionData.getStatus() == 2) {
            if (indexMissionData.getType() == 2) {
                String time = TimeFormatter.formatChinese(indexMissionData.getFreezeseconds());
                holder.statusView.setText(time + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (indexMissionData.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (indexMissionData.getStatus() == 4) {
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        // Re-registered on every full bind so the callback captures this position's current data
        // object. The payload refresh does not re-register it.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> handleItemClick(indexMissionData));
    }

    /**
     * Status 3 and status 2 only show a toast. Status 1 opens a dialog chosen by type, and status
     * 4 opens the withdraw dialog for any type, even though the bind gives that button a label
     * only for type 1.
     */
    private void handleItemClick(IndexMissionData indexMissionData) {
        if (indexMissionData.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else if (indexMissionData.getStatus() == 1) {
            if (indexMissionData.getType() == 1) {
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
            } else if (indexMissionData.getType() == 2) {
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else {
            if (indexMissionData.getStatus() == 2) {
                String time = TimeFormatter.formatChinese(indexMissionData.getFreezeseconds());
                // Uses the same formatted freeze time as the button label, shown on one line.
                ToastUtils.showShort(time + "后可领");
            } else if (indexMissionData.getStatus() == 4) {
                Intent intent = new Intent(context, WithDrawActivityDialog.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        /**
         * Looked up here but not used anywhere in this adapter's binding.
         */
        public ImageView redPacketIcon;
        public Group progressGroup;
        public TextView statusView;
        public ConstraintLayout itemLayout;
        public ConstraintSet constraintSet;

        public IndexMissionNewViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            // The clone copies the row's constraints as inflated, so it must come after itemLayout
            // is found. The same set is reused and mutated on every bind of this holder.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);

        }
    }


}
