package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.quarovan.QuaroVanManager;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * The 7-day Alipay withdraw page that QuaroVanManager opens with the list in the "quaroVan" extra.
 * The page's own layout and its withdraw request are not in the tree: it lists the days,
 * marks today, and on closing hands the result back to the callbacks waiting in
 * QuaroVanManager (nothing withdrawn here, so code 0).
 */
public class DayWithdrawDialog extends Activity {

    private boolean notified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("quaroVan");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        if (model != null && model.list != null) {
            for (int i = 0; i < model.list.size(); i++) {
                TextView dayView = new TextView(this);
                dayView.setText(String.format("第%d天%s", i + 1, i + 1 == model.currentDay ? "(今天)" : ""));
                root.addView(dayView);
            }
        }
        Button closeButton = new Button(this);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(v -> finish());
        root.addView(closeButton);
        setContentView(root);
    }

    @Override
    public void finish() {
        if (!notified) {
            notified = true;
            QuaroVanManager.getInstance().notifyCallbacks(0, "");
        }
        super.finish();
    }
}
