/*
 * A plain stand-in for the Alipay sign-in service (the Alipay SDK is not served). It opens no
 * Alipay app and contacts nothing: every authorisation answers "cancelled by the user"
 * (resultStatus "6001"), unless a test has set another answer through setAnswerForTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Runs an authorisation with a signed request string and returns its result. */
public class AuthTask {

    /** The resultStatus of an authorisation the user cancelled. */
    static final String STATUS_CANCELLED = "6001";

    private static Map<String, String> answerForTests;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Authorises with the signed request string. The result map holds "resultStatus", "memo" and
     * "result"; the stand-in answers cancelled. It returns at once, though callers run it off the
     * main thread because the real service blocks while its screen is shown.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer;
        synchronized (AuthTask.class) {
            answer = answerForTests;
        }
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: the result map authV2 returns from now on (copied on each call); null goes
     * back to the "cancelled" answer.
     */
    public static void setAnswerForTests(Map<String, String> answer) {
        synchronized (AuthTask.class) {
            answerForTests = answer == null ? null : new HashMap<>(answer);
        }
    }
}
