package com.evrizo.lucky_group.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.client.app.manager.LoginManager;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import app.home.UserCenterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The red-packet page's share call opens the share board; copy link puts the invite on the clipboard; WeChat gets the board's picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class ShareBoardJobsTest {

    @Test
    public void pageShareOpensBoardCopiesLinkAndSharesToWeChat() throws Exception {
        // The logged-in user, as login loads it from v1/getuser.
        LoginManager.getInstance().fetchUser(RuntimeEnvironment.getApplication());
        for (long end = System.currentTimeMillis() + 10000; UserCenterViewModel.getInstance().getConfig() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class);
        // The page config and the url travel under hidden (blank) keys, so one extra carries both.
        intent.putExtra("", "{}");
        RedPacketGroupWebViewActivity page = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("share", String.class, String.class, String.class, String.class, String.class, String.class, String.class)
                .invoke(bridge, "board", "title", "msg", "http://share.example/dl", "", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareBoardActivity.class.getName(), opened.getComponent().getClassName());

        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, opened).setup().get();
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("http://share.example/dl"));
        assertTrue(board.isFinishing());

        // To WeChat: the board's picture goes to the WeChat SDK, which finds no WeChat app here.
        ShareBoardActivity toWeChat = Robolectric.buildActivity(ShareBoardActivity.class, opened).setup().get();
        toWeChat.findViewById(R.id.share_wechat_pnl).performClick();
        toWeChat.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(toWeChat.isFinishing());
    }
}
