/*
 * Records ad events in a local SQLite table and, after each one, checks remotely configured risk
 * limits against the stored history. The two public record methods pass a kind (0 or 1) to
 * recordAd. recordAd rejects an empty key, stops when a stored MMKV flag is set, and otherwise
 * queues the insert on one background thread. Unless the scene is 3, that same task then runs
 * checkAndShow, which counts rows with fixed SQL queries. When a limit is met, it hands a title
 * and message to the result listener or opens a warning screen. open must run before any record or
 * count call, because every insert and query uses the database field it sets.
 */
package ad.frequency;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.RemoteConfig;
import com.app.sdk.core.risk.RiskWarningActivity;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ad.AdManager;

import app.network.ApiClient;

import ad.sdk.AdSdkManager;

import text.StringDecoder;

public class AdFrequencyManager {
    /**
     * Created once when the class loads; getInstance returns this object.
     */
    private static final AdFrequencyManager instance = new AdFrequencyManager();
    /**
     * Alert titles passed to showAlert, one for each limit that checkAndShow can report.
     */
    public static final String exceedTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiClickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only by open and null until then; used by both the executor thread and the public range
     * counters.
     */
    private SQLiteDatabase database;
    /**
     * A single worker thread runs each insert and the check that follows it in submission order,
     * so each check already sees the row just inserted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * SQL used by the counters below; each counter binds its own arguments and reads only column
     * 0.
     */
    private static final String clickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String impressionCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String multiClickQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickRangeQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String impressionRangeQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adClickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdFrequencyManager() {

    }

    /**
     * Binds the day bounds from todayRange to impressionCountQuery and returns column 0 of the
     * first row; no row or any exception gives 0.
     */
    private long countImpressionsToday(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try {
            try (Cursor cursor = db.rawQuery(impressionCountQuery, new String[]{start, end})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
        }
        return count;
    }

    // counts the rows whose value reaches minClicks; on error the count so far is returned
    private long countClicksAtLeast(SQLiteDatabase db, long adCount, long minClicks) {
        int result = 0;
        try {
            try (Cursor cursor = db.rawQuery(multiClickQuery, new String[]{String.valueOf(adCount)})) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClicks) {
                        ++result;
                    }
                }
            }
        } catch (Exception ignored) {}
        return result;
    }

    /**
     * Binds the ad id as the only argument to adClickCountQuery; returns 0 when no row comes back
     * or the query throws.
     */
    private int countClicksByScene(SQLiteDatabase db, String s) {
        int result = 0;
        try (Cursor cursor = db.rawQuery(adClickCountQuery, new String[]{s})) {
            if (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            // on error, return what was read so far
        }
        return result;
    }

    /**
     * Runs at most one check per call, in priority order: the daily impression limit first, then
     * the checks chosen by type. A null risk indicator skips everything.
     */
    private void checkAndShow(SQLiteDatabase db, int type, String adId) {
        RemoteConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        if (riskIndicator == null) {
            return;
        }
        String[] range = todayRange();
        boolean showExitBtn = riskIndicator.isShowExitNow();
        long todayImpressions = countImpressionsToday(db, range[0], range[1]);
        int dailyImpressionLimit = riskIndicator.getDisplayCount();
        // A limit of 0 or less turns this check off; once it fires, the type-specific checks are
        // skipped for this call.
        if (dailyImpressionLimit > 0 && todayImpressions >= dailyImpressionLimit) {
            String content = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    todayImpressions, dailyImpressionLimit, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + 1, riskIndicator.getLimit());
            showAlert(showExitBtn, exceedTitle, content);
        } else if (type == 0) {
            int ecpmInterval = riskIndicator.getEcpmDuration();
            int ecpmThreshold = riskIndicator.getEcpm();
            int ecpmTriggerCount = riskIndicator.getEcpmCount();
            // All three settings must be positive. For example, an interval of 30 minutes, an ecpm
            // of 50 and a count of 3 alert once the query returns 3 or more.
            if (ecpmInterval > 0 && ecpmThreshold > 0 && ecpmTriggerCount > 0) {
                long ecpmEvents = countEcpmWithinMinutes(db, ecpmInterval, ecpmThreshold);
                if (ecpmEvents >= ecpmTriggerCount) {
                    String content2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    showAlert(showExitBtn, ecpmTitle, String.format(Locale.getDefault(), content2,
                            ecpmEvents, ecpmTriggerCount));
                }
            }
        } else if (type == 1) {
            int countTriggerByClicks = riskIndicator.getMultiAdCount();
            int minClicksForMultiple = riskIndicator.getMultiClickCount();
            if (countTriggerByClicks > 0 && minClicksForMultiple > 0) {
                // The trigger count is both the query argument and the threshold. For example,
                // with trigger 3, min 2 and rows [5, 2, 1], two rows qualify; 2 < 3, so no alert
                // and the CTR check runs next.
                long qualifyingTimes = countClicksAtLeast(db, countTriggerByClicks, minClicksForMultiple);
                if (qualifyingTimes >= countTriggerByClicks) {
                    String content3 = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            qualifyingTimes, minClicksForMultiple,
                            countTriggerByClicks);
                    showAlert(showExitBtn, multiClickTitle, content3);
                    return;
                }
            }
            int ctrImpressionLimitDaily = riskIndicator.getCtrDisplayCount();
            int ctrRateLimit = riskIndicator.getCtr();
            // Because todayImpressions must reach a positive limit first, the division below never
            // divides by zero.
            if (ctrImpressionLimitDaily > 0 && ctrRateLimit > 0 && todayImpressions >= ctrImpressionLimitDaily) {
                int totalClicksToday = countClicksToday(db, range[0], range[1]);
                // Float math, then truncation: 30 clicks over 200 impressions gives 30/200*100 =
                // 15, which alerts when the ctr setting is 15 or lower.
                int ctrPercent = (int) (totalClicksToday * 1.0f / todayImpressions * 100);
                if (ctrPercent >= ctrRateLimit) {
                    String content4 = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            totalClicksToday, todayImpressions, ctrPercent, ctrRateLimit);
                    showAlert(showExitBtn, ctrTitle, content4);
                    return;
                }
            }
            int manyClickInterval = riskIndicator.getClickManyTimesInterval();
            if (manyClickInterval > 0) {
                int totalClicksTodayForScene = countClicksByScene(db, adId);
                // Fires whenever the count is a multiple of the interval. With an interval of 5,
                // counts 5 and 10 trigger, and so does a count of 0.
                if (totalClicksTodayForScene % manyClickInterval == 0) {
                    RiskWarningActivity.startScene10(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Same pattern as countImpressionsToday, using clickCountQuery; returns 0 on no row or error.
     */
    private int countClicksToday(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(clickCountQuery, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            // on error, return what was read so far
        }
        return count;
    }

    /**
     * An empty key and a set flag are handled on the calling thread; only the insert and the check
     * run on the executor.
     */
    private void recordAd(final int kind, final String key, final int scene, final String adVersion, final String reasonText) {
        // Reports the empty key and records nothing.
        if (TextUtils.isEmpty(key)) {
            reportError(kind, key, scene, adVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // When this stored flag is true, the warning screen opens and no row is written.
        boolean blocked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (blocked) {
            RiskWarningActivity.startScene7(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
                    // An empty or null adVersion leaves that column out of the row; recordSimpleAd
                    // always passes null here.
                    if (!TextUtils.isEmpty(adVersion)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adVersion);
                    }
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), kind);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reasonText);
                    getDatabase(AdFrequencyManager.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    // Scene 3 rows are stored but never trigger a check.
                    if (scene != 3) {
                        checkAndShowAt(AdFrequencyManager.this, getDatabase(AdFrequencyManager.this), kind, key);
                    }
                } catch (Exception e) {
                    // Any failure in the insert or the check, including a null database before
                    // open, is reported with the exception message appended.
                    reportError(kind, key, scene, adVersion, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
        });
    }

    /**
     * Walks ad config, then template, then risk indicator; a missing config or template gives
     * null.
     */
    private RemoteConfig.RiskIndicator loadRiskIndicator() {
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            RemoteConfig config = cfg.getTemplate();
            if (config != null) {
                return config.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Every alert goes through the result listener, together with the flag that controls the exit
     * button.
     */
    private void showAlert(boolean showExitBtn, String title, String content) {
        AdManager.getResultListener().uploadDeviceInfo(showExitBtn, title, content);
    }

    /**
     * Must be called before recording or counting; each call opens a new helper and replaces the
     * database field.
     */
    public void open(Context context) {
        SQLiteOpenHelper helper = new AdDatabaseHelper(context);
        database = helper.getWritableDatabase();
    }

    private long countEcpmWithinMinutes(SQLiteDatabase db, long minutes, int minEcpm) {
        int total = 0;
        long now = System.currentTimeMillis();
        try {
            // Multiplies in long so that large minute values cannot overflow int. For example, 30
            // minutes gives now minus 1,800,000 ms.
            long ago = now - minutes * 60L * 1000;
            try (Cursor cursor = db.rawQuery(ecpmCountQuery, new String[]{String.valueOf(minEcpm), String.valueOf(ago)})) {
                if (cursor.moveToNext()) {
                    total = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            // on error, return what was read so far
        }
        return total;
    }

    // start and end of the current day in milliseconds, as strings
    private String[] todayRange() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());
        // Same calendar day, so the end bound is inclusive up to the last millisecond before
        // midnight.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    public static AdFrequencyManager getInstance() {
        return instance;
    }

    /**
     * Stored as kind 1, which selects the click-type checks in checkAndShow.
     */
    public void recordSimpleAd(String key, int scene, String reasonText) {
        recordAd(1, key, scene, null, reasonText);
    }

    /**
     * Stored as kind 0, which selects the ecpm check in checkAndShow.
     */
    public void recordAdWithReason(String key, int scene, String adVersion, String reasonText) {
        recordAd(0, key, scene, adVersion, reasonText);
    }

    /**
     * Sends a JSON object with the message, key, kind, scene and adVersion; a failing put is
     * ignored, so whatever fields were added are still sent. The request passes null for its last
     * two arguments.
     */
    public void reportError(int kind, String key, int scene, String adVersion, String errorMsg) {
        JSONObject ext = new JSONObject();
        try {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), kind);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adVersion);
        } catch (Exception e) {
        }
        ApiClient.getInstance().request(StringDecoder.decode(new byte[]{}, new byte[]{}), ext, null, null);
    }

    /**
     * Uses the database from open directly on the caller's thread. The resource is opened inside
     * the try, so an exception there, including a null database, gives 0.
     */
    public long countClicksInRange(String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(clickRangeQuery, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            // on error, return what was read so far
        }
        return count;
    }

    /**
     * Same pattern as countClicksInRange, using impressionRangeQuery.
     */
    public long countImpressionsInRange(String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(impressionRangeQuery, new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Static bridge that the executor's Runnable uses to call the private checkAndShow.
     */
    public static void checkAndShowAt(AdFrequencyManager instance, SQLiteDatabase database1, int i, String stringExtra) {
        instance.checkAndShow(database1, i, stringExtra);
    }

    /**
     * Returns the field as it is, so it is null before open.
     */
    public static SQLiteDatabase getDatabase(AdFrequencyManager instance) {
        return instance.database;
    }
    /**
     * Empty body; calling this or the three methods below has no effect.
     */
    public static void pad(long l1, int i1, long l2, long l3) {
    }
    public static void padString(String s) {
    }
    public static void padFloat(boolean b1, String s2, float v) {
    }
    public static void padDouble(boolean b1, double v) {
    }
}
