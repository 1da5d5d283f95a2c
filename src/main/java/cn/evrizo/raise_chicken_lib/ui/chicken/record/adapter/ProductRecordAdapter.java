/*
 * Shows one card per flock (RecordItemBean) with its title, survival count, three tabs and a
 * nested FormItemAdapter list of ChickenBreedRecord entries. Items arrive through setRecords,
 * addRecords or addRecord, and callers change them later through updateRecord (one breed record in
 * a card's nested list) and updateSurvivalCount (a partial rebind that touches only the alive
 * text). Tapping a card's record button looks for today's record, first in the card's list and
 * then in ChickenDatabaseHelper on an IO thread, and then starts CreateChickenShackRecordActivity.
 * The optional ProgressListener is shown before each piece of async work and hidden when it ends.
 * The todayRecord and selectedRecordIndex fields are shared by all cards and are overwritten on
 * every click.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录列表适配器
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    /**
     * Used for string resources, layout managers, dividers and starting the activity, so it must
     * be able to start activities.
     */
    private Context context;
    /**
     * Stays null until the first addRecord, addRecords or setRecords call, and getItemCount
     * reports 0 while it is null.
     */
    private List<RecordItemBean> records;
    /**
     * Reset to null on each click and set only when the card's own list holds a record dated
     * today; it is then passed as the "data" extra.
     */
    private ChickenBreedRecord todayRecord;
    private int selectedRecordIndex; //今天的记录在对应记录列表中的位置，没有则为-1

    /**
     * Optional; every call site checks it for null first.
     */
    private ProgressListener progressListener;

    /**
     * Only the context is stored here; the data is supplied later by the setters.
     */
    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        RecordItemBean recordItemBean = records.get(position);
        // A null entry returns early, so the holder keeps whatever the previous bind put into it.
        if (recordItemBean == null) {
            return;
        }

        // Factory id 1 is special: its title shows the name plus a prompt only when the name
        // equals the reference_template string, and otherwise the title is empty. Other ids show
        // the name, and "" + null gives the text "null".
        if (recordItemBean.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(recordItemBean.getName()) && recordItemBean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), recordItemBean.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + recordItemBean.getName()));
        }
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + recordItemBean.getSurvivalCount()));

        // The listener is set before the check() calls below, so checking the saved tab can run
        // onTabChecked, which stores the tab and applies its layout.
        holder.tabGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onTabChecked(recordItemBean, holder, radioGroup, i);
        });
        holder.tabLineGroup.setOnCheckedChangeListener((radioGroup, i) -> {

        });
        // Tab position 1 selects the second button and 2 the third; 0 or any other value falls
        // back to the first.
        switch (recordItemBean.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            case 0:
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }
        // A null or empty list shows the empty view in place of the nested list.
        if (recordItemBean.getRecordList() != null && recordItemBean.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        // Holders are recycled, so the divider is added only once; adding it on every bind would
        // stack extra dividers.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new FormItemAdapter is built on every bind and gets the saved tab as its mode;
        // updateRecord later notifies whatever adapter sits on contentList.
        FormItemAdapter formItemAdapter = new FormItemAdapter();
        formItemAdapter.setRecords(recordItemBean.getTabPosition(), recordItemBean.getRecordList());
        holder.contentList.setAdapter(formItemAdapter);

        // The holder's current adapter position at click time is sent as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> openTodayRecord(recordItemBean, holder.getAdapterPosition()));
    }

    /**
     * With no payloads this falls through to the full bind. Otherwise only the alive text is
     * refreshed, and only for the string payload sent by updateSurvivalCount; any other payload
     * redraws nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean recordItemBean = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String pay = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(pay) && pay.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + recordItemBean.getSurvivalCount()));
                    }
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * A null item is ignored. New items go to index 0, so the newest appears at the top.
     */
    public void addRecord(RecordItemBean recordItemBean) {
        if (recordItemBean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(0, recordItemBean);
        notifyItemInserted(0);
    }

    /**
     * The list is cleared and a full change is notified, then the new items are inserted from
     * index 0. For example, 3 items give start 0 and notifyItemRangeInserted(0, 3). A null
     * argument leaves the list empty.
     */
    public void setRecords(List<RecordItemBean> recordItemBeans) {
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        notifyDataSetChanged();
        if (recordItemBeans == null) {
            return;
        }
        int start = records.size();
        records.addAll(recordItemBeans);
        notifyItemRangeInserted(start, records.size());
    }

    /**
     * Appends after the existing items. For example, with 5 existing and 2 new, the range (5, 2)
     * is notified.
     */
    public void addRecords(List<RecordItemBean> recordItemBeans) {
        if (recordItemBeans == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        int start = records.size();
        records.addAll(recordItemBeans);
        notifyItemRangeInserted(start, recordItemBeans.size());
    }

    /**
     * position is an index into the card's nested record list, or -1 for a record not yet shown;
     * hide flag 1 removes the entry at that position, and flag 0 adds it or replaces it. The card
     * itself is found through holder.getAdapterPosition(), not through a parameter.
     */
    public void updateRecord(RecordViewHolder holder, int position, ChickenBreedRecord bean) {
        if (holder == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        // Any record with flag 0 makes the list visible before it changes, so an empty card
        // switches out of its empty view.
        if (bean.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        if (records == null) {
            return;
        }
        // A card with no list gets a new empty one stored on its bean, so the branches below
        // always work on the bean's own list.
        List<ChickenBreedRecord> recordList = records.get(holder.getAdapterPosition()).getRecordList();
        if (recordList == null) {
            recordList = new ArrayList<>();
            records.get(holder.getAdapterPosition()).setRecordList(recordList);
        }
        if (position != -1) {
            if (bean.getHide() == 1) {
                if (holder.contentList.getAdapter() != null) {
                    // Removing the last entry switches the card back to its empty view.
                    recordList.remove(position);
                    holder.contentList.getAdapter().notifyItemRemoved(position);
                    if (recordList.isEmpty()) {
                        holder.contentList.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                // A replacement is fetched only when exactly 9 entries remain after the removal.
                // For example, 10 shown and one hidden leaves 9, so the query runs; 5 shown and
                // one hidden does not.
                if (recordList.size() != 9) {
                    return;
                }
                //获取多一条记录并动态添加到RecycleView中
                RecordItemBean recordItemBean = records.get(holder.getAdapterPosition());
                if (recordItemBean == null) {
                    return;
                }
                if (progressListener != null) {
                    progressListener.showProgress();
                }
                // listRecentBreeds runs on an IO thread, and ThreadUtils delivers onSuccess and
                // onFail on the main thread, where the views are changed.
                ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                    @Override
                    public List<ChickenBreedRecord> doInBackground() throws Throwable {
                        return ChickenDatabaseHelper.getInstance().listRecentBreeds(recordItemBean.getFactoryId());
                    }

                    @Override
                    public void onSuccess(List<ChickenBreedRecord> result) {
                        if (progressListener != null) {
                            progressListener.hideProgress();
                        }
                        if (result != null) {
                            // Only the last element of the query result is appended, and only when
                            // the result is longer than the list. For example, a list of 9 and a
                            // result of 10 add result[9] at index 9.
                            if (recordItemBean.getRecordList().size() < result.size()) {
                                List<ChickenBreedRecord> list = records.get(holder.getAdapterPosition()).getRecordList();
                                list.add(result.get(result.size() - 1));
                                holder.contentList.getAdapter().notifyItemInserted(list.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (progressListener != null) {
                            progressListener.hideProgress();
                        }
                    }
                });
            } else {
                // Reached only for positions other than -1, so this turns away every other
                // negative index.
                if (position < 0) {
                    return;
                }
                if (holder.contentList.getAdapter() == null) {
                    return;
                }
                // An existing record that is still visible is replaced in place and redrawn with
                // notifyItemChanged.
                records.get(holder.getAdapterPosition()).getRecordList().set(position, bean);
                holder.contentList.getAdapter().notifyItemChanged(position);
            }
        } else {
            // A new record with hide flag 1 is never added.
            if (bean.getHide() == 1) {
                return;
            }
            // The list is kept newest first: index 0 holds the latest recordTime (firstDate) and
            // the last index holds the oldest (lastDate).
            int size = recordList.size();
            if (size > 0) {
                Long firstDate = recordList.get(0).getRecordTime();
                Long lastDate = recordList.get(size - 1).getRecordTime();
                // A full list (10 or more) keeps its size. A record newer than the first replaces
                // the oldest at the top. One between the two is inserted before the first older
                // entry, and then the last entry is dropped. One at or before lastDate is not
                // added.
                if (size >= 10) {
                    if (bean.getRecordTime() > firstDate) {
                        if (holder.contentList.getAdapter() != null) {
                            recordList.remove(size - 1);
                            holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                            recordList.add(0, bean);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else if (bean.getRecordTime() > lastDate) {
                        //时间介于lastDate和firstDate之间，插入在中间的部分
                        int insertPosition = -1;
                        // Finds the first entry older than the new record. For example, with times
                        // [50, 40, 30] a bean at 45 gives insertPosition 1.
                        for (int i = 0; i < recordList.size(); i++) {
                            ChickenBreedRecord record = recordList.get(i);
                            if (bean.getRecordTime() > record.getRecordTime()) {
                                insertPosition = i;
                                break;
                            }
                        }
                        if (insertPosition != -1) {
                            if (holder.contentList.getAdapter() == null) {
                                return;
                            }
                            //集合添加对象，然后更新页面
                            recordList.add(insertPosition, bean);
                            holder.contentList.getAdapter().notifyItemInserted(insertPosition);
                            //集合删除对象，然后更新页面
                            int deletePosition = recordList.size() - 1;
                            recordList.remove(deletePosition);
                            holder.contentList.getAdapter().notifyItemRemoved(deletePosition);
                        }
                    }
                } else {
                    // A list under 10 only grows. For example, with times [30, 20, 10], a bean at
                    // 35 goes to index 0, 25 goes to index 1, and 10 or 5 is appended at the end,
                    // because a time equal to lastDate falls to the else branch.
                    if (bean.getRecordTime() > firstDate) {
                        if (holder.contentList.getAdapter() != null) {
                            recordList.add(0, bean);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else if (bean.getRecordTime() > lastDate) {
                        //时间介于lastDate和firstDate之间且不足10条，插入在中间的部分
                        int insertPosition = -1;
                        for (int i = 0; i < recordList.size(); i++) {
                            ChickenBreedRecord record = recordList.get(i);
                            if (bean.getRecordTime() > record.getRecordTime()) {
                                insertPosition = i;
                                break;
                            }
                        }
                        if (insertPosition != -1) {
                            if (holder.contentList.getAdapter() == null) {
                                return;
                            }
                            //集合添加对象，然后更新页面
                            recordList.add(insertPosition, bean);
                            holder.contentList.getAdapter().notifyItemInserted(insertPosition);
                        }
                    } else {
                        if (holder.contentList.getAdapter() == null) {
                            return;
                        }
                        recordList.add(bean);
                        holder.contentList.getAdapter().notifyItemInserted(recordList.size() - 1);
                    }
                }

            } else {
                // With an empty list the record is inserted and the whole list is handed back
                // through setRecords with the card's tab position, instead of a single insert
                // notification.
                if (holder.contentList.getAdapter() == null) {
                    return;
                }
                if (holder.contentList.getAdapter() instanceof FormItemAdapter) {
                    recordList.add(0, bean);
                    ((FormItemAdapter) holder.contentList.getAdapter()).setRecords(records.get(holder.getAdapterPosition()).getTabPosition(), recordList);
                }
            }
        }

    }

    /**
     * Finds the first record whose time, formatted as yyyy/MM/dd in local time, equals today's
     * date; null records and null times are skipped.
     */
    private void openTodayRecord(RecordItemBean recordItemBean, int position) {
        //显示加载中
        if (progressListener != null) {
            progressListener.showProgress();
        }
        String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        todayRecord = null;
        selectedRecordIndex = -1;
        if (recordItemBean.getRecordList() != null) {
            for (int i = 0; i < recordItemBean.getRecordList().size(); i++) {
                ChickenBreedRecord breedRecord = recordItemBean.getRecordList().get(i);
                if (breedRecord == null || breedRecord.getRecordTime() == null) {
                    continue;
                }
                String recordDate = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                if (nowDate.equals(recordDate)) {
                    todayRecord = breedRecord;
                    selectedRecordIndex = i;
                    break;
                }
            }
        }
        // If nothing in the list matches, the database is asked for today's record of this
        // factory. The activity starts with whatever comes back, even null. A failure shows a
        // short toast and hides the progress.
        if (selectedRecordIndex == -1) {
            //说明要从数据库里查询有没有今天的记录
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    // Parsing the formatted date back gives the millis of local midnight today,
                    // which is the day key used for the lookup.
                    return ChickenDatabaseHelper.getInstance().findBreedByFactoryAndDay(recordItemBean.getFactoryId(), TimeUtils.string2Millis(nowDate, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (progressListener != null) {
                        progressListener.hideProgress();
                    }
                    Intent intent2 = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent2.putExtra("factoryId", recordItemBean.getFactoryId());
                    intent2.putExtra("factoryName", recordItemBean.getName());
                    // putExtra accepts this object, so ChickenBreedRecord is Serializable or
                    // Parcelable; a null result is sent as a null extra.
                    intent2.putExtra("data", result);
                    intent2.putExtra("itemPosition", position);
                    intent2.putExtra("recordItemPosition", selectedRecordIndex);
                    context.startActivity(intent2);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    if (progressListener != null) {
                        progressListener.hideProgress();
                    }
                }
            });
        } else {
            // A record found in the list launches the activity at once, with its index as
            // recordItemPosition.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", recordItemBean.getFactoryId());
            intent.putExtra("factoryName", recordItemBean.getName());
            intent.putExtra("data", todayRecord);
            intent.putExtra("itemPosition", position);
            intent.putExtra("recordItemPosition", selectedRecordIndex);
            context.startActivity(intent);
            if (progressListener != null) {
                progressListener.hideProgress();
            }
        }
    }

    /**
     * Maps the radio ids to tab indices 0 to 2 and stores the index on the bean, so a later bind
     * restores the same tab. The mode is also passed to the current FormItemAdapter. An unknown id
     * leaves the bean as it is but still sends its current tab as the mode.
     */
    private void onTabChecked(RecordItemBean recordItemBean, RecordViewHolder holder, RadioGroup radioGroup, int i) {
        if (i == R.id.rb_tab_1) {
            recordItemBean.setTabPosition(0);
            applyTabLayout(holder, 0);
        } else if (i == R.id.rb_tab_2) {
            recordItemBean.setTabPosition(1);
            applyTabLayout(holder, 1);
        } else if (i == R.id.rb_tab_3) {
            recordItemBean.setTabPosition(2);
            applyTabLayout(holder, 2);
        }
        if (holder.contentList.getAdapter() != null) {
            if (holder.contentList.getAdapter() instanceof FormItemAdapter) {
                ((FormItemAdapter) holder.contentList.getAdapter()).setMode(recordItemBean.getTabPosition());
            }
        }
    }

    /**
     * Tabs 0 and 1 show both value columns, each with its own unit labels. Tab 2 hides the third
     * column. The backgrounds are the left, plain and right card drawables. Any other value
     * changes nothing.
     */
    public void applyTabLayout(RecordViewHolder holder, int position) {
        if (position == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (position == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (position == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Looks up each view once per inflated item; row1Text is looked up but never changed in this
     * adapter.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * showProgress is called before each async step, and hideProgress is called on success and
     * failure but not on cancel.
     */
    public interface ProgressListener {
        void showProgress();

        void hideProgress();
    }

    /**
     * position must be a valid index into records. The string payload makes the three-argument
     * bind refresh only the alive text rather than rebinding the whole card.
     */
    public void updateSurvivalCount(int position, long survivalCount) {
        if (records == null) {
            return;
        }
        records.get(position).setSurvivalCount(survivalCount);
        notifyItemChanged(position, "更新存栏量");
    }
}
