/*
 * Binds a list of withdrawal options to RecyclerView rows; each row shows an amount and, by item
 * type, a new-user countdown, a red-packet coin progress bar, or neither. Callers hand a list to
 * setItems, then the full bind builds each row from its item. The payload bind redraws only the
 * coin progress, the countdown or the selected look, when a matching string payload comes with a
 * change notification. Each holder keeps a ConstraintSet copied from its row; visibility and bias
 * edits go into that copy until applyTo pushes them to the layout. Tapping an unselected row
 * reports its position to the listener, and the adapter never changes any item's selection itself.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeFormatter;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

/**
 * 提现适配器
 */
public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    /**
     * Stays null until setItems gets a non-null list; getItemCount reads null as zero rows.
     */
    private List<WithDrawItemBean> items;
    private Context context;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnItemSelectListener listener;

    public WithDrawAdapter(Context context, OnItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * A null list is ignored and the previous list stays shown. The caller's list object is stored
     * as given, and every row is rebound from it.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards the time before setItems, when no list has been stored yet.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull WithDrawViewHolder holder, int position) {
        // Assumes setItems has stored a list, since RecyclerView only binds positions below
        // getItemCount.
        WithDrawItemBean bean = this.items.get(position);
        if (bean.getType() == 1) {
            //新人提现
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText("新人提现");
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            // With zero or negative seconds the text is left as it was, so a recycled row may
            // still show an earlier countdown.
            if (bean.getRemainTimeSeconds() > 0) {
                String remainTime = TimeFormatter.formatClock(bean.getRemainTimeSeconds());
                holder.timeText.setText(remainTime + "后失效");
            }
        } else if (bean.getType() == 2) {
            //红包提现
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText("红包提现");
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            if (bean.getMinCoin() != 0) {
                // The coin ratio drives both the bar and the label position; for example 600 of
                // 1000 coins gives 0.6, so the bar shows 60 and the label bias is 0.4.
                float progress = (float) bean.getCurrentCoin() / bean.getMinCoin();
                // At or past the goal the bar is filled to its own maximum and the label is pinned
                // to the right end.
                if (progress >= 1) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1);
                    holder.currentProgressText.setText("100%");
                } else {
                    // The cast drops the fraction, so 0.999 shows as 99% rather than 100%.
                    int percent = (int) (progress * 100);
                    holder.progressBar.setProgress(percent);
                    // Shifting the bias 0.2 to the left keeps the label behind the filled part;
                    // for 10% the result is -0.1, which the else branch clamps to 0.
                    progress = progress - 0.2f;
                    if (progress > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), progress);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                    }
                    holder.currentProgressText.setText(percent + "%");
                }

            } else {
                holder.progressBar.setProgress(0);
                holder.currentProgressText.setText("0%");
            }
        } else if (bean.getType() == 3) {
            // Type 3 hides the flag, countdown and progress views, so only the amount and
            // selection mark stay visible.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
        }
        if (bean.getType() == 1 || bean.getType() == 2) {
            // The coin goal is shown in yuan at 10000 coins per yuan; for example 3000 coins gives
            // 0.30, and dropping one trailing zero gives 0.3元. Because only one zero is dropped,
            // 10000 coins shows as 1.0元.
            BigDecimal minCoinDecimal = new BigDecimal(bean.getMinCoin());
            String moneyString = minCoinDecimal.divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(moneyString)) {
                if (moneyString.endsWith("0")) {
                    moneyString = moneyString.substring(0, moneyString.length() - 1);
                }
                SpannableString spannableString = new SpannableString(moneyString + "元");
                // Only the last character, the 元 sign, is set to 17sp; the number keeps the
                // TextView's own size.
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(spannableString);
            } else {
                holder.moneyText.setText("");
            }
        } else if (bean.getType() == 3) {
            // The tenth is kept, so an awardWeight of 25 shows as 2.5元 and 20 as 2元.
            String money = new BigDecimal(bean.getAwardWeight()).divide(BigDecimal.TEN).toPlainString();
            SpannableString spannableString = new SpannableString(money + "元");
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.moneyText.setText(spannableString);
        }

        // Selected rows get the thick red border, red text and the check mark; unselected rows get
        // the thin grey border and dark text.
        if (bean.isSelect()) {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }
        // Pushes every visibility and bias edit made above onto the row in one step; without it
        // none of them would appear.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The item and position are those captured at this bind. Tapping the row that is already
        // selected does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (bean.isSelect()) {
                return;
            }
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    /**
     * Partial rebind for change notifications that carry payloads, so a ticking countdown or coin
     * update does not redraw the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull WithDrawViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload, RecyclerView's default falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean bean = this.items.get(position);
            // Each payload is handled in turn; payloads that are not one of the three known
            // strings are skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Repeats the coin progress logic of the full bind, but makes no applyTo call,
                    // so the label bias reaches the layout only on a later applyTo.
                    if (payload.equals("金币更新")) {
                        if (bean.getMinCoin() != 0) {
                            float progress = (float) bean.getCurrentCoin() / bean.getMinCoin();
                            if (progress >= 1) {
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1);
                                holder.currentProgressText.setText("100%");
                            } else {
                                int percent = (int) (progress * 100);
                                holder.progressBar.setProgress(percent);
                                progress = progress - 0.2f;
                                if (progress > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), progress);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                                }
                                holder.currentProgressText.setText(percent + "%");
                            }

                        } else {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressText.setText("0%");
                        }
                    } else if (payload.equals("更新时间")) {
                        if (bean.getRemainTimeSeconds() > 0) {
                            String remainTime = TimeFormatter.formatClock(bean.getRemainTimeSeconds());
                            holder.timeText.setText(remainTime + "后失效");
                        }

                    } else if (payload.equals("选中") || payload.equals("取消选中")) {
                        if (bean.isSelect()) {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                        } else {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(view);
    }
    /**
     * Looks up the row's views once, so later binds can reuse them without more lookups.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView moneyText;
        private TextView flagText;
        private TextView timeText;
        private ProgressBar progressBar;
        private TextView currentProgressText;
        private ImageView selectFlag;


        private ConstraintSet constraintSet;

        public WithDrawViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);

            // The set starts as a copy of the row's layout constraints; every bind edits this copy
            // and then applies it back to parentLayout.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }
}
