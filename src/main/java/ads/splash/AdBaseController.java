/*
 * Shared base for ad-slot controllers. It holds the request parameters, the slot configuration and
 * a weak reference to the hosting activity, and turns ad lifecycle events into reports. A subclass
 * must assign adRequest, the AdReport template, before events are reported: reportAction returns
 * early while it is null, and getElapsedSeconds reads its begin time. Each report starts from
 * adRequest.clone() and gets action id, task id, class name, method name, elapsed seconds and slot
 * source before report() is called. Some method names also send a JSON event through
 * SensorsDataHelper. release3 prepares an optional close listener and schedules its dismissal on
 * the main thread.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import adhost.ViewFactoryHost;
import app.ad.SensorsDataHelper;
import app.device2.AdNetworkUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdBaseController {
    /**
     * Static, so one main-looper handler is created lazily by the first release3 call and shared
     * by every controller after that.
     */
    private static Handler mainHandler;
    /**
     * Created in the constructor only when its flag is true. Otherwise it stays null, which makes
     * release3 do nothing.
     */
    public ViewFactoryHost.AdCloseListener nativeLoader;
    private AdInfo2 slotConfig;
    public AdRequest adParams;
    public AdReport adRequest;
    /**
     * Weak, so the controller does not keep the activity alive. This is why getActivity can return
     * null even after construction.
     */
    private WeakReference<Activity> activityRef;
    private String sourceTag;
    /**
     * Cached by resolveId so that repeated calls without an explicit id return the same generated
     * value.
     */
    private String uniqueId;

    public AdBaseController(AdRequest adRequest, AdInfo2 adInfo2, Activity activity, boolean z) {
        this.adParams = adRequest;
        this.activityRef = new WeakReference<>(activity);
        this.slotConfig = adInfo2;
        // In a freshly built object nativeLoader is still null, so only z decides this. The
        // listener is built from the activity that was just stored.
        if (z && this.nativeLoader == null) {
            this.nativeLoader = ViewFactoryHost.getInstance()
                    .createCloseListener(this.activityRef.get());
        }
    }

    /**
     * Gives milliseconds since the template's begin time, truncated to whole seconds. For example,
     * begin 10000 and now 12750 gives 2750 / 1000 = 2. A begin time of zero or less yields 0. The
     * difference is only meaningful if the begin time was taken from uptimeMillis.
     */
    private int getElapsedSeconds() {
        return this.adRequest.getBeginTime() > 0 ? ((int) (SystemClock.uptimeMillis() - this.adRequest.getBeginTime())) / 1000 : 0;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }

    /**
     * Only the count argument is used and the string is ignored. ExpressAdView passes 2 when an ad
     * is shown.
     */
    public void reportChannel(String str, int i) {
        AdNetworkUtils.AdSelector.incrementStoredCount(i);
    }

    /**
     * A non-empty second argument is returned as is. Otherwise the first call builds prefix,
     * separator and a random UUID, and that value is reused for the controller's lifetime, even if
     * later calls pass a different prefix.
     */
    public String resolveId(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            return str2;
        }
        if (TextUtils.isEmpty(this.uniqueId)) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(UUID.randomUUID()
                    .toString());
            this.uniqueId = sb.toString();
        }
        return this.uniqueId;
    }

    public void reportEvent(String str, String str2, String str3) {
        reportAction(str, str2, str3, null);
    }

    public AdInfo2 getSlotConfig() {
        return this.slotConfig;
    }

    /**
     * Calls prepare on the close listener, then posts a delayed dismiss to the main looper. The
     * runnable reads the field again when it fires, so a listener cleared in the meantime is
     * skipped.
     */
    public void release3() {
        if (this.nativeLoader != null) {
            this.nativeLoader.prepare();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Dismiss again after ten seconds
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (nativeLoader != null) {
                        nativeLoader.dismiss();
                    }
                }
            }, 10000L);
        }
    }

    public String getSourceTag() {
        return this.sourceTag;
    }

    /**
     * Routes a report by the method name str2. Two names send a report with a fixed param value
     * plus a tracked JSON event. A third name sends a report that carries str4 as its request id.
     * Every other name except one excluded value sends a report with str3 as its param value.
     * Nothing is sent until adRequest is set.
     */
    public void reportAction(String str, String str2, String str3, String str4) {
        if (this.adRequest == null) {
            return;
        }
        // Blank names skip the special cases and fall through to the generic branch.
        if (!AdNetworkUtils.AppUtils.isBlank(str2)) {
            if (str2.equals(TextResources.StringDecoder.decode(new byte[]{},
                    new byte[]{})) || str2.equals(TextResources.StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                this.adRequest.clone()
                        .actionId(this.adParams.getActionId())
                        .taskId(this.adParams.getTaskId())
                        .className(str)
                        .methodName(str2)
                        .paramValue(TextResources.StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                        .loadSecond(getElapsedSeconds())
                        .source(this.slotConfig.getSource()).report();
                // Errors from building or tracking the JSON are swallowed, so they cannot undo or
                // interrupt the report already sent above.
                try {
                    JSONObject json = new JSONObject();
                    json.put(TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}), this.adRequest.getRequestId());
                    json.put(TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}), this.adRequest.getPlatform());
                    json.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            this.adRequest.getCodeId());
                    json.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdNetworkUtils.AppUtils.getCodeName(this.adRequest.getType()));
                    json.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            this.adParams.getAdCode());
                    json.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            this.adRequest.getEcpm());
                    json.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            this.slotConfig.getSource());
                    SensorsDataHelper.track(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            json);
                } catch (Exception ignored) {
                }
                // Returning here keeps the generic branch below from sending a second report for
                // the same event.
                return;
            }
            if (str2.equals(TextResources.StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                this.adRequest.clone()
                        .actionId(this.adParams.getActionId())
                        .taskId(this.adParams.getTaskId())
                        .className(str)
                        .methodName(str2)
                        .requestId(str4)
                        .loadSecond(getElapsedSeconds()).source(this.slotConfig.getSource()).report();
                return;
            }
        }
        // In the generic path, only the single excluded name is dropped without any report.
        if (!str2.equals(TextResources.StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            AdReport partialStatInfo = this.adRequest.clone()
                    .actionId(this.adParams.getActionId())
                    .taskId(this.adParams.getTaskId())
                    .className(str);
            partialStatInfo.methodName(str2)
                    .paramValue(str3)
                    .loadSecond(getElapsedSeconds())
                    .source(this.slotConfig.getSource()).report();
        }
    }

    /**
     * Same as the main constructor, then records the tag that getSourceTag returns. It stays null
     * when the other constructor is used.
     */
    public AdBaseController(AdRequest adRequest, AdInfo2 adInfo2, String str, Activity activity, boolean z) {
        this(adRequest, adInfo2, activity, z);
        this.sourceTag = str;
    }
}
