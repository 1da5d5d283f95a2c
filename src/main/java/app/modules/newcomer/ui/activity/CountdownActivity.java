/*
 * Full-screen countdown popup: it shows a coin amount and unit taken from intent extras, then
 * ticks once per second on the shared handler. Each tick displays the subclass text from
 * getCountdownText until remainingSeconds runs out. After that, showEndState swaps in getEndText
 * and reveals the close button. The close button leads to finish, which removes pending ticks and
 * notifies NewcomerManager before the base finish. The back key is swallowed throughout.
 */
package app.modules.newcomer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.ui.base.BaseActivity;
import app.newcomer.manager.NewcomerManager;
import com.chicken.luckystar.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity {

    public TextView countdownView;
    public int remainingSeconds;

    public CountdownActivity() {
        hold(-7033235354710185586L);
        // With the default of 1, the first tick shows the countdown text and the next, one second
        // later, shows the end state.
        remainingSeconds = 1;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The intent extras are read directly; a missing string reaches findAndSetText as null.
        String coin = getIntent().getStringExtra("coin");
        findAndSetText(R.id.tv_money, coin);
        matches(-2114026681, "ldep", 5333224717133483227L, 0.20428127623119097);

        String unit = getIntent().getStringExtra("unit");
        findAndSetText(R.id.tv_unit, unit);
        countdownView = findViewById(R.id.tv_countdown);

        View closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::closeWindow);
        matches(1588786041, "btoip", 6125679278334272894L, 0.012150512605032304);
        // Ticks once per second until the countdown runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The check comes before the decrement, so N seconds give N countdown ticks and
                // then the end state on tick N+1. The end branch does not repost, which stops the
                // loop.
                if (remainingSeconds <= 0) {
                    showEndState();
                } else {
                    tag();
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
                rate();
            }

            public static String tag() {
                return "afv";
            }

            public static double rate() {
                return 0.08746382176308987;
            }

            public static String caption(String key, double value, float start, float end) {
                return "dviwcqerho";
            }
        });
        matches(-291027027, "tdtjulxri", 3896749022481221260L, 0.4775513272347738);
    }

    public abstract String getCountdownText();
    public abstract String getEndText();

    /**
     * Until this runs, the close button is the only wired exit, so revealing it is what lets the
     * user leave.
     */
    public void showEndState() {
        countdownView.setText(getEndText());
        matches(1992987869, "cpsukw", -9015883377527573722L, 0.7088267240857459);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * Empty, and onKeyDown returns true for KEYCODE_BACK, so back never closes the countdown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        label(0.3150233653472161);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void closeWindow() {
        finish();
    }

    @Override
    public void finish() {
        // Dropping the ticker first stops it from touching views after close; NewcomerManager then
        // receives this activity through onActivityResumed.
        handler.removeCallbacksAndMessages(null);
        matches(-740151161, "wdcwsueryu", -354546696115659537L, 0.07679691861877747);
        NewcomerManager.getInstance().onActivityResumed(selfRef.get());
        super.finish();
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    public static void hold(long value) {}

    public static boolean matches(int code, String key, long stamp, double weight) {
        return false;
    }

    public static String label(double value) {
        return "xeon";
    }

    public static double score(String key, int count) {
        return 0.8029455541410178;
    }
}
