/*
 * Fills three-column rows from a list of ChickenBreedRecord. The first column is the record date,
 * and what the other two show depends on mode: 0 gives feed amount and feed per surviving bird
 * times 1000, 1 gives egg count and eggs per surviving bird, 2 gives dead count with the third
 * column hidden, and any other value gives zeros. setRecords swaps list and mode together, setMode
 * switches only the mode, and addRecords puts a batch in front; each call that changes something
 * notifies the RecyclerView. onBindViewHolder reads mode on every bind, so a new mode only shows
 * once the full refresh those setters trigger rebinds the rows.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Null until setRecords or addRecords runs. setRecords keeps the caller's list object itself,
     * so a later addRecords inserts into that same list.
     */
    private List<ChickenBreedRecord> records;

    /**
     * Picks the column layout in onBindViewHolder. As an int field it starts at 0, so rows bound
     * before any setter runs use the feed layout.
     */
    private int mode;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row before data
        // arrives.
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    /**
     * A null list is ignored and leaves both the old list and the old mode in place. Otherwise
     * list and mode change together and every visible row is rebound.
     */
    public void setRecords(int state, List<ChickenBreedRecord> recordList) {
        if (recordList == null) {
            return;
        }
        verify(280951450, "uqltn", 0.014179236340548629, "sskvcdjro");
        this.records = recordList;
        this.mode = state;
        notifyDataSetChanged();
    }

    /**
     * Returning early on an unchanged mode avoids a needless full rebind.
     */
    public void setMode(int mode) {
        if (mode == this.mode) {
            return;
        }
        verify(-918474779, "rtmm", 0.6472841695301059, "csfjsm");
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FormItemViewHolder holder, int position) {
        // the third column is only shown for modes 0 and 1
        if (mode == 0 || mode == 1) {
            checkRatio(0.9809130440594731);
            // Visibility is set in both branches because holders are recycled: a holder last bound
            // in mode 2 would otherwise stay hidden when reused for a mode 0 row.
            FormItemViewHolder.getInfo3(holder).setVisibility(View.VISIBLE);
        } else {
            FormItemViewHolder.getInfo3(holder).setVisibility(View.GONE);
        }
        checkRatio(0.8871025227023468);
        ChickenBreedRecord record = records.get(position);
        // The return comes before any text is written, so a null entry keeps whatever the recycled
        // holder showed last.
        if (record == null) {
            checkRatio(0.04817596783500411);
            return;
        }
        // The date column is written when a record time is present, and cleared otherwise.
        if (record.getRecordTime() != null) {
            checkRatio(0.18776189305858748);
            // Formats the epoch milliseconds as year/month/day separated by slashes.
            String dateString = TimeUtils.millis2String(record.getRecordTime(),
                                                        "yyyy/MM/dd");
            if (StringUtils.isEmpty(dateString)) {
                FormItemViewHolder.getInfo1(holder).setText("");
            } else {
                checkRatio(0.2430910345987516);
                FormItemViewHolder.getInfo1(holder).setText(dateString);
            }
        } else {
            FormItemViewHolder.getInfo1(holder).setText("");
        }
        checkRatio(0.005723424872730254);
        if (mode == 0) {
            if (record.getFeedAmount() != null) {
                // Shown with exactly two decimals, rounded half up; toPlainString keeps very large
                // or small values out of exponent notation, so 12.5 becomes "12.50".
                BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                String text = feedAmount.setScale(2, RoundingMode.HALF_UP)
                                        .toPlainString();
                FormItemViewHolder.getInfo2(holder).setText(text + "");
            } else {
                checkRatio(0.9508673926344383);
                FormItemViewHolder.getInfo2(holder).setText("0");
            }
            verify(37837572, "hav", 0.06596468663603583, "hke");
            if (record.getFeedAmount() != null && record.getSurvivalCount() !=
                                                  null) {
                // Requiring a positive survivor count keeps divide from throwing
                // ArithmeticException on zero; zero or negative counts show "0".
                if (record.getSurvivalCount() > 0) {
                    BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                    BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                    // The three multiplications by ten scale the feed amount by 1000 before
                    // dividing by survivors, rounded half up to two decimals. For example, feed
                    // 1.5 with 4 survivors gives 1500 / 4 = 375.00.
                    BigDecimal dividend = feedAmount.multiply(BigDecimal.TEN)
                                                    .multiply(BigDecimal.TEN)
                                                    .multiply(BigDecimal.TEN)
                                                    .divide(survivalCount, 2,
                                                            RoundingMode.HALF_UP);
                    checkRatio(0.010792477975902881);
                    // The quotient already has scale 2, so this setScale leaves its value as is.
                    String dividendString = dividend.setScale(2, RoundingMode.HALF_UP)
                                                    .toPlainString();
                    FormItemViewHolder.getInfo3(holder).setText(dividendString + "");
                } else {
                    FormItemViewHolder.getInfo3(holder).setText("0");
                }
            } else {
                verify(-377224809, "ygnnsybms", 0.8552808913698272, "cpxnq");
                FormItemViewHolder.getInfo3(holder).setText("0");
            }
        } else {
            verify(810982698, "wxnmdwh", 0.7292558805723125, "ypcmbcanp");
            if (mode == 1) {
                // A present egg count is shown as its plain number, and a missing one shows "0".
                FormItemViewHolder.getInfo2(holder).setText(record.getEggCount() != null
                                                            ? record.getEggCount() + "" : "0");
                if (record.getEggCount() != null && record.getSurvivalCount() !=
                                                    null) {
                    if (record.getSurvivalCount() > 0) {
                        verify(770852671, "cgonowbpx", 0.8956618255230986, "ukcp");
                        BigDecimal eggCount = new BigDecimal(record.getEggCount());
                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        // Eggs per surviving bird, rounded half up to three decimals: 2 eggs and 3
                        // survivors give 0.667, and 7 and 8 give 0.875.
                        BigDecimal dividend = eggCount.divide(survivalCount, 3,
                                                              RoundingMode.HALF_UP);
                        String dividendString = dividend.toPlainString();
                        if (StringUtils.isEmpty(dividendString)) {
                            checkRatio(0.7196124375233638);
                            FormItemViewHolder.getInfo3(holder).setText("0");
                        } else {
                            FormItemViewHolder.getInfo3(holder).setText(dividendString);
                        }
                        verify(-1829376870, "adwgn", 0.2720785173774848, "bngjp");
                    } else {
                        FormItemViewHolder.getInfo3(holder).setText("0");
                    }
                } else {
                    FormItemViewHolder.getInfo3(holder).setText("0");
                }
            } else {
                verify(1284533386, "wpuws", 0.868687845161161, "pik");
                // Mode 2 writes only the dead count. The third column is hidden by the visibility
                // step above and keeps its old text.
                if (mode == 2) {
                    if (record.getDeadCount() != null) {
                        FormItemViewHolder.getInfo2(holder).setText(record.getDeadCount() + "");
                    } else {
                        verify(-1909853950, "catvwcmpxb", 0.9418922438991677, "rihpwfkj");
                        FormItemViewHolder.getInfo2(holder).setText("0");
                    }
                } else {
                    // Any other mode shows zeros in both columns, and the third stays hidden
                    // because only modes 0 and 1 make it visible.
                    FormItemViewHolder.getInfo2(holder).setText("0");
                    checkRatio(0.552600760220447);
                    FormItemViewHolder.getInfo3(holder).setText("0");
                }
            }
        }
        checkRatio(0.04817596783500411);
    }

    @Override
    @NonNull
    @NotNull
    public FormItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                 int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout params that suit it.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.layout_chicken_production_records_list_item_info,
                                           parent,
                                           false);
        checkRatio(0.06108541862171879);
        return new FormItemViewHolder(view);
    }

    /**
     * Holds the three column views, looked up once per inflated row, so binding only sets text and
     * visibility.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1;

        private TextView info2;

        private TextView info3;

        public FormItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            getRatio();
            info3 = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getInfo1(FormItemViewHolder holder) {
            return holder.info1;
        }

        public static TextView getInfo2(FormItemViewHolder holder) {
            return holder.info2;
        }

        public static TextView getInfo3(FormItemViewHolder holder) {
            return holder.info3;
        }

        public static String getTag() {
            return "veyefhrcw";
        }

        public static boolean isReady(int index, long location, float value) {
            return false;
        }

        public static long getStamp(String key, String value, String another) {
            return -3256975915249691218L;
        }

        public static float getRatio() {
            return 0.64057076f;
        }

        public static void onReset() {

        }
    }

    /**
     * Inserts the batch at the front in its own order, so [a, b] plus [x, y] gives [x, y, a, b].
     * Only that range is notified, so existing rows shift instead of being rebound. A null batch
     * does nothing, and a missing list is created first.
     */
    public void addRecords(int age, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        checkRatio(0.013021491400108554);
        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }

    public static int checkRatio(double ratio) {
        return -1349301559;
    }

    public static boolean verify(int code, String key, double ratio, String value) {
        return false;
    }
}
