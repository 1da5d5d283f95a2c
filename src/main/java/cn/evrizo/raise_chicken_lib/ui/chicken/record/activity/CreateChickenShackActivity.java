/*
 * Screen for creating a chicken shack from a name, a survival count and a hide flag. On page init
 * it binds the views, caps the name input at 10, wires the clicks, and lists all factories on an
 * IO thread behind a loading dialog without using the result. On commit, validateInput checks the
 * fields and rejects a name already in the database; then addShack inserts a ChickenFactoryRecord
 * off the main thread. For a shack that is not hidden, a RecordItemBean built from the new row is
 * posted over EventBus before the screen closes. validateInput fills shackName and
 * survivalCountText, which addShack reads, so it must run first.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.db.ChickenDatabaseHelper;

import event.EventMessage;

import app.textlimit.MaxLengthFilter;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {
    private EditText shackNameInput;
    private EditText chickCountInput;
    private CheckBox hideCheckBox;
    private TextView commitButton;
    private ImageView backIcon;
    private TextView titleView;

    /**
     * Written by validateInput and read by addShack's background task; they hold the trimmed input
     * as of the last validation.
     */
    private String shackName;
    private String survivalCountText;
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getMainThemeColor() {
        return -1;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // initViews must come first, because the listeners and loadRecords use the fields it
        // assigns.
        initViews();
        bindListeners();
        loadRecords();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //将statusbar字体改成黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    private void initViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitButton = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);

        // Only the name gets a length filter; the count field has none here.
        shackNameInput.setFilters(new InputFilter[]{new MaxLengthFilter(10, this)});
    }

    private void loadRecords() {
        titleView.setText(getTitleText());

        showLoading();

        // The returned list is dropped; success only hides the dialog. On failure the message is
        // logged and shown as a toast.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                hideLoading();
            }

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listAllFactories();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                hideLoading();

                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }
        });
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, () -> {
            commit();
        });

        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            goBack();
        });
    }

    private void commit() {
        if (validateInput(true)) {
            addShack();
        }
    }

    private void goBack() {
        onBackPressed();
    }

    public void showLoading() {
        // Created lazily and reused by both loadRecords and addShack.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        // Skips the show when the dialog is already added or the fragment manager is destroyed, so
        // it is never added twice or shown after teardown.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        // Calls dismiss whenever the dialog object exists, whether or not it is showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true only when the name is non-empty and unused and the count text is non-empty.
     * When toast is false, failures are silent.
     */
    public boolean validateInput(boolean toast) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (toast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            //校验名称是否已存在
            if (ChickenDatabaseHelper.getInstance().listAllFactories() != null) {
                for (ChickenFactoryRecord shack : ChickenDatabaseHelper.getInstance().listAllFactories()) {
                    if (shack != null && !StringUtils.isEmpty(shack.getName()) && shackName.equals(shack.getName())) {
                        if (toast) {
                            ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                        }
                        return false;
                    }
                }
            }
        }

        survivalCountText = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(survivalCountText)) {
            if (toast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            // The parse runs only when toast is true and its value is dropped; addShack parses
            // survivalCountText again. The bad-number toast shows even when toast is false.
            try {
                if (toast) {
                    Long.parseLong(survivalCountText);
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public void addShack() {
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();

                if (result != null) {
                    EventBus.getDefault().post(new EventMessage("ADD_NEW_CHICKEN_SHACK", result));
                }

                CreateChickenShackActivity.this.finish();
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // The checkbox is read when the task runs; the flag is stored as 1 for hidden and
                // 0 otherwise, cast to short.
                int masterHide = hideCheckBox.isChecked() ? 1 : 0;
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                record.setSurvivalCount(Long.parseLong(survivalCountText));
                record.setHide((short) masterHide);
                record.setCreateTime(System.currentTimeMillis());

                // The new row id becomes the posted bean's factoryId, which lets listeners link it
                // to the stored factory.
                long factoryId = ChickenDatabaseHelper.getInstance().insertFactory(record);
                record.setId(factoryId);

                // Stays null for a hidden shack, so onSuccess posts no event but still closes the
                // screen.
                RecordItemBean recordItemBean = null;
                if (masterHide == 0) {
                    recordItemBean = new RecordItemBean();
                    recordItemBean.setFactoryId(factoryId);
                    // A null survival count becomes 0 in the bean.
                    recordItemBean.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    recordItemBean.setName(shackName);
                    recordItemBean.setHide(masterHide != 0);
                    recordItemBean.setCreateTime(record.getCreateTime());
                }

                return recordItemBean;
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the screen stays open with its input, so the user can retry; the
                // toast shows only for a non-null throwable.
                hideLoading();

                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
