/*
 * A plain stand-in for the Alipay sign-in service (the Alipay SDK is not served). It opens no
 * Alipay app and contacts nothing: every authorisation reports "cancelled by the user"
 * (result code 6001) on the main thread, unless a test has set another answer through
 * setAnswerForTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Runs an authorisation given as parameters and reports the result to a callback. */
public class OpenAuthTask {

    /** The result code of an authorisation the user cancelled. */
    static final int CODE_CANCELLED = 6001;

    private static Integer answerCodeForTests;
    private static String answerInfoForTests;
    private static Bundle answerDataForTests;

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the authorisation of the given kind; the callback gets the result code, a message and
     * the result data (e.g. "auth_code" on success) later on the main thread. The stand-in
     * answers cancelled.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        final int code;
        final String info;
        final Bundle data;
        synchronized (OpenAuthTask.class) {
            if (answerCodeForTests != null) {
                code = answerCodeForTests;
                info = answerInfoForTests;
                data = answerDataForTests == null ? new Bundle() : new Bundle(answerDataForTests);
            } else {
                code = CODE_CANCELLED;
                info = "cancelled";
                data = new Bundle();
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, info, data);
            }
        });
    }

    /**
     * For tests only: the answer execute reports from now on (the data is copied); a null code goes
     * back to the "cancelled" answer.
     */
    public static void setAnswerForTests(Integer resultCode, String resultInfo, Bundle resultData) {
        synchronized (OpenAuthTask.class) {
            answerCodeForTests = resultCode;
            answerInfoForTests = resultInfo;
            answerDataForTests = resultData == null ? null : new Bundle(resultData);
        }
    }

    /** The kinds of authorisation. */
    public enum BizType {
        AccountAuth
    }

    /** Gets the result of an authorisation. */
    public interface Callback {

        void onResult(int resultCode, String resultInfo, Bundle resultData);
    }
}
