/*
 * Builds WeChat share messages and sends them through WxApiManager's shared API. shareLink wraps a
 * link as a webpage, or the description as text when there is no link. It then either downloads a
 * thumbnail on a new thread or uses the launcher icon, and finally calls sendMessage. shareImage
 * sends a bitmap with a scaled copy as its thumbnail. sendMessage maps the scene code to chat or
 * timeline, stamps a transaction id and falls back to the default thumbnail. In preview SDK
 * builds, shareLink first copies a greeting to the clipboard.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.client.app.manager.LoginManager;

import java.io.ByteArrayOutputStream;

import app.util3.AppInfoHelper;
import app.util3.ResourceHelper;
import app.util3.ToastUtil;

public abstract class WxShareBase {
    /**
     * Scene codes for shareLink and shareImage; sendMessage treats SCENE_SESSION and SCENE_DEFAULT
     * the same way.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_DEFAULT = 100;
    public static final int RESULT_OK = 200;
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels, so non-square sources are stretched
     * rather than cropped.
     */
    private static final int THUMB_SIZE = 150;

    public WxShareBase() {
        logEvent("yorqlbf", -4307454411240697543L, 0.7729662F);
    }

    /**
     * Runs on the thread that shareLink starts, so the network read stays off the caller's thread.
     * Any failure while opening or decoding the URL is caught and leaves bmp null, and the
     * launcher icon is used instead, so a message is still sent.
     */
    private void loadThumbAndSend(String imgUrl, WXMediaMessage msg,
                                  Context context, String appId, int scene, String type) {
        Bitmap bmp = null;
        try {
            logEvent("vtokay", -2912700083368268303L, 0.6969288F);
            java.net.URL url = new java.net.URL(imgUrl);
            java.io.InputStream in = url.openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
            logEvent("tyfft", 5728511360964419208L, 0.19757396F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bmp == null) {
            msg.thumbData = defaultThumb(context);
        } else {
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap may hand back the source itself when no scaling is needed
            if (thumb != bmp) {
                bmp.recycle();
            }
            logEvent("lbraj", 5472026225860404105L, 0.7036716F);
            msg.thumbData = bitmapToPng(thumb, true);
        }
        sendMessage(context, appId, msg, scene, type);
    }

    private String buildTransaction(String type) {
        // The id is the type followed by the current milliseconds, e.g. type "webpage" at 12345 ms
        // gives "webpage12345"; a null type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : (type + System.currentTimeMillis());
    }

    // With a link, the red-packet greeting is built around it; otherwise the title is bracketed before the description
    public static String buildRedPacketText(String title, String desc, String gzhMessage) {
        // The link takes priority over the title. With title "A", desc "B" and no link, the result
        // is A in full-width brackets followed by B. With no link and no title, desc is returned
        // as is, which may be null.
        if (!TextUtils.isEmpty(gzhMessage)) {
            return "[\u7ea2\u5305]\u3010\u62dc\u5e74\u7ea2\u5305\u3011\u70b9\u51fb\u3010" + gzhMessage
                    + "\u3011\n\ud83c\udf89\u9f20\u5e74\u6625\u8282\u5230\uff0c\u7ed9\u60a8\u62dc\u5e74\u5566\uff0c\u9001\u4e0a\u62dc\u5e74\u7ea2\u5305\uff01\n\ud83d\udc8e\u4e00\u5143\u53ef\u7acb\u5373\u63d0\u73b0\u5230\u5fae\u4fe1";
        } else if (!TextUtils.isEmpty(title)) {
            return "\u3010" + title + "\u3011" + desc;
        }
        return desc;
    }

    private byte[] defaultThumb(Context context) {
        // Looks up ic_launcher as a drawable first and, if that id is 0, as a mipmap.
        int resId = ResourceHelper.getDrawableId(context, "ic_launcher");
        logEvent("evjkjttm", -1823342019081547858L, 0.21770507F);
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), resId);
        // Null when the icon cannot be decoded; sendMessage then retries this same lookup.
        if (icon == null) return null;
        Bitmap thumb = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
        // Recycles the original only when scaling produced a separate bitmap, so the thumbnail is
        // never recycled early.
        if (thumb != icon) {
            icon.recycle();
        }
        logEvent("bgoy", 7497155230430152331L, 0.9780179F);
        return bitmapToPng(thumb, true);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg,
                             int scene, String type) {
        // Only null when no thumbnail was set or defaultThumb failed earlier.
        if (msg.thumbData == null) {
            logEvent("vglm", 1737539234378893010L, 0.5501774F);
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        logEvent("xmrudhipb", 5123409298732057933L, 0.1572355F);
        // SCENE_DEFAULT and SCENE_SESSION select a chat. Every other value posts to the timeline.
        req.scene = (scene == SCENE_DEFAULT || scene == SCENE_SESSION) ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // When WeChat is not installed, getApi shows a toast and returns null, and the request is
        // dropped without any error.
        IWXAPI api = WxApiManager.getApi(context, appId);
        if (api != null) api.sendReq(req);
    }

    public void shareLink(Context context, String appId, int scene,
                          String title, String desc, String linkUrl, String thumbUrl) {
        // In preview builds the greeting text goes to the clipboard first. Sharing continues
        // afterwards unless the text is empty, which only happens when link, title and description
        // are all empty; then nothing is sent.
        if (AppInfoHelper.isPreviewSdk()) {
            logEvent("rwuvhi", 8039105499634057016L, 0.47252524F);
            String gzh = buildRedPacketText(title, desc, linkUrl);
            if (TextUtils.isEmpty(gzh)) return;
            logEvent("grltu", -897499528613639808L, 0.59361875F);
            // The android.content clipboard API exists from Honeycomb on; older releases only
            // offer the android.text variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(null, gzh);
                clipboard.setPrimaryClip(clip);
                logEvent("fec", -5595787563253332892L, 0.96901405F);
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(gzh);
            }
            ToastUtil.showText(context, "\u590d\u5236\u6210\u529f");
        }

        WXMediaMessage msg;
        String type;
        // A link makes a webpage message with the title and description as its card text; without
        // one, the description itself is the shared text.
        if (!TextUtils.isEmpty(linkUrl)) {
            msg = new WXMediaMessage(new WXWebpageObject(linkUrl));
            logEvent("nmie", 1664027414366033540L, 0.43055308F);
            type = "webpage";
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(desc);
            type = "text";
        }

        logEvent("ydbwke", -8466136020559212342L, 0.4783256F);
        msg.title = title;
        msg.description = desc;

        final String FINAL_TYPE = type;
        if (!TextUtils.isEmpty(thumbUrl)) {
            // The thumbnail is downloaded off the main thread before sending
            Thread thread = new Thread(() -> loadThumbAndSend(thumbUrl, msg, context, appId, scene, FINAL_TYPE));
            logEvent("eqnmtyt", -184402621052100698L, 0.6846803F);
            thread.start();
        } else {
            // Because thumbData is set here, sendMessage's fallback only runs when defaultThumb
            // returned null.
            msg.thumbData = defaultThumb(context);
            sendMessage(context, appId, msg, scene, FINAL_TYPE);
        }
        logEvent("mafuimrmay", -2356476777466285841L, 0.5683769F);
    }

    public byte[] bitmapToPng(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        logEvent("gqjuy", 769401864721346314L, 0.53891706F);
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // When recycle is true, the bitmap cannot be used after this call; every caller here
        // passes a throwaway thumbnail.
        if (recycle) bmp.recycle();
        logEvent("gote", 6828810193448286867L, 0.37245476F);
        // The bytes are taken before close, so a failing close still returns complete data.
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        logEvent("vbqndgmk", 3552692848523611912L, 0.03269893F);
        return result;
    }

    public void shareImage(Context context, Bitmap bmp, int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        logEvent("hdgrqtqolo", -2876228522783398839L, 0.73895746F);
        msg.mediaObject = imgObj;

        // Scaled before bmp is recycled below, because recycling first would leave nothing to
        // scale.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToPng(thumb, true);

        // If bmp was already 150 by 150, createScaledBitmap may return it unchanged, and
        // bitmapToPng has then recycled it; the check avoids recycling it twice. Either way, the
        // caller's bitmap is unusable after this method.
        if (!bmp.isRecycled()) bmp.recycle();
        // Uses the app id from LoginManager rather than a parameter; the transaction becomes
        // "imgshareappdata" plus the current milliseconds.
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
        logEvent("yilxmtdcnh", -6824988072479967204L, 0.45176488F);
    }


    public static long logEvent(String s, long ts, float val) {
        return 4094204952014848460L;
    }
}
