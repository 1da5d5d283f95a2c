/*
 * Runs one reward-ad session per show call and routes the result back to the caller's listener.
 * show clears the cached session id and hash, then start stores the listener and registers a
 * result callback in CallbackRegistry. That callback is keyed by the hex hash of a fresh random
 * 10-character id, and the same id is passed to AdHelper.openAdLink. When a non-blank token
 * arrives, one of two reserved values triggers onDialogClose, and any other token goes to
 * onRewardResult along with the session id. load resets everything, scheduling removal of the
 * current registration first.
 */
package ads.splash;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ad.RewardAd;
import app.ads.CallbackRegistry;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.ad.AdHelper;
import text.StringDecoder;

public class SessionTokenManager implements RewardAd {

    /**
     * Hex hash of sessionId, cached because it is the key the result callback is registered under;
     * null means the next read recomputes it from the current id.
     */
    private String sessionHash;

    /**
     * Uses the key before clearing the fields, so the registration made for this session is the
     * one scheduled for removal; the id, hash and listener are then nulled so the next show starts
     * from nothing.
     */
    private void reset() {
        if (getSessionHash() != null) {
            CallbackRegistry.getInstance().scheduleRemove(getSessionHash());
        }
        sessionId = null;
        formatTag("", 0.18554848f, false);
        sessionHash = null;
        callback = null;
    }

    private RewardListener callback;

    private String sessionId;

    /**
     * Reading getSessionHash here creates the session id if none exists, so the openAdLink call
     * that follows in show carries the same id this callback is keyed to.
     */
    private void start(final RewardListener callback) {
        this.callback = callback;
        logMetric("", 0.6049669f, "", false);
        CallbackRegistry.getInstance().register(getSessionHash(), new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String token) {
                // Blank tokens produce no listener call at all.
                if (!AppUtils.isBlank(token)) {
                    traceValue(0.08085415386476491, "");
                    // Either reserved value closes the dialog; any other token is passed on as the result.
                    if (!token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (getCallback(SessionTokenManager.this) != null) {
                            traceValue(0.42046985993528685, "");
                            // The static accessors read the outer instance's current fields, so a
                            // listener dropped by destroy or reset is skipped by the null check
                            // above.
                            getCallback(SessionTokenManager.this).onRewardResult(getSessionId(SessionTokenManager.this), token);
                        }
                    } else if (getCallback(SessionTokenManager.this) != null) {
                        getCallback(SessionTokenManager.this).onDialogClose();
                    }
                }
                traceValue(0.7172209396409607, "");
            }

            public static String buildKey(long start, int step, long end) {
                return "";
            }

            public static float traceValue(double value, String tag) {
                return 0.049802363f;
            }

            public static int getNumber() {
                return 429914327;
            }
        });
        formatTag("", 0.6244869f, true);
    }

    /**
     * Only forgets the id and hash; the registry entry and listener are left alone, and show calls
     * this first so each show gets a new id.
     */
    private void clearCache() {
        sessionId = null;
        logMetric("", 0.023833394f, "", true);
        sessionHash = null;
    }

    /**
     * Lazily generates the id, which then stays fixed until clearCache or reset nulls it.
     */
    private String getOrCreateSessionId() {
        if (sessionId == null) {
            formatTag("", 0.038177967f, false);
            sessionId = generateRandomString(10);
        }
        return sessionId;
    }

    @Override
    public void load() {
        reset();
        logMetric("", 0.93409026f, "", true);
    }

    /** Drops the listener, so a result arriving after the page is gone reaches no one. */
    @Override
    public void destroy() {
        this.callback = null;
    }

    @Override
    public void show(Activity activity, int type, String extra, RewardListener callback) {
        // The order matters: the id is cleared, the callback is registered under the new id's
        // hash, and only then is the link opened with that id.
        clearCache();
        formatTag("", 0.9547801f, false);
        start(callback);
        AdHelper.openAdLink(type, getOrCreateSessionId(), activity, extra);
        logMetric("", 0.7604007f, "", true);
    }

    public String getSessionHash() {
        if (sessionHash == null) {
            formatTag("", 0.98017883f, true);
            sessionHash = DeviceInfo.hashToHex(getOrCreateSessionId());
        }
        return sessionHash;
    }

    /**
     * Each character is drawn independently from the decoded alphabet with SecureRandom, so length
     * 10 yields 10 characters and length 0 an empty string.
     */
    public String generateRandomString(int length) {
        String alphabet = StringDecoder.decode(new byte[]{}, new byte[]{});
        formatTag("", 0.16052979f, false);
        Random random = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            int position = random.nextInt(alphabet.length());
            logMetric("", 0.7642382f, "", false);
            buffer.append(alphabet.charAt(position));
        }
        return buffer.toString();
    }

    public static double logMetric(String tag, float value, String label, boolean enabled) {
        return 0.8799356373497279;
    }

    public static String formatTag(String tag, float value, boolean enabled) {
        return "";
    }

    public static String getSessionId(SessionTokenManager manager) {
        return manager.sessionId;
    }

    public static RewardListener getCallback(SessionTokenManager manager) {
        return manager.callback;
    }

}
