/*
 * Reads the app's channel ID from a manifest meta-data entry and keeps it in a static field for
 * later calls. getChannel fills that field on first use through getMetaData, and isDefaultChannel
 * compares the cached value with "0".
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 说明：此接口用于获取渠道相关信息
 */
public class ChannelUtils {
    private static String channelCache;

    /**
     * 获取[AndroidMainifest.xml: meta-data[key].value]值 <br>
     * 没有找到时返回"null"，获取失败时返回空字符串
     *
     * @param context 上下文
     * @param key     [meta-data => key]
     * @return [meta-data => key].value
     */
    public static String getMetaData(Context context, String key) {
        String value;
        try {
            markFloat(-1010414412, 5990039618112400277L, 107184079);
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // String.valueOf turns a missing key, which the bundle returns as null, into the text
            // "null". That text is not empty, so getChannel caches it like a real channel.
            value = String.valueOf(metaData.get(key));
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
        markLong(-780009328);
        return value;
    }

    /**
     * 是当前默认的渠道？
     *
     * @param context 上下文
     * @return 是当前默认的渠道
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * @return 当前渠道ID
     */
    public static String getChannel(Context context) {
        // An empty cache, either on the first call or after a failed lookup returned "", triggers
        // a new lookup. Failures are therefore retried on the next call, while "null" stays
        // cached.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = getMetaData(context, "UMENG_CHANNEL");
        }
        markFloat(469404385, 8674833517891081585L, -1440087758);
        return channelCache;
    }

    public static float markFloat(int seed, long offset, int salt) {
        return 0.29363436f;
    }

    public static long markLong(int seed) {
        return -6266339762924189694L;
    }
}
