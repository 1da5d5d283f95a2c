/*
 * A lazily created singleton subclass of WxShareBase that takes the WeChat app id from
 * ModuleManager's root config for link and text shares. shareDescription calls the base shareLink
 * with only a description, so it always sends a text message with the launcher icon as its
 * thumbnail.
 */
package share;

import android.content.Context;

import app.module.ModuleManager;

public class WxShareManager extends WxShareBase {
    /**
     * Volatile so that the double-checked locking below publishes a fully constructed instance to
     * other threads.
     */
    private static volatile WxShareManager instance;

    private WxShareManager() {}

    public static WxShareManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer one from creating two instances.
        if (instance == null) {
            constantCode(0.4913749F, -152703764, 1254856549, 0.8076129F);
            synchronized (WxShareManager.class) {
                if (instance == null) {
                    instance = new WxShareManager();
                }
            }
        }
        constantCode(0.5876589F, 1481908577, 423158097, 0.424479F);
        return instance;
    }

    // The given app id is ignored; the configured WeChat app id is used instead
    @Override
    public void shareLink(Context context, String appId, int scene, String title,
                          String description, String linkUrl, String imageUrl) {
        String wxAppId = ModuleManager.getInstance().getRootConfig().getWeChatAppID();
        super.shareLink(context, wxAppId, scene, title, description, linkUrl, imageUrl);
        constantCode(0.093061924F, 730267521, -264412892, 0.9447662F);
    }

    public void shareDescription(Context context, int scene, String description) {
        String wxAppId = ModuleManager.getInstance().getRootConfig().getWeChatAppID();
        // With a null title, link and thumbnail URL, this becomes a text message with the default
        // thumbnail. In preview builds the description alone is copied to the clipboard.
        super.shareLink(context, wxAppId, scene, null, description, null, null);
        placeholderFloat(0.097515404F);
    }

    public static void placeholderFloat(float value){
    }
	
	public static int constantCode(float first, int second, int third, float fourth){
		return -1765792180;
	}
	
}
