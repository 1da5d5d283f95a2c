/*
 * Shows a dialog-style activity that lists red-packet missions next to a native feed ad. initPage
 * first finds the views and starts the ad load, then wires the close click, then requests
 * missions. initViews also sets up the adapter, whose guide callback opens an in-app web page and
 * finishes, and it schedules the close button to appear after two seconds through a ConstraintSet
 * cloned from the content layout. loadMissions keeps a loading fragment up until the API answers,
 * then passes only type 1 and type 2 missions to the adapter. The back key is swallowed, so the
 * dialog closes through the close button or the guide callback.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import chick.api.CheckinCallback;
import chick.api.ChickApiServer;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.core.ads.widget.NativeFeedAdView;
import com.client.app.manager.LoginManager;

import com.app.core.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.web.WebParams;

import router.RouterCenter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包任务列表弹窗
 */
public class RedPacketFeedActivityDialog extends BaseActivity {

    /**
     * Holds a copy of contentLayout's constraints taken in initViews; showCloseButton edits the
     * close button's visibility on it and applies it back, falling back to the view itself when
     * this is null.
     */
    private ConstraintSet constraintSet;
    private RecyclerView recyclerView;
    private NativeFeedAdView nativeFeedAd;
    private LoadingDialogFragment loadingDialog;
    /**
     * Created on the first successful response, then cleared and refilled on every later one, and
     * that same list instance is handed to the adapter each time.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    private MissionAdapter missionAdapter;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * 初始化页面
     */
    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Must run before bindCloseClick, because closeButton is only assigned here and
        // setClickEvent would otherwise receive null.
        initViews();

        setLoadingState(false, false);

        bindCloseClick();

        // Runs last so the adapter already exists when the response arrives; onSuccess still
        // checks the adapter for null.
        initData();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 关闭按钮
        closeButton = findViewById(R.id.iv_close);
        // 内容布局
        contentLayout = findViewById(R.id.cl_content);

        // 信息流广告
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The ad request starts as soon as the view is found, so it loads alongside the mission
        // request rather than after it.
        nativeFeedAd.loadAd();
        setLoadingState(true, false);

        // 列表
        recyclerView = findViewById(R.id.rv_content);
        setLoadingState(true, true);
        // 设置适配器
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onFeedUpdated() {

            }

            @Override
            public void onLoadingHidden() {

            }

            // Builds page settings with the title hidden and serializes them with toString, then
            // picks the test or normal URL resource from the login config's test mode before
            // routing to the web page.
            @Override
            public void onGuideRequested() {
                WebParams params = new WebParams();
                params.setShowTitle(false);
                String paramsJson = params.toString();
                String url;
                if (LoginManager.getInstance().getConfig().isTestMode()) {
                    url = getString(R.string.red_packet_group_inner_web_url_test);
                } else {
                    url = getString(R.string.red_packet_group_inner_web_url_normal);
                }
                // 跳转到内嵌网页，附带页面配置参数
                RouterCenter.getInstance().build("/red_packet_group_module/rp/web").
                        withString("ext_webView_from_url", url).withString("ext_webView_pageconfig", paramsJson).
                        navigation();
                // Finishing after navigating keeps this dialog from staying underneath the web
                // page when the user comes back.
                finish();
            }
        });
        constantRatio("nqtlj", 0.42973095F);

        // 布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 分割线
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10)
                , DividerItemDecoration.VERTICAL, false));

        constraintSet = new ConstraintSet();
        constantRatio("urlgkof", 0.54374397F);
        // The snapshot is taken now, so a later applyTo restores these constraints, and any
        // constraint changes made to the children in between would be overwritten.
        constraintSet.clone(contentLayout);


        // The handler comes from BaseActivity; when it is null nothing is posted, and the close
        // button keeps the visibility set in the layout.
        if (handler != null) {
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        // Editing the cloned set and applying it changes only the close button's visibility while
        // keeping every other constraint as captured in initViews.
        if (constraintSet != null) {
            constantRatio("mflbbn", 0.35746735F);
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        constantRatio("blxqprfepn", 0.9992604F);
    }

    /**
     * 绑定关闭按钮点击事件
     */
    private void bindCloseClick() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 阻止返回键关闭对话框
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 屏蔽返回键的功能
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling sees it; every other
        // key goes through the normal path.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        loadMissions();
        constantRatio("bhawuxh", 0.54377025F);
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // The fragment is created once and reused, so repeated loads show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        setLoadingState(true, false);
        // isAdded prevents adding the fragment twice, and the isDestroyed check skips showing it
        // once the activity's fragment manager is torn down.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 加载任务列表
     */
    private void loadMissions() {
        // 显示加载对话框
        showLoading();
        constantRatio("lbma", 0.5514982F);

        ChickApiServer.getInstance().loadHongBaoMission(new CheckinCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean bean) {
                // 销毁加载进度框
                dismissLoading();

                // A null bean or null mission list leaves the previous list and the adapter
                // unchanged.
                if (bean != null && bean.getDaymissionlist() != null) {
                    // 每次请求需要清除一下任务消息列表
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();

                    for (MissionBean.DaymissionlistBean mission : bean.getDaymissionlist()) {
                        // Filters by type while keeping the server order, so types 1, 3, 2 produce
                        // a list with only the type 1 and type 2 missions, in that order.
                        if (mission.getType() != 1 && mission.getType() != 2) {
                            continue;
                        }
                        missionList.add(mission);
                    }
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // 销毁加载进度框
                dismissLoading();
                // StringUtils.isEmpty covers null too, so an error without text closes the loader
                // without a toast.
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
            }
        });
        constantRatio("vws", 0.48526984F);
    }

    /**
     * 销毁加载对话框
     */
    private void dismissLoading() {
        // Dismisses only when the fragment is attached, which covers the case where showLoading
        // skipped it because the manager was destroyed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            setLoadingState(true, false);
            loadingDialog.dismiss();
        }
    }

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    /**
     * 返回固定值，无其他作用
     */
    public static float constantRatio(String text, float value) {
        return 0.099357486F;
    }

    /**
     * 始终返回 true，无其他作用
     */
    public static boolean setLoadingState(boolean flag, boolean extra) {
        return true;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
