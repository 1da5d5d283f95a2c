package chick.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.home.UserCenterViewModel;
import app.sdk.data.model.AccountInfo;
import app.sdk.data.model.ApiResponse;

import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;

import com.chicken.luckystar.StandInApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's server calls, made through ChickApiServer the way FeedChickenController makes
 * them, answered by the game-server stand-in: the app reaches it only through its beta http hosts
 * (the JVM's http proxy; an https host would not reach it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class ChickApiJobsTest {

    /** Index, missions and the user's coins arrive at the callers' model callbacks. */
    @Test
    public void homeDataArrivesFromServer() {
        List<ApiResponse<AccountInfo>> published = new ArrayList<>();
        UserCenterViewModel.getInstance().getUserInfo().observeForever(published::add);
        published.clear();
        AtomicReference<Object> coinReply = new AtomicReference<>();
        ChickApiServer.getInstance().resetCoin(new CheckinCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                coinReply.set(result);
            }
        });
        await(coinReply);
        // The reply's "ext" part is published as the user info the screens observe, with the
        // coins the reply's model reports.
        assertFalse(published.isEmpty());
        int coin = published.get(published.size() - 1).ext.getCoin();
        assertEquals(((Number) ((Map<?, ?>) coinReply.get()).get("coin")).intValue(), coin);
        assertEquals(coin, UserCenterViewModel.getInstance().getCoin());

        AtomicReference<IndexDataBean> index = new AtomicReference<>();
        ChickApiServer.getInstance().loadIndex(new CheckinCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                index.set(data);
            }
        });
        await(index);
        assertTrue(index.get().getChick().getAwardweight() > 0);
        assertNotNull(index.get().getChick().getAnswer());

        AtomicReference<MissionBean> missions = new AtomicReference<>();
        ChickApiServer.getInstance().loadChickMission(new CheckinCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                missions.set(data);
            }
        });
        await(missions);
        assertEquals(7, missions.get().getCheckin().getList().size());
        assertTrue(missions.get().getDaymissionlist().get(0).getTitle().length() > 0);
    }

    /** A reply with a nonzero status reaches the caller's failure path with the server's text. */
    @Test
    public void failedReplyReachesFailurePath() {
        AtomicReference<String> error = new AtomicReference<>();
        for (int i = 0; i < 2; i++) {
            AtomicReference<Object> done = new AtomicReference<>();
            ChickApiServer.getInstance().checkIn(new CheckinCallback() {
                @Override
                public void onSuccess(Object o) {
                    done.set(o);
                }

                @Override
                public void onError(String message) {
                    error.set(message);
                    done.set(message);
                }
            });
            await(done);
        }
        // The second check-in of the day is refused.
        assertEquals("今天已经签到过了", error.get());
    }

    private static void await(AtomicReference<?> ref) {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("no reply", ref.get());
    }
}
