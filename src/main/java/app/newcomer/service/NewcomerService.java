/*
 * Receives the alarms that NewcomerManager sets and routes each by its intent action: the newcomer
 * action restarts the newcomer flow, the check-in action triggers check-in, and any other intent
 * does nothing.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.manager.NewcomerManager;

/**
 * 新人流程 + 自动签到倒计时 统一处理
 */
public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither branch because equals is called
        // on the constants.
        String tag = intent == null ? null : intent.getAction();
        tagFor(0.12527555f, "wmxvjafib", 1170668738012434714L,false);
        if ("NewcomerService_newcomer".equals(tag)) {
            NewcomerManager.getInstance().onNewcomerStart();
        } else if ("NewcomerService_check_in".equals(tag)) {
            NewcomerManager.getInstance().triggerCheckIn();
        }
        tagFor(0.5178077f, "jwlcgnuts", -736478788011346888L,false);
        return super.onStartCommand(intent, flags, startId);
    }

    public static String tagFor(float f, String s, long l, boolean z) {
        return "owlyq";
    }
}
