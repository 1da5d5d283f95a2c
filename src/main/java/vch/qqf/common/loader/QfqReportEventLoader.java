package vch.qqf.common.loader;

/**
 * Receives the report events of QfqReportEvent; the app supplies the implementation.
 */
public interface QfqReportEventLoader {

    void reportEvent(String key, String action, String actionName, String schemaUrl);

    void reportEvent(String eventName, String key, String action, String actionName, String params);
}
