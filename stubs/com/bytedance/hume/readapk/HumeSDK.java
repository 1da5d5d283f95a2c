// Stand-in for the Hume channel SDK (com.bytedance.hume.readapk), which reads a channel written
// into the signed APK. Here no APK carries one: the channel is always empty, so the app keeps its
// UMENG_CHANNEL meta-data.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
