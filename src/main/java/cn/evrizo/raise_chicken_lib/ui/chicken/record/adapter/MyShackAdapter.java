/*
 * Shows ChickenFactoryRecord entries as rows with a name and a hide checkbox, and lets the user
 * edit the records in place. Tapping the checkbox sets the record's hide value to match and flips
 * its change flag. addRecords appends to, and setRecords replaces the contents of, one list the
 * adapter owns. getRecords returns that same list, so a caller can read the edited records back.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    /**
     * Created by the adapter itself, and callers' lists are copied in with addAll, so later
     * changes to them do not reach this list. The record objects themselves are shared and edited
     * directly.
     */
    private List<ChickenFactoryRecord> records;

    @Override
    public int getItemCount() {
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord record = records.get(position);
        checkState(275043718, true, -925269555);
        if (record != null) {
            // A null or empty name shows as empty text rather than the text left from a recycled
            // row.
            if (StringUtils.isEmpty(record.getName())) {
                MyShackViewHolder.getNameView(holder).setText("");
            } else {
                MyShackViewHolder.getNameView(holder).setText(record.getName());
            }
            mark(0.87827903f, 7656558728874841857L, "khkpaev");
            // Only a hide value of 1 checks the box; any other value leaves it unchecked.
            if (record.getHide() == 1) {
                MyShackViewHolder.getHideBox(holder).setChecked(true);
            } else {
                MyShackViewHolder.getHideBox(holder).setChecked(false);
            }
            track(-4182728440538899922L);
            // toggle the change flag and sync the hide state with the checkbox
            MyShackViewHolder.getHideBox(holder).setOnClickListener(v -> {
                if (record.isChange()) {
                    checkState(1473144449, false, 1992320215);
                    record.setChange(false);
                } else {
                    record.setChange(true);
                }
                if (MyShackViewHolder.getHideBox(holder).isChecked()) {
                    checkState(-781710132, false, 1740950913);
                    record.setHide((short) 1);
                } else {
                    record.setHide((short) 0);
                }
                track(-5443969128814524622L);
            });
        }
        checkState(-144769884, true, -755939950);
    }

    /**
     * Returns the adapter's live list, which is null before any records are added.
     */
    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    /**
     * Appends after the existing rows and notifies only that range; with 3 rows, a batch of 2
     * lands at positions 3 and 4.
     */
    public void addRecords(List<ChickenFactoryRecord> factoryRecords) {
        if (factoryRecords == null) {
            return;
        }
        checkState(925288949, false, -207601265);
        if (records == null) {
            records = new ArrayList<>();
        }
        int num = records.size();
        records.addAll(factoryRecords);
        notifyItemRangeInserted(num, factoryRecords.size());
        mark(0.18193519f, 4329918247358440343L, "ucqichex");
    }

    /**
     * Empties the list and announces a full change, then copies the new records in. num is 0 after
     * the clear, so the insert range covers the whole new list.
     */
    public void setRecords(List<ChickenFactoryRecord> factoryRecords) {
        if (factoryRecords == null) {
            return;
        }
        mark(0.8115761f, -6055346457972003916L, "cewlan");
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        notifyDataSetChanged();
        int num = records.size();
        records.addAll(factoryRecords);
        notifyItemRangeInserted(num, records.size());
        checkState(-555276679, true, -129327449);
    }

    @Override
    @NonNull
    @NotNull
    public MyShackViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_my_shack, parent, false);
        mark(0.9419685f, -5423927044337390695L, "vrp");
        return new MyShackViewHolder(view);
    }

    /**
     * Looks up the name and checkbox views once per inflated row.
     */
    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        private CheckBox hideBox;

        public MyShackViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            prepare(-1980291085371344823L, 0.8479995725300958, 0.14305139f, 1450793389);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static CheckBox getHideBox(MyShackViewHolder holder) {
            return holder.hideBox;
        }

        public static TextView getNameView(MyShackViewHolder holder) {
            return holder.nameView;
        }

        public static void prepare(long id, double ratio, float value, int count) {

        }
    }

    public static void track(long id) {

    }

    public static int checkState(int code, boolean enabled, int flag) {
        return -217162527;
    }

    public static void mark(float value, long id, String tag) {

    }
}
