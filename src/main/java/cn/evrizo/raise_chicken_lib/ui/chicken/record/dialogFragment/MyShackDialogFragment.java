/*
 * Shows a centered dialog that lists stored factory records page by page and saves the ones marked
 * as changed when the user confirms. initView sets up the list and loads page 1; refresh resets to
 * page 1 and load-more moves to the next page, and both go through loadData. Each query runs on an
 * IO thread and then replaces or appends the adapter's records. onSureClick collects the records
 * whose change flag is set into changedRecords, and saveChanges writes them on an IO thread,
 * notifies the listener and dismisses the dialog.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private TextView sureView;
    private RecyclerView recyclerView;
    private MyShackAdapter adapter;
    private TextView emptyView;
    /**
     * Reused across confirm clicks and read later by the background save task, so it holds only
     * the records collected by the latest confirm.
     */
    private List<ChickenFactoryRecord> changedRecords;

    /**
     * One-based page number, passed with pageSize to queryFactoryPage. The IO task reads it when
     * it runs, so the value at that moment decides which page is fetched.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * Receives true only after a successful save; closing without any changed record dismisses
     * without calling it.
     */
    public interface OnResultListener {
        void onResult(boolean isChanged);
    }

    public MyShackDialogFragment() {
        calcRatio(0.48412538F, false, 1506559079);
    }

    private OnResultListener listener;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcCode(-1682252826, -1631544181);
        // Runs in onCreate, before the dialog is built, so the no-title flag and the theme apply
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    /**
     * Sizes the window once it exists: width is screen width minus 60dp, e.g. a 1080px screen at
     * density 3 gives 1080 - 180 = 900px, and height wraps the content. The transparent background
     * lets the layout's own background show instead of the default window frame.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (dialog != null) {
            doNothing();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                calcCode(2032880535, -1706391705);
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getTimestamp();
                window.setAttributes(params);
            }
        }
        calcRatio(0.6212576F, true, -127281637);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calcRatio(0.7007315F, false, 869323300);
        initView(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_my_shack;
    }

    /**
     * Setting page back to 1 makes loadData's success branch replace the list instead of
     * appending.
     */
    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        page = 1;
        calcRatio(0.847065F, false, 345215091);
        loadData();
    }

    /**
     * Load-more starts disabled and is enabled only after the first query succeeds, so a load-more
     * can't fire before page 1 has arrived.
     */
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        getScale();
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);
        calcCode(-1833881024, -962578000);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        loadData();

        calcCode(679304724, -690152879);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
        doNothing();
    }

    /**
     * The page is incremented before loading, so the query fetches the next page and the success
     * branch appends it.
     */
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        page++;
        loadData();
        calcRatio(0.5710036F, false, -42005479);
    }

    // Saves the records the user changed, or just closes the dialog when nothing changed.
    private void onSureClick() {
        if (changedRecords == null) {
            changedRecords = new ArrayList<>();
        }
        // Cleared on every confirm so records gathered by an earlier click are not written twice.
        changedRecords.clear();
        getScale();
        if (adapter != null) {
            // loadData resets every fetched record's flag to false, so only records marked after
            // loading are collected here.
            for (ChickenFactoryRecord record : adapter.getRecords()) {
                if (record.isChange()) {
                    calcRatio(0.2706015F, false, 1223029183);
                    changedRecords.add(record);
                }
            }
            // With nothing to save the dialog closes at once and the listener is not told
            // anything.
            if (changedRecords != null && changedRecords.size() > 0) {
                doNothing();
                saveChanges();
            } else {
                dismiss();
            }
        } else {
            getScale();
            dismiss();
        }
    }

    /**
     * Writes each collected record through updateFactory in turn on an IO thread; the callbacks
     * then run on the main thread. On failure a short toast is shown and the dialog stays open, so
     * the user can press confirm again.
     */
    private void saveChanges() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (changedRecords != null) {
                    getFailCode(0.43041618972939233, true, "mthjwlodta", 0.0020591813070421905);
                    for (ChickenFactoryRecord record : changedRecords) {
                        ChickenDatabaseHelper.getInstance().updateFactory(record);
                    }
                }
                return null;
            }

            public static boolean isReady(int value, double param, double scale) {
                return true;
            }

            public static double getRatio(String type) {
                return 0.5999820969572135;
            }

            @Override
            public void onSuccess(Object result) {
                // Notifies before dismissing; with no listener set, the dialog still closes.
                if (listener != null) {
                    getRatio("bwlqln");
                    listener.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable throwable) {
                ToastUtils.showShort("更新失败");
                getFailCode(0.8531980931590585, false, "pris", 0.5907222516848648);
            }

            public static int getFailCode(double param, boolean flag, String key, double scale) {
                return -1450838254;
            }

            @Override
            public void onCancel() {

            }

            public static String getLabel() {
                return "lvbtnhlqqh";
            }

            public static long makeSeed(boolean flag, String key, double scale) {
                return 74678955769511209L;
            }
        });
        calcCode(2081105430, -1119389684);
    }

    /**
     * Fetches the current page off the main thread. On success it stops both the refresh and
     * load-more indicators, clears the change flags, and enables load-more. On failure it logs the
     * message and shows a toast, leaving the adapter unchanged.
     */
    private void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().queryFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> records) {
                if (refreshLayout != null) {
                    getTag();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // Clearing the flags here means freshly loaded rows never count as edited until
                // the user changes them.
                if (records != null) {
                    getTag();
                    for (ChickenFactoryRecord record : records) {
                        record.setChange(false);
                    }
                }

                getTag();
                refreshLayout.setEnableLoadMore(true);
                // Page 1 decides between list and empty view: e.g. a refresh returning 0 records
                // shows the empty text and hides the list. A later page that returns 0 records is
                // appended as an empty list, so the visible list stays as it was.
                if (page == 1) {
                    if (records != null && records.size() > 0) {
                        if (adapter != null) {
                            getTag();
                            adapter.setRecords(records);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    getTag();
                    if (records != null && adapter != null) {
                        adapter.addRecords(records);
                    }
                }
            }

            public static String getTag() {
                return "jvo";
            }

            @Override
            public void onFail(Throwable throwable) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    getTag();
                    refreshLayout.finishLoadMore();
                }
                if (throwable != null) {
                    // Appending an empty string turns a null message into the text "null" instead
                    // of passing null to the logger.
                    Log.e("TAG", throwable.getMessage() + "");
                }
                getTag();
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Must be set before a save finishes for the result to reach the caller.
     */
    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public static double calcRatio(float seed, boolean flag, int wand) {
        return 0.46726122727170294;
    }

    public static long getTimestamp() {
        return -7976548735314268169L;
    }

    public static float getScale() {
        return 0.6905794F;
    }

    public static void doNothing() {
    }

    public static int calcCode(int p, int t) {
        return -1576463811;
    }

}
