/*
 * Events reported before the initialized flag is set are buffered in a static list and replayed
 * through SensorsDataHelper.track when flush runs; after that, report sends them straight through.
 * The flag is set only when the device-info POST built by sendDeviceInfo gets a response, and that
 * callback also clears sending and calls flush. startWorkerThread drives that POST from a
 * background thread, polling for a non-blank distinct ID. The sending flag stops a second POST
 * from starting while one is in flight, and both flags are shared static state exposed through
 * getters.
 */
package app.ads;

import android.os.Build;

import app.base.net.http.request.core.RequestError;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import TextResources.StringDecoder;

import app.network.ApiClient;
import app.network.ApiRequest;
import app.ad.SensorsDataHelper;
import ad.sdk.AdSdkManager;
import app.device2.AppUtils;

/**
 * 数据上报Helper
 * 描述：处理神策数据上报和业务数据上报
 */
public class AnalyticsReporter {
    
    /**
     * True from the start of a device-info POST until its response, error or JSON failure path
     * resets it.
     */
    private static AtomicBoolean sending = new AtomicBoolean(false);
    /**
     * Set once the device-info POST succeeds and never cleared in this class; it decides whether
     * report queues an event or tracks it directly.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    
    /**
     * 获取初始化状态
     *
     * @return AtomicBoolean初始化状态
     */
    public static AtomicBoolean getInitialized() {
        return initialized;
    }
    
    /**
     * 获取发送状态
     *
     * @return AtomicBoolean发送状态
     */
    public static AtomicBoolean getSending() {
        return sending;
    }
    
    /**
     * 待上报事件列表
     * 描述：保存初始化完成前的待上报事件
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();
    
    /**
     * 待上报事件
     * 描述：封装待上报的事件数据
     */
    public static class PendingEvent {
        private String name;
        private JSONObject payload;
        
        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent event) {
            return event.payload;
        }

        public static String getName(PendingEvent event) {
            return event.name;
        }

        /**
         * 返回固定值
         */
        public static double defaultWeight() {
            return 0.4335067045354729;
        }
    }
    
    /**
     * 将事件添加到待上报列表
     *
     * @param eventName 事件名称
     * @param jsonObject 事件数据
     */
    public static synchronized void queueEvent(String eventName, JSONObject jsonObject) {
        // Synchronized on the class, the same lock sendPendingEvents holds, so no event is added
        // while the list is being iterated and cleared.
        pendingEvents.add(new PendingEvent(eventName, jsonObject));
    }
    
    /**
     * 上报数据
     *
     * @param eventName 事件名称
     * @param jsonObject 事件数据
     */
    public static void report(String eventName, JSONObject jsonObject) {
        // Before initialization the event only goes to the queue; it is tracked when flush runs
        // later.
        if (initialized.get()) {
            SensorsDataHelper.track(eventName, jsonObject);
        } else {
            queueEvent(eventName, jsonObject);
        }
    }
    
    /**
     * 发送待上报的事件
     */
    public static void flush() {
        sendPendingEvents();
    }
    
    /**
     * 发送待上报的事件
     */
    private static synchronized void sendPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        
        // An exception from track skips the clear, so every queued event, including ones already
        // tracked, stays in the list for the next flush.
        try {
            for (PendingEvent event : pendingEvents) {
                SensorsDataHelper.track(event.name, event.payload);
            }
            pendingEvents.clear();
        } catch (Exception e) {
            // 发送失败时忽略异常
        }
    }
    
    /**
     * 启动上报设备信息线程
     * 描述：最多检查三次，每次等待4秒，神策distinctId非空时上报设备信息
     */
    public static void startWorkerThread() {
        Thread deviceInfoThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // At most three attempts, each after a 4000 ms sleep, so the last check runs about
                // 12 seconds after the thread starts.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop still runs the checks and any
                        // remaining attempts.
                        e.printStackTrace();
                    }

                    // Stops early if a device-info POST has already succeeded.
                    if (getInitializedState().get()) {
                        break;
                    }

                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    // With a blank ID the loop tries again; after three blank checks the thread
                    // ends without sending anything.
                    if (!AppUtils.isBlank(distinctId)) {
                        sendDeviceInfo();
                        break;
                    }
                }
            }
        });
        deviceInfoThread.start();
    }

    /**
     * Returns the same object as getInitialized.
     */
    public static AtomicBoolean getInitializedState() {
        return initialized;
    }

    /**
     * 上报设备信息
     * 描述：上报设备信息到业务服务器
     */
    public static synchronized void sendDeviceInfo() {   
        // Returns at once while a POST is in flight or after one has succeeded, so overlapping
        // calls start at most one request.
        if (sending.get()) {
            return;
        }
        
        if (initialized.get()) {
            return;
        }
        
        try {
            // Set inside the try so the JSONException handler can reset it if building the payload
            // fails.
            sending.set(true);
            
            JSONObject jsonObject = new JSONObject();
            // The payload carries the analytics distinct ID, the ID from getOrCreateDeviceId, the
            // Android ID, the SDK level and the OAID.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getOrCreateDeviceId(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // The SDK level is sent as text, for example 30 becomes "30".
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            // Each callback resets sending; only onResponse marks initialization complete and
            // replays the queue through flush.
            ApiClient.getRequest()
                    .post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject,
                            new ApiRequest.ApiCallback<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    sending.set(false);
                                    initialized.set(true);
                                    flush();
                                }
                            }, 
                            new ApiRequest.ErrorCallback() {
                                @Override
                                public void onError(RequestError error) {
                                    // initialized stays false on error, so a later call to
                                    // sendDeviceInfo can try again.
                                    sending.set(false);
                                }
                            });
        } catch (JSONException e) {
            sending.set(false);
        }
    }

    /**
     * 返回固定值
     */
    public static boolean isSampled(float rate, long first, long second) {
        return false;
    }
}
