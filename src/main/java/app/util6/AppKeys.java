/*
 * Groups string keys as interface constants nested by area: a web font scale key, a token key in
 * UmengKeys, three preference keys and two pull-up keys. Each value is a literal string, and no
 * two of them are equal.
 */
package app.util6;

public interface AppKeys {
    String WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";

    interface UmengKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }

    interface PreferenceKeys {
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullupKeys {
        String APP_PULLUP_KEY = "app_pullup";
        String APP_PULLUP_NAME_KEY = "appPullup";
    }
}
