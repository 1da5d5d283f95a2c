/*
 * Reads, adds and deletes device calendar events through the CalendarContract provider. hasEvent,
 * addEvent and deleteEventsByLocation first call getOrCreateCalendarId. That call uses the first
 * calendar the provider lists and inserts one as a sync adapter only when there is none, so even a
 * check can create a calendar. These three methods match events on the default time zone ID
 * together with other column values, and addEvent skips the insert when an identical event exists.
 * The provider calls need the permissions hasCalendarPermission reports; no other method here
 * checks them.
 */
package app.util3;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {
    /**
     * These values are written only into the calendar that createCalendar inserts; queryCalendarId
     * never looks a calendar up by them.
     */
    private static final String CALENDAR_NAME = "your"; // 日历名称
    private static final String ACCOUNT_NAME = "YourName"; // 日历显示名称
    private static final String ACCOUNT_TYPE = "com.android.your"; // 同步账户类型
    private static final String ACCOUNT_EMAIL = "your@your.com"; // 同步账户名称及所有者账户

    // 检查指定时间范围内是否已存在指定位置的事件
    public static boolean hasEvent(Context context,
                                         long startMillis,
                                         long endMillis,
                                         String location) {
        // Matches events that start at or after startMillis and end at or before endMillis with
        // exactly this location. For example, the window 1,000 to 5,000 matches an event from
        // 2,000 to 4,000 but not one from 2,000 to 6,000.
        if (context == null) {
            return false;
        }

        // 检查日历是否存在
        int calendarId = getOrCreateCalendarId(context);
        // calendarId only gates the query; the selection does not filter on it, so an event in any
        // calendar can match.
        if (calendarId < 0) {
            return false;
        }

        // 查询指定时间范围内指定位置的事件
        String selection = "(" + CalendarContract.Events.DTSTART + " >= ?) AND (" + 
                          CalendarContract.Events.DTEND + " <= ?) AND (" +
                          CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                          CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        
        String[] selectionArgs = new String[]{
            String.valueOf(startMillis),
            String.valueOf(endMillis),
            location,
            TimeZone.getDefault().getID()
        };

        return queryEventExists(context, selection, selectionArgs);
    }

    // 获取或创建日历的ID
    private static int getOrCreateCalendarId(Context context) {
        // 先查询日历ID
        int calendarId = queryCalendarId(context);
        // Any calendar counts here, so creation happens only on a device that lists no calendar at
        // all.
        if (calendarId >= 0) {
            return calendarId;
        }
        
        // 如果不存在，创建日历
        long newCalendarId = createCalendar(context);
        // The id from createCalendar serves only as a success flag; the id returned comes from
        // querying again.
        if (newCalendarId >= 0L) {
            // 创建成功后再次查询ID
            calendarId = queryCalendarId(context);
        }
        return calendarId;
    }

    // 删除指定位置的所有事件
    public static boolean deleteEventsByLocation(Context context, String location) {
        if (context == null) {
            return false;
        }

        // 检查日历是否存在
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        // Restricted to calendarId, so only matching events in that calendar are deleted.
        String selection = "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                          CalendarContract.Events.EVENT_TIMEZONE + " = ?) AND (" +
                          CalendarContract.Events.CALENDAR_ID + " = ?)";
        
        String[] selectionArgs = new String[]{
            location,
            TimeZone.getDefault().getID(),
            String.valueOf(calendarId)
        };

        ContentResolver contentResolver = context.getContentResolver();
        // A null cursor is accepted by try-with-resources, but moveToNext then throws, which the
        // catch turns into false.
        try (android.database.Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null)) {
            
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                Uri uri = CalendarContract.Events.CONTENT_URI;
                String deleteSelection = "(" + CalendarContract.Events._ID + " = ?)";
                String[] deleteArgs = new String[]{eventId};
                // Each matching event is deleted by its own _ID, then reminders with that EVENT_ID
                // are deleted using the same argument array.
                contentResolver.delete(uri, deleteSelection, deleteArgs);
                // Delete associated reminders
                Uri reminderUri = CalendarContract.Reminders.CONTENT_URI;
                String reminderSelection = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
                contentResolver.delete(reminderUri, reminderSelection, deleteArgs);
            }
            // True even when no event matched; it reports that the pass finished, not that
            // anything was deleted.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 查询日历是否已存在并返回其ID
    private static int queryCalendarId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        
        String selection = null;
        String[] selectionArgs = null;
        // No selection, so every calendar the provider exposes comes back; the first row's _ID is
        // returned as an int, in whatever order the provider gives.
        android.database.Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        
        try {
            if (cursor == null) {
                return -1;
            }
            
            int count = cursor.getCount();
            if (count > 0) {
                // 获取第一个日历的ID
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 检查是否存在满足特定选择条件的日历事件
    public static boolean queryEventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = CalendarContract.Events.CONTENT_URI;
        
        android.database.Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        
        // True when the query returns at least one row; a null cursor counts as no match, and the
        // cursor is closed on both paths.
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Inserts with CALLER_IS_SYNCADAPTER and the account name and type on the URI, which the
     * provider requires for sync-adapter writes such as the owner access level. Returns the new
     * row id, or -1 when insert gives null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        contentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        contentValues.put(CalendarContract.Calendars.VISIBLE, 1);
        contentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        contentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL); // 添加所有者帐户
        contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0); // 组织者不可响应
        
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            .build();
            
        uri = context.getContentResolver().insert(uri, contentValues);
        return uri == null ? -1L : ContentUris.parseId(uri);
    }





    /**
     * Returns true both after inserting an event with its reminder and when an identical event
     * already exists; title and desp must be non-empty, while location is stored as given.
     */
    public static boolean addEvent(Context context, String title, String desp, long startmillis, long endmillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desp)) {
            return false;
        }

        // 检查日历是否存在
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();
        
        // 未指定时间时使用默认值
        if (startmillis == 0L) {
            // A zero start means now; a zero end means start plus 3,540,000 ms, e.g. a start of
            // 10,000,000 gives an end of 13,540,000.
            startmillis = Calendar.getInstance().getTimeInMillis();
        }
        if (endmillis == 0L) {
            endmillis = startmillis + 3540000L; //+59分钟
        }

        // 检查是否存在重复的事件
        String selection = "(" + CalendarContract.Events.DTSTART + " = ?) AND " +
                              "(" + CalendarContract.Events.DTEND + " = ?) AND " +
                              "(" + CalendarContract.Events.TITLE + " = ?) AND " +
                              "(" + CalendarContract.Events.DESCRIPTION + " = ?) AND " +
                              "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND " +
                              "(" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

        String[] selectionArgs = new String[]{
            String.valueOf(startmillis),
            String.valueOf(endmillis),
            title,
            desp,
            location,
            timeZone.getID()
        };

        // 如果已经存在重复的事件，不进行插入
        if (queryEventExists(context, selection, selectionArgs)) {
            // The duplicate check compares all six values exactly and is not limited to
            // calendarId, so an identical event in another calendar also prevents the insert.
            return true;
        }

        // 提前声明id变量
        long id = 0;

        try {
            // 创建事件
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, startmillis);
            event.put(CalendarContract.Events.DTEND, endmillis);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, desp);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            Uri eventUri = context.getContentResolver().insert(
                    CalendarContract.Events.CONTENT_URI,
                    event);

            // A null eventUri makes parseId throw, which the catch reports as false.
            id = ContentUris.parseId(eventUri);
            
            if (id == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // 添加提醒
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // 0 minutes fires the alert at the event's start time.
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri reminderUri = context.getContentResolver().insert(
                    CalendarContract.Reminders.CONTENT_URI,
                    values
            );
            
            // A failed reminder insert returns false but leaves the event in place, so a repeat
            // call finds it as a duplicate and returns true without adding the reminder.
            if (reminderUri == null) {
                return false;
            }

            long reminderId = ContentUris.parseId(reminderUri);
            if (reminderId == 0) {
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 检查权限
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }

        // 检查写入日历权限
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        // 检查读取日历权限
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }
}
