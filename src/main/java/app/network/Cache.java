package app.network;

import java.util.Map;

/**
 * Store of earlier replies that the CacheDispatcher reads before a request goes to the network.
 */
public interface Cache {

    /** Called once on the dispatcher's thread before the first lookup. */
    void initialize();

    /** The entry under the key, or null when none is stored. */
    Entry get(String key);

    /** One stored reply with its headers and its expiry times. */
    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
        /** Time (ms) after which the entry may no longer be used. */
        public long ttl;
        /** Time (ms) after which the entry is still used but fetched again. */
        public long softTtl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
