package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chicken.luckystar.StandInApplication;
import com.client.app.manager.LoginManager;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.home.UserCenterViewModel;
import app.util.Cache;
import app.util5.FileUtils2;
import chick.api.CheckinCallback;
import chick.api.ChickApiServer;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken tab's dialog-activities, each started with the intent app/landenor/FeedChickenController
 * builds, against the server stand-in. Reward videos get no ad here (the ad layer answers "not
 * loaded"), so the steps behind a video end on the code's own failure path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class ChickenDialogJobsTest {

    private static final String NO_VIDEO = "加载失败，请稍后重试";

    @Test
    public void withdrawLogsInFirstThenPaysTheChosenCoinTier() throws Exception {
        UserCenterViewModel user = UserCenterViewModel.getInstance();
        user.setConfig(new app.home.UserInfo()); // WeChat not bound: logged out
        // The first coin tier with withdrawals left (the one the dialog offers), and coins for it,
        // earned through the extra-red-packet award call.
        int[] tier = new int[1];
        ChickApiServer.getInstance().loadWithdrawList(new CheckinCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean list) {
                for (WithDrawListBean.ListBean t : list.getList()) {
                    if (t.getRemain() > 0) {
                        tier[0] = t.getCoin();
                        break;
                    }
                }
            }
        });
        waitFor(() -> tier[0] > 0);
        for (int i = 0; i < 600 && user.getCoin() < tier[0]; i++) {
            boolean[] done = new boolean[1];
            ChickApiServer.getInstance().requestAdAward("", 0, 4, null, 1, new CheckinCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    done[0] = true;
                }
            });
            waitFor(() -> done[0]);
        }
        assertTrue(tier[0] > 0 && user.getCoin() >= tier[0]);
        String money = new BigDecimal(tier[0]).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class);
        intent.putExtra("isUpdateExtraDrawMissionTimer", false);
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class, intent).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_withdraw);
        waitFor(() -> findItem(list, "红包提现") != null);
        View coinItem = findItem(list, "红包提现");
        assertNotNull("coin tier from Withdraw/WithdrawList2", coinItem);

        dialog.findViewById(R.id.tv_withdraw_rule).performClick();
        ShadowLooper.idleMainLooper();
        assertShown(dialog, "withdraw_rule");

        coinItem.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_wechat_withdraw).getVisibility());
        // Logged out: the tap goes to WeChat login, which has no app id here, and nothing is paid.
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请联系客服绑定微信APPId", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dialog).peekNextStartedActivity());

        LoginManager.getInstance().fetchUser(dialog); // v1/getuser: WeChat bound
        waitFor(() -> user.getConfig().isLoggedIn());
        assertTrue("logged in", user.getConfig().isLoggedIn());
        int before = user.getCoin();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the click guard drops a second tap within its interval
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        Intent success = shadowOf(dialog).getNextStartedActivity();
        assertEquals(WithDrawSuccessActivityDialog.class.getName(), success.getComponent().getClassName());
        assertEquals(money, success.getStringExtra("money"));
        assertTrue(dialog.isFinishing());
        assertEquals(before - tier[0], user.getCoin());

        Activity page = Robolectric.buildActivity(WithDrawSuccessActivityDialog.class, success).setup().get();
        assertEquals(money, ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void refusedWithdrawOpensTheFailDialogAndKeepsTheCoins() throws Exception {
        UserCenterViewModel user = UserCenterViewModel.getInstance();
        WithDrawActivityDialog dialog = Robolectric.buildActivity(WithDrawActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class)).setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_withdraw);
        waitFor(() -> findItem(list, "新人提现") != null);
        assertNotNull("today's newcomer packet, pre-selected", findItem(list, "新人提现"));
        LoginManager.getInstance().fetchUser(dialog);
        waitFor(() -> user.getConfig() != null && user.getConfig().isLoggedIn());
        // Meanwhile the packet is taken by the same call elsewhere, so the server refuses this tap.
        boolean[] taken = new boolean[1];
        ChickApiServer.getInstance().addPerWithdraw(1, 1, 1, new CheckinCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                taken[0] = true;
            }
        });
        waitFor(() -> taken[0]);
        int before = user.getCoin();
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> dialog.getSupportFragmentManager().findFragmentByTag("withdrawFail") != null);
        assertShown(dialog, "withdrawFail");
        Fragment fail = dialog.getSupportFragmentManager().findFragmentByTag("withdrawFail");
        assertTrue(fail instanceof WithdrawFailDialogFragment);
        // its one button says in words what happened
        assertTrue(((TextView) fail.getView().findViewById(R.id.tv_know)).getText().toString().matches(".*\\p{IsHan}.*"));
        assertNull(shadowOf(dialog).peekNextStartedActivity());
        assertFalse(dialog.isFinishing());
        assertEquals(before, user.getCoin());
    }

    @Test
    public void extraRedPacketOpensThroughTheRewardVideo() throws Exception {
        AppCompatActivity dialog = Robolectric.buildActivity(ExtraRedPacketActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtraRedPacketActivityDialog.class)).setup().get();
        int toasts = ShadowToast.shownToastCount();
        List<String> shown = recordShown(dialog);
        dialog.findViewById(R.id.iv_open).performClick();
        ShadowLooper.idleMainLooper();
        // No video is shown, so RewardController makes no award call and the coin dialog closes.
        assertEquals(NO_VIDEO, latestToastText(toasts));
        assertTrue(shown.toString(), shown.contains("CoinLoadDialogFragment coinLoading"));
        assertNotShown(dialog, "coinLoading");
        assertNull(shadowOf(dialog).peekNextStartedActivity());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void quizTakesLocalQuestionsFirstThenTheServers() throws Exception {
        MMKV.defaultMMKV().encode("localAnswerIndex", 0);
        AppCompatActivity answer = openQuiz();
        CustomAnswerBean first = JSON.parseArray(FileUtils2.readAssetText(answer, "answer/localAnswerData.json"),
                CustomAnswerBean.class).get(0);
        assertEquals(first.getQuestion(), text(answer, R.id.tv_question));
        assertEquals("A  " + first.getData().get(0).getAnswerContent(), text(answer, R.id.tv_answer_one));
        int wrong = first.getData().get(0).isCorrect() ? 1 : 0;

        // Wrong answer: its mark shows and the finger points at the right one; the quiz stays open.
        answer.findViewById(wrong == 0 ? R.id.cl_answer_one : R.id.cl_answer_two).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.lottie_finger).getVisibility());
        assertEquals(View.VISIBLE, answer.findViewById(wrong == 0 ? R.id.iv_result_one : R.id.iv_result_two).getVisibility());
        assertNull(shadowOf(answer).peekNextStartedActivity());

        // Right answer: the reward video is asked for; without one the code's failure toast shows.
        int toasts = ShadowToast.shownToastCount();
        answer.findViewById(wrong == 0 ? R.id.cl_answer_two : R.id.cl_answer_one).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NO_VIDEO, latestToastText(toasts));
        assertNotShown(answer, "coinLoading");

        // After the five local questions the question comes from chick-answer.
        MMKV.defaultMMKV().encode("localAnswerIndex", 5);
        Activity served = openQuiz();
        assertFalse(text(served, R.id.tv_question).isEmpty());
        assertFalse(JSON.toJSONString(JSON.parseArray(FileUtils2.readAssetText(served, "answer/localAnswerData.json")))
                .contains(text(served, R.id.tv_question)));
    }

    @Test
    public void redPacketFeedListShowsTheHongBaoMissions() throws Exception {
        ActivityController<RedPacketFeedActivityDialog> controller = Robolectric.buildActivity(RedPacketFeedActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), RedPacketFeedActivityDialog.class));
        List<String> shown = recordShown(controller.get());
        AppCompatActivity dialog = controller.setup().get();
        RecyclerView list = dialog.findViewById(R.id.rv_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        View row = findItem(list, "每日领1次红包");
        assertNotNull(row);
        assertTrue(shown.toString(), shown.contains("LoadingDialogFragment loading"));
        assertNotShown(dialog, "loading");

        // Claiming the once-a-day packet: today-mission-award, the feed tip, the row turns done.
        row.findViewById(R.id.ll_btn).performClick();
        TextView button = row.findViewById(R.id.tv_btn_content);
        waitFor(() -> "今日已领完".contentEquals(button.getText()));
        assertEquals("今日已领完", button.getText().toString());
        assertShown(dialog, "getFeedTipsDialogFragment");
    }

    /** AnswerAwardActivityDialog's challenge tap (loading dialog meanwhile), then the quiz it starts. */
    private static AppCompatActivity openQuiz() throws Exception {
        AppCompatActivity award = Robolectric.buildActivity(AnswerAwardActivityDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerAwardActivityDialog.class)).setup().get();
        // app.util.Cache holds the question weakly: keep it reachable until the quiz reads it.
        Object[] question = new Object[1];
        List<String> shown = recordShown(award);
        award.findViewById(R.id.iv_challenge).performClick();
        waitFor(() -> (question[0] = Cache.getInstance().get("answer_data")) != null
                && shadowOf(award).peekNextStartedActivity() != null);
        Intent next = shadowOf(award).getNextStartedActivity();
        assertEquals(AnswerActivityDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(award.isFinishing());
        assertTrue(shown.toString(), shown.contains("LoadingDialogFragment loading"));
        assertNotShown(award, "loading");
        AppCompatActivity answer = Robolectric.buildActivity(AnswerActivityDialog.class, next).setup().get();
        assertFalse(answer.isFinishing());
        assertNotNull(question[0]);
        return answer;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String latestToastText(int shownBefore) {
        assertTrue("a toast", ShadowToast.shownToastCount() > shownBefore);
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null) {
            View view = ShadowToast.getLatestToast().getView();
            text = view == null ? null : allText(view);
        }
        return text;
    }

    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = allText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static View findItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** "Class tag" of each fragment the activity attaches from now on (dialogs shown, even briefly). */
    private static List<String> recordShown(AppCompatActivity activity) {
        List<String> shown = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                shown.add(f.getClass().getSimpleName() + " " + f.getTag());
            }
        }, false);
        return shown;
    }

    private static void assertShown(AppCompatActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, f != null && f.isAdded());
    }

    private static void assertNotShown(AppCompatActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, f == null || !f.isAdded());
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
