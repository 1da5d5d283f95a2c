/*
 * Shows a poultry production dashboard: today's summary figures (alive, feed, eggs, dead) above a
 * paged list of record items, all read from ChickenDatabaseHelper. Every query runs on an IO
 * thread through ThreadUtils, and its result is applied in the task's success or failure callback.
 * On first resume, default data is seeded, then the summary loads and autoRefresh fires onRefresh,
 * which loads page 1 of the list. The pageIndex field is shared state: it picks which page is
 * queried and whether results replace or extend the list. EventBus messages either reload the
 * summary and list or patch a single row in place.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.app.core.ui.base.BaseFragment2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.chicken.db.ChickenDatabaseHelper;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

import event.EventMessage;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductionRecordsIndexFragment extends BaseFragment2 implements OnRefreshLoadMoreListener {
    /**
     * Log tag used by every failure path in this fragment.
     */
    private static final String verifyTag = "verify";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView totalAliveText;
    private TextView consumptionText;
    private TextView eggCountText;
    private TextView deadCountText;
    private TextView addChickensText;
    private TextView myShackText;

    private ProductRecordAdapter adapter;
    /**
     * One-based page cursor. onRefresh resets it to 1 and onLoadMore increments it before
     * querying. loadRecordList reads it both in the background query and in onSuccess, so after a
     * refresh it is 1 (setRecords), and one load-more makes it 2 (addRecords).
     */
    private int pageIndex = 1;
    private final int pageSize = 10;

    private LoadingDialogFragment loadingDialog;

    /**
     * Zero means the fragment has not resumed yet. It is stamped on first resume and used later to
     * detect that the day has changed since then.
     */
    private long lastLoadTime = 0;

    /**
     * Ensures loadInitialData runs only once per fragment instance, on the first onResume.
     */
    private boolean dataLoaded = false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events keep arriving while the fragment
        // exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so views and the adapter can be touched directly. The message
     * type string selects the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventMessage msg) {
        if (msg == null || StringUtils.isEmpty(msg.type)) {
            return;
        }
        // A new shack changes both the totals and the list, so the summary reloads and autoRefresh
        // reloads the list from page 1.
        if (msg.type.equals("ADD_NEW_CHICKEN_SHACK")) {
            loadIndexData();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else {
            // 更新记录条目的数据
            if (msg.type.equals("UPDATE_RECORD_ITEM")) {
                if (msg.data instanceof RefreshFormBean) {
                    RefreshFormBean recordsBean = (RefreshFormBean) msg.data;
                    if (recordsBean != null
                            && recordsBean.getChickenBreedRecord() != null
                            && recordsBean.getChickenBreedRecord().getRecordTime() != null) {
                        // The summary shows only today's figures, so it is reloaded only when the
                        // edited record falls on today.
                        if (TimeUtils.isToday(recordsBean.getChickenBreedRecord().getRecordTime())) {
                            loadIndexData();
                        }
                    }
                    if (recyclerView == null) {
                        return;
                    }
                    // -1 means the event carries no list row to patch.
                    if (recordsBean.getItemPosition() == -1) {
                        return;
                    }
                    if (recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    // This returns null for rows that are not currently laid out, so only a
                    // visible row is updated in place.
                    View itemView = recyclerView.getLayoutManager().findViewByPosition(recordsBean.getItemPosition());
                    if (itemView == null) {
                        return;
                    }
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                    if (viewHolder == null) {
                        return;
                    }
                    // The adapter receives the row's holder, the position inside that row, and the
                    // new record.
                    if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                        adapter.updateRecord(
                                (ProductRecordAdapter.RecordViewHolder) viewHolder,
                                recordsBean.getRecordItemPosition(), recordsBean.getChickenBreedRecord());
                    }
                }
            } else if (msg.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                if (msg.data instanceof RefreshFormBean) {
                    RefreshFormBean refundForm = (RefreshFormBean) msg.data;
                    if (recyclerView == null) {
                        return;
                    }
                    if (refundForm.getItemPosition() == -1) {
                        return;
                    }
                    if (recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    // Unlike record updates, the alive count is applied through the adapter by
                    // item position, without looking up a view.
                    if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                        ((ProductRecordAdapter) recyclerView.getAdapter()).updateSurvivalCount(refundForm.getItemPosition(), refundForm.getAliveCount());
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the last stamp is not today, the summary is stale. For example, a stamp from late
        // yesterday, seen on a resume this morning, causes a restamp and a reload. Resumes on the
        // same day leave the stamp alone.
        if (lastLoadTime > 0) {
            if (!TimeUtils.isToday(lastLoadTime)) {
                lastLoadTime = System.currentTimeMillis();
                loadIndexData();
            }
        } else {
            lastLoadTime = System.currentTimeMillis();
        }
        if (dataLoaded) {
            return;
        }
        // Set before loading, so a quick second resume cannot start a second seeding task.
        dataLoaded = true;
        loadInitialData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from the first page.
        pageIndex = 1;
        loadRecordList();
    }

    public void initViews() {
        addChickensText = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        totalAliveText = findViewById(R.id.tv_total_alive);
        consumptionText = findViewById(R.id.tv_consumption);
        eggCountText = findViewById(R.id.tv_egg);
        deadCountText = findViewById(R.id.tv_dead);
        myShackText = findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackText, () -> showMyShackDialog());
        QfqFunctionUtil.setClickEvent(addChickensText, () -> openCreateShack());
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ProductRecordAdapter(getContext());
        // The adapter's own long operations reuse the fragment's single loading dialog.
        adapter.setProgressListener(new ProductRecordAdapter.ProgressListener() {
            @Override
            public void showProgress() {
                showLoadingDialog();
            }

            @Override
            public void hideProgress() {
                dismissLoadingDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 20dp vertical spacing between list items.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadRecordList();
    }

    /**
     * Seeds default data in the background under the loading dialog. The list is refreshed whether
     * seeding succeeds or fails, but the summary is loaded only on success.
     */
    public void loadInitialData() {
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ChickenDatabaseHelper.getInstance().initDefaultData(getContext());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                loadIndexData();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                    // The throwable's message is shown to the user as a toast.
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Builds the summary off the main thread and writes the four figures, with unit suffixes, into
     * the header views.
     */
    private void loadIndexData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().buildVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    totalAliveText.setText(result.getTotalAliveCount() + "只");
                    // BigDecimal rounds the feed amount to two decimals with HALF_UP, and
                    // toPlainString avoids exponent notation: 12.5 becomes "12.50千克".
                    BigDecimal temp = new BigDecimal(result.getTodayConsumeFeed());
                    consumptionText.setText(temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    eggCountText.setText(result.getTodayEggCount() + "只");
                    deadCountText.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                }
                // The toast is shown even when no throwable is given.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Queries one page of pageSize items for the current pageIndex and, on the main thread,
     * replaces or appends the adapter's data.
     */
    public void loadRecordList() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getRecordItems(pageIndex, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // Called first so the refresh or load-more spinner stops even if the adapter is
                // missing.
                finishRefreshing();
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    adapter.setRecords(result);
                } else {
                    adapter.addRecords(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                }
                finishRefreshing();
                ToastUtils.showShort("查询失败");
            }
        });
    }

    /**
     * Both finishes are called because the caller does not track whether a refresh or a load-more
     * started the query.
     */
    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the shack dialog. When it reports a change, the list is refreshed and the summary
     * reloaded.
     */
    private void showMyShackDialog() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();
        dialogFragment.setListener(new MyShackDialogFragment.OnResultListener() {
            @Override
            public void onResult(boolean isUpdate) {
                if (isUpdate) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadIndexData();
                }
            }
        });
        // show on a destroyed fragment manager would throw, so the dialog is skipped in that
        // state.
        if (dialogFragment.isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        dialogFragment.show(getChildFragmentManager(), "myShack");
    }

    /**
     * Lazily creates one loading dialog and reuses it. The isAdded check stops a second show when
     * the initial load and the adapter overlap. Any exception from show is printed and not
     * propagated.
     */
    private void showLoadingDialog() {
        try {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (loadingDialog.isAdded() || getParentFragmentManager().isDestroyed()) {
                return;
            }
            loadingDialog.show(getChildFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Dismiss is skipped when the dialog was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
