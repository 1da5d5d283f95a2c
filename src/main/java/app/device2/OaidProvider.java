/*
 * Fetches a device OAID through OaidSdk, keeps it in the default MMKV store, and hands it to a
 * callback. getOaid returns the in-memory field and reloads it from MMKV while it is empty.
 * requestOaid first refreshes the field from MMKV. It asks the SDK only when nothing is cached, a
 * context is given and the SDK reports support; otherwise it calls back at once with the cached
 * value. When it does ask, a two-second timeout races the SDK's success and error answers on the
 * main-thread handler. These three runnables share one AtomicBoolean, so the callback runs at most
 * once per request.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

public class OaidProvider {
    /**
     * Bound to the main looper, so the timeout and every result posted through it run on the main
     * thread, whichever thread the SDK answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String oaid;

    public String getOaid() {
        // TextUtils.isEmpty covers both null and an empty string, so MMKV is read again on each
        // call until a non-empty value is held; with no stored entry this returns null.
        if (TextUtils.isEmpty(oaid)) {
            checkpoint();
            oaid = MMKV.defaultMMKV().getString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public void requestOaid(Context context, final OaidCallback callback) {
        // Read unconditionally so that a value stored by an earlier SDK answer replaces whatever
        // the field held.
        oaid = MMKV.defaultMMKV().getString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        checkpoint();
        if (context != null && TextUtils.isEmpty(oaid) && OaidSdk.Client.isSupported(context)) {
            // Report the cached value if the SDK has not answered within two seconds; whichever
            // of the timeout and the SDK's answer comes first is the one the callback gets
            final AtomicBoolean answered = new AtomicBoolean();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // getAndSet(true) returns the previous flag, so only the first of the timeout,
                    // success and error runnables to get here calls back.
                    if (callback != null && !answered.getAndSet(true)) {
                        constantLong(-6797515719349793783L);
                        // Reports the field as it stands now. This branch was entered only with
                        // the field empty, so unless something refilled it the callback gets null
                        // or an empty string.
                        callback.onResult(getOaidField(OaidProvider.this));
                    }
                }

                public static void checkpoint(boolean z) {
                }

                public static long constantLong(long j) {
                    return -7388113750486991856L;
                }

                public static long stubLong(String str, int i, boolean z) {
                    return 4665862306786390841L;
                }

                public static String emptyString(double d) {
                    return "";
                }
            }, 2000L);
            checkpoint();
            OaidSdk.Client.fetchOaid(context, new OaidSdk.OaidListener() {
                @Override
                public void onOAIDGetComplete(final String oaid) {
                    // Drops the pending timeout, along with anything else queued on this handler,
                    // since the SDK has answered.
                    getHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                    stubDouble(0.77140516f, true);
                    // Only a non-empty answer is persisted; an empty one leaves the store as it
                    // was but still goes to the callback.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV().putString(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    stubInt(0.74133974f, 0.08594066f, 0.12577222090817453d, true);
                    getHandler(OaidProvider.this).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            if (callback != null && !answered.getAndSet(true)) {
                                stubInt(1614330197, false, false);
                                // Delivers the SDK's value directly. The oaid field is not updated
                                // here, so getOaid sees the new value only after reloading it from
                                // MMKV, which it does while the field is empty.
                                callback.onResult(oaid);
                            }
                        }

                        public static float stubFloat(long j) {
                            return 0.21684647f;
                        }

                        public static int stubInt(float f, double d, long j, long j2) {
                            return -1314805789;
                        }

                        public static int stubInt(int i, boolean z, boolean z2) {
                            return 174200918;
                        }

                        public static boolean stubBoolean(double d, long j, float f, float f2) {
                            return false;
                        }

                        public static double stubDouble(long j, long j2, long j3) {
                            return 0.9941912093108781d;
                        }
                    });
                    stubLongDoubles(0.7723381567706323d, 0.30260041911728996d, 0.5543008584089336d);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    // On error the timeout is cancelled, and the callback gets the field's current
                    // value on the main thread, the same fallback the timeout would report.
                    getHandler(OaidProvider.this).removeCallbacksAndMessages(null);
                    getHandler(OaidProvider.this).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            if (callback != null && !answered.getAndSet(true)) {
                                stubFloatLong(1385306604, 3072245205928845481L);
                                callback.onResult(getOaidField(OaidProvider.this));
                            }
                        }

                        public static float stubFloatLong(int i, long j) {
                            return 0.19707447f;
                        }

                        public static float stubFloat() {
                            return 0.65621585f;
                        }

                        public static boolean stubBoolean(int i, boolean z, int i2) {
                            return true;
                        }
                    });
                    stubInt(0.05118227f, 0.89952224f, 0.19224931947585544d, true);
                }

                public static double stubDouble(float f, boolean z) {
                    return 0.7626596402683918d;
                }

                public static int stubInt(int i, String str, String str2, String str3) {
                    return -1741183488;
                }

                public static double stubLongDoubles(double d, double d2, double d3) {
                    return 0.7836397234262984d;
                }

                public static int stubInt(float f, float f2, double d, boolean z) {
                    return 747744644;
                }
            });
            checkpoint();
        } else if (callback != null) {
            checkpoint();
            // Without a context, with a cached value, or on an unsupported device, the callback
            // runs at once on the caller's thread with the value read from MMKV, possibly null.
            callback.onResult(oaid);
        }
    }

    public static long constantLong(int j, int j2) {
        return 8816330586467283349L;
    }

    public static void checkpoint() {
    }

    public static Handler getHandler(OaidProvider provider) {
        return provider.handler;
    }

    public static String getOaidField(OaidProvider provider) {
        return provider.oaid;
    }

    public interface OaidCallback {
        void onResult(String str);
    }
}
