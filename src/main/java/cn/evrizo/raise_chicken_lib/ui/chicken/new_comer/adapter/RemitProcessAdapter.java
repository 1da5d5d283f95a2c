/*
 * Shows a list of RemitProcessBean steps as rows, each with an icon and a line of text styled by
 * the step's status code. Status 0 shows an unselected icon, 1 shows a loading icon that spins
 * without end, and 2 shows a selected icon with darker text. setItems swaps in a new list and
 * redraws every row. The payload bind lets a caller refresh one row with a string key, either the
 * full status update or only the text. The context is held weakly and read back on each bind for
 * colors and animations.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Stays null until setItems gets a non-null list, and getItemCount reports 0 until then, so no
     * bind reads it early. The caller's list reference is kept as is.
     */
    private List<RemitProcessBean> items;

    /**
     * Weak so the adapter does not keep the host alive; get() is called on every bind that sets a
     * text color or loads the rotation.
     */
    private WeakReference<Context> contextRef;
    private int pendingCount = 0;
    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Looks up the icon and text views once for each inflated row, so binds can reuse them.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    @NonNull
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_remit_process, viewGroup, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int i, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; the superclass forwards it to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
        } else {
            //有payload意味着是局部刷新的
            RemitProcessBean bean = items.get(i);

            // Each payload is handled in turn. Payloads that are not strings, and strings matching
            // neither key, are ignored, so several merged notifications all take effect.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新进度")) {
                        //更新状态

                        if (StringUtils.isEmpty(bean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }

                        // Only status 2 gets the dark color; 0, 1 and any other value get the
                        // light one.
                        if (bean.getStatus() == 2) {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        // A status outside 0 to 2 leaves whatever image the recycled view already
                        // held.
                        if (bean.getStatus() == 0) {
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (bean.getStatus() == 1) {
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        } else if (bean.getStatus() == 2) {
                            holder.icon.setImageResource(R.drawable.process_select);
                        }

                        // Stops any earlier spin first, so a row that leaves status 1, or a
                        // recycled view, does not keep rotating.
                        if (holder.icon.getAnimation() != null) {
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }

                        if (bean.getStatus() == 1) {
                            Animation rotation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);

                            // This path spins at 500 ms per turn while the full bind uses 750 ms,
                            // so the speed depends on which path last bound the row.
                            rotation.setDuration(500);

                            rotation.setRepeatCount(Animation.INFINITE);
                            rotation.setInterpolator(new LinearInterpolator());

                            holder.icon.startAnimation(rotation);
                        }
                    } else if (payload.equals("更新内容")) {
                        //更新内容

                        if (StringUtils.isEmpty(bean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder remitViewHolder, int i) {
        RemitProcessBean bean = items.get(i);

        if (StringUtils.isEmpty(bean.getContent())) {
            remitViewHolder.content.setText("");
        } else {
            remitViewHolder.content.setText(bean.getContent());
        }

        if (bean.getStatus() == 2) {
            remitViewHolder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            remitViewHolder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        if (bean.getStatus() == 0) {
            remitViewHolder.icon.setImageResource(R.drawable.process_unselect);
        } else if (bean.getStatus() == 1) {
            remitViewHolder.icon.setImageResource(R.drawable.remit_loading);
        } else if (bean.getStatus() == 2) {
            remitViewHolder.icon.setImageResource(R.drawable.process_select);
        }

        if (remitViewHolder.icon.getAnimation() != null) {
            remitViewHolder.icon.getAnimation().cancel();
            remitViewHolder.icon.clearAnimation();
        }

        if (bean.getStatus() == 1) {
            Animation rotation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            rotation.setDuration(750);
            rotation.setRepeatCount(Animation.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            remitViewHolder.icon.startAnimation(rotation);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null list is ignored and the previous items stay; a non-null list replaces the reference
     * and redraws all rows with no item-level diff.
     */
    public void setItems(List<RemitProcessBean> items) {
        if (items == null) {
            return;
        }

        this.items = items;

        notifyDataSetChanged();
    }
}
