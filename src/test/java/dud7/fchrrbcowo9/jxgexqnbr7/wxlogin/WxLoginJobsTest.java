package dud7.fchrrbcowo9.jxgexqnbr7.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chicken.luckystar.StandInApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat's auth reply reaches WxEntryActivity, which exchanges the code on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class WxLoginJobsTest {

    @Test
    public void authReplyStoresWeChatUserAndCancelFails() throws Exception {
        WxEntryActivity entry = Robolectric.buildActivity(WxEntryActivity.class).setup().get();
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = 0;
        ok.code = "c1";
        entry.onResp(ok);
        assertTrue(entry.isFinishing());
        String openId = "";
        for (long end = System.currentTimeMillis() + 10000; openId.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            openId = QfqPreferencesUtil.getString(entry, "login_wx_openid", "");
        }
        assertEquals("stand-in-c1", openId);

        WxEntryActivity again = Robolectric.buildActivity(WxEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = -2;
        again.onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertFalse(share.ObservableFlag.getInstance().isEnabled());
    }
}
