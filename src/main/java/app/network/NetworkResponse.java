/*
 * Holds the result of one HTTP exchange: status code, body bytes, whether it was not modified,
 * network time, and the headers in two forms. The headers come as a map and as a list of
 * DisplayUtil pairs. Each public constructor takes one header form and derives the other, then
 * delegates to the private constructor, which stores both.
 */
package app.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<DisplayUtil> allHeaders;
    public final boolean notModified;

    public final long networkTimeMs;

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        // convertHeaders returns null for a null map and an empty list for an empty map. Otherwise
        // it returns one pair per entry, in the map's iteration order.
        this(statusCode, data, headers, convertHeaders(headers), notModified, networkTimeMs);
    }

    private static List<DisplayUtil> convertHeaders(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }

        if (headers.isEmpty()) {
            return Collections.emptyList();
        }

        List<DisplayUtil> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            allHeaders.add(new DisplayUtil(header.getKey(), header.getValue()));
        }

        return allHeaders;
    }

    private static Map<String, String> toHeaderMap(List<DisplayUtil> allHeaders) {
        if (allHeaders == null) {
            return null;
        }

        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }

        // Keys compare without case, and a later pair with the same name replaces the earlier
        // value. Example: "Set-Cookie: a" then "set-cookie: b" leaves one entry, keyed
        // "Set-Cookie", with value "b".
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for (DisplayUtil pair : allHeaders) {
            headers.put(pair.getKey(), pair.getValue());
        }

        return headers;
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<DisplayUtil> allHeaders) {
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0L);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // Defaults to status 200, not modified false and a network time of 0.
        this(200, data, headers, false, 0);
    }

    public NetworkResponse(byte[] data) {
        // An empty header list makes toHeaderMap return an empty map, so neither header field is
        // null here.
        this(200, data, false, 0, Collections.<DisplayUtil>emptyList());
    }

    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<DisplayUtil> allHeaders, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            // The list is wrapped, not copied: callers cannot modify it through this field, but
            // changes to the passed list still show through. The body array and the header map are
            // stored as given.
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * Returns a fixed constant.
     */
    public static int traceMarker() {
        return 1217239401;
    }
}
