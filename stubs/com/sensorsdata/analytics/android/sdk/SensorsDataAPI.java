/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * It keeps what it is given in memory: the ids, super and profile properties, the auto-track
 * choices and a list of the events it recorded, and tells the registered listeners about them.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class SensorsDataAPI {

    /** The version reported for this stand-in. */
    private static final String SDK_VERSION = "0.0.0-standin";

    /** Name under which trackAppInstall records its event. */
    static final String EVENT_APP_INSTALL = "AppInstall";

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions options;
    private String anonymousId = "";
    private boolean fragmentViewScreenTracked;

    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profileProperties = new JSONObject();
    private final List<JSONObject> trackedEvents = new ArrayList<>();
    private final List<SAEventListener> eventListeners = new ArrayList<>();

    private final Set<Class<?>> autoTrackFragments = new HashSet<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> ignoredViewTypes = new HashSet<>();
    private final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private SensorsDataAPI() {
    }

    /** Starts the SDK: keeps the options and gives the device a random anonymous id. */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.context = context == null ? null : context.getApplicationContext();
            INSTANCE.options = options;
            if (INSTANCE.anonymousId.isEmpty()) {
                INSTANCE.anonymousId = UUID.randomUUID().toString();
            }
        }
    }

    /** The single instance; usable (and empty) before startWithConfigOptions too. */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    /** The id events are recorded under: the anonymous id, "" before the SDK was started. */
    public synchronized String getDistinctId() {
        return anonymousId;
    }

    /** Replaces the anonymous id and tells the listeners. */
    public void identify(String distinctId) {
        if (distinctId == null || distinctId.trim().isEmpty()) {
            return;
        }
        List<SAEventListener> listeners;
        synchronized (this) {
            anonymousId = distinctId;
            listeners = new ArrayList<>(eventListeners);
        }
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /** Adds the properties to those recorded with every event (a key given again is replaced). */
    public synchronized void registerSuperProperties(JSONObject properties) {
        copyInto(properties, superProperties, true);
    }

    /** Sets the user properties that are not set yet; ones already set keep their value. */
    public synchronized void profileSetOnce(JSONObject properties) {
        copyInto(properties, profileProperties, false);
    }

    /** Sets the user properties, replacing values already set. */
    public synchronized void profileSet(JSONObject properties) {
        copyInto(properties, profileProperties, true);
    }

    /** Records the app-install event with the given properties. */
    public void trackAppInstall(JSONObject properties) {
        track(EVENT_APP_INSTALL, properties);
    }

    /**
     * The properties the SDK collects about the device itself. The stand-in collects none, so
     * this is empty (callers fill in their own).
     */
    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    /** Turns on page-view events for fragments. */
    public synchronized void trackFragmentAppViewScreen() {
        fragmentViewScreenTracked = true;
    }

    public synchronized void enableAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            autoTrackFragments.add(fragment);
        }
    }

    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) {
            ignoredFragments.add(fragment);
        }
    }

    public synchronized void ignoreAutoTrackFragments(List<Class<?>> fragmentList) {
        if (fragmentList != null) {
            for (Class<?> fragment : fragmentList) {
                ignoreAutoTrackFragment(fragment);
            }
        }
    }

    public synchronized void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignoredFragments.remove(fragment);
    }

    public synchronized void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentList) {
        if (fragmentList != null) {
            ignoredFragments.removeAll(fragmentList);
        }
    }

    public synchronized void ignoreAutoTrackActivity(Class<?> activity) {
        if (activity != null) {
            ignoredActivities.add(activity);
        }
    }

    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
        if (activitiesList != null) {
            for (Class<?> activity : activitiesList) {
                ignoreAutoTrackActivity(activity);
            }
        }
    }

    public synchronized void ignoreViewType(Class viewType) {
        if (viewType != null) {
            ignoredViewTypes.add(viewType);
        }
    }

    public synchronized void ignoreView(View view) {
        if (view != null) {
            ignoredViews.add(view);
        }
    }

    /**
     * Records one event in memory (name, time, distinct id, the super properties overlaid with the
     * given ones) and hands it to the listeners. Nothing is sent.
     */
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        List<SAEventListener> listeners;
        synchronized (this) {
            JSONObject merged = new JSONObject();
            copyInto(superProperties, merged, true);
            copyInto(properties, merged, true);
            try {
                event.put("event", eventName);
                event.put("time", System.currentTimeMillis());
                event.put("distinct_id", anonymousId);
                event.put("properties", merged);
            } catch (JSONException e) {
                SALog.printStackTrace(e);
            }
            trackedEvents.add(event);
            listeners = new ArrayList<>(eventListeners);
        }
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    private static void copyInto(JSONObject from, JSONObject to, boolean replace) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!replace && to.has(key)) {
                continue;
            }
            try {
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                SALog.printStackTrace(e);
            }
        }
    }
}
