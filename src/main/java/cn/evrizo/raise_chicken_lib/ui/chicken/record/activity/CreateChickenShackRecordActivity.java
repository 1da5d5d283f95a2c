/*
 * Creates or edits one breeding record for a chicken shack and closes once it is saved. Intent
 * extras supply the shack name, `factoryId`, an optional existing record and two list positions,
 * and `initData` fills the form from them. On commit, `checkInput` caches the trimmed field texts;
 * `saveRecord` then parses those cached strings on an IO thread, inserts or updates through
 * `ChickenDatabaseHelper` and recomputes the shack's survival count. It then posts two `EventBus`
 * messages carrying the list positions so subscribers can refresh. `saveRecord` depends on a prior
 * successful `checkInput`, since it reads only the cached strings.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.core.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {

    private TextView shackNameView;
    private TextView dateView;
    private TextView commitButton;
    private EditText aliveCountInput;
    private EditText lossInput;
    private EditText eggInput;
    private EditText diedInput;
    private CheckBox hideCheckBox;
    private ImageView backIcon;
    private TextView titleView;
    /**
     * Captured once in `initData`; it is the date shown for a new record and becomes its record
     * time on save.
     */
    private long startTime;
    /**
     * Null means a new record is being created; non-null means the passed-in record is edited in
     * place and updated.
     */
    private ChickenBreedRecord breedRecord;
    /**
     * Set only inside the background task, when `breedRecord` was non-null at save time.
     */
    private boolean updateMode;
    /**
     * -1 marks a missing `factoryId` extra, and `checkInput` refuses to save while it stays -1.
     */
    private long factoryId = -1;
    /**
     * Both positions are copied unchanged into the posted events, and are -1 when the extras are
     * absent.
     */
    private int itemPosition;
    private int recordItemPosition;
    /**
     * These four texts are written by `checkInput` and read by `saveRecord`, so they reflect the
     * form as it was at the last validation.
     */
    private String eggCountText;
    private String diedCountText;
    private String lossText;
    private String aliveCountText;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        super.onCreate(bundle);
        // light status bar (dark status bar icons)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Views must be looked up before listeners are bound and the form is filled, otherwise those
     * steps would hit null fields.
     */
    @Override
    public void initPage(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        initViews();
        bindListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    public String getTodayRecordTitle() {
        return getResources().getString(R.string.today_record);
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    private void initViews() {
        shackNameView = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitButton = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        lossInput = findViewById(R.id.et_loss);
        eggInput = findViewById(R.id.et_egg);
        diedInput = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void initData() {
        titleView.setText(getTodayRecordTitle());
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                shackNameView.setText("");
            } else {
                shackNameView.setText(factoryName);
            }
            // A missing extra leaves -1 here, which later blocks the save.
            factoryId = getIntent().getLongExtra("factoryId", -1);
            // No "data" extra leaves the record null, so the screen works in create mode.
            breedRecord = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // This time is shown as the date for a new record and is written as the record time when
        // the record has none yet.
        startTime = System.currentTimeMillis();
        // Only non-null fields of an existing record are copied into the form. If the record has
        // no record time, the date view is not set here.
        if (breedRecord != null) {
            if (breedRecord.getRecordTime() != null) {
                String data = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText("" + data);
            }
            if (breedRecord.getSurvivalCount() != null) {
                aliveCountInput.setText("" + breedRecord.getSurvivalCount());
            }
            if (breedRecord.getFeedAmount() != null) {
                // The feed amount is shown in and saved from the input held in `lossInput`.
                lossInput.setText("" + breedRecord.getFeedAmount());
            }
            if (breedRecord.getEggCount()!= null) {
                eggInput.setText("" + breedRecord.getEggCount());
            }
            if (breedRecord.getDeadCount() != null) {
                diedInput.setText("" + breedRecord.getDeadCount());
            }
            // The checkbox is only ticked here, never cleared, so any other value keeps its layout
            // default.
            if (breedRecord.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            String data = TimeUtils.millis2String(startTime, "yyyy/MM/dd");
            dateView.setText("" + data);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, this::onCommitClick);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
    }

    private void onCommitClick() {
        if (checkInput(true)) {
            saveRecord();
        }
    }

    private void onBackClick() {
        onBackPressed();
    }

    /**
     * Checks run in a fixed order and the first failure returns false: shack name, date, then the
     * four inputs, then numeric parsing, then `factoryId`. `showTips` only controls the toasts;
     * the parse-failure toast is shown whatever its value.
     */
    private boolean checkInput(boolean showTips) {
        String shackName = shackNameView.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }
        String date = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        // Besides validating, each trimmed text is stored in a field for `saveRecord` to reuse.
        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        lossText = lossInput.getText().toString().trim();
        if (StringUtils.isEmpty(lossText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        eggCountText = eggInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        diedCountText = diedInput.getText().toString().trim();
        if (StringUtils.isEmpty(diedCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // only validates that the inputs are numeric
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(lossText);
            Long.parseLong(eggCountText);
            Long.parseLong(diedCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        if (factoryId == -1L) {
            if (showTips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }

    /**
     * Call only after `checkInput(true)` has returned true; otherwise the cached texts may be null
     * or non-numeric and parsing throws inside the task.
     */
    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                boolean isHide = hideCheckBox.isChecked();
                if (breedRecord != null) {
                    updateMode = true;
                } else {
                    breedRecord = new ChickenBreedRecord();
                }
                breedRecord.setFactoryId(factoryId);
                // An existing record keeps its original time; only a record without one gets the
                // page's start time.
                if (breedRecord.getRecordTime() == null) {
                    breedRecord.setRecordTime(startTime);
                }
                breedRecord.setSurvivalCount(Long.parseLong(aliveCountText));
                // The parsed double is rounded half-up to two decimals, e.g. "1.256" becomes 1.26
                // and "7" becomes 7.00. Multiplying by ONE leaves the value unchanged.
                BigDecimal temp = new BigDecimal(Double.parseDouble(lossText));
                BigDecimal saveValue = temp.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                breedRecord.setFeedAmount(saveValue.doubleValue());
                breedRecord.setEggCount(Long.parseLong(eggCountText));
                breedRecord.setDeadCount(Long.parseLong(diedCountText));
                if (isHide) {
                    breedRecord.setHide((short) 1);
                } else {
                    breedRecord.setHide((short) 0);
                }
                // Update rewrites the existing row. Insert returns the new id, which is stored on
                // the record so the success event carries it.
                if (updateMode) {
                    ChickenDatabaseHelper.getInstance().updateBreed(breedRecord);
                } else {
                    long id = ChickenDatabaseHelper.getInstance().insertBreed(breedRecord);
                    breedRecord.setId(id);
                }

                // 更新养殖场存活数量
                long aliveCount = ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId);
                // This event is posted from the IO thread and always before the one in
                // `onSuccess`. It carries only the shack position and its recomputed alive count.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(aliveCount);
                EventBus.getDefault().post(new EventMessage("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));

                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                // Runs after the background work finishes. It posts the saved record with both
                // list positions, then closes the screen.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);
                EventBus.getDefault().post(new EventMessage("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }
        });
    }
}
