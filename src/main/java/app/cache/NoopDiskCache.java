package app.cache;

import java.io.File;

import app.key.CacheKey;

/**
 * A cache that does not store any values on disk.
 */
public class NoopDiskCache implements DiskCache {

    /**
     * Always null, so every lookup is a miss.
     */
    @Override
    public File get(CacheKey key) {
        // Do nothing
        return null;
    }

    @Override
    public void put(CacheKey key, Writer writer) {
        // Do nothing
    }

    @Override
    public void delete(CacheKey key) {
        // Do nothing
    }

    @Override
    public void clear() {
        // Do nothing
    }

    /**
     * Each build() returns a new instance.
     */
    public static final class NoopDiskCacheFactory implements Factory {

        @Override
        public DiskCache build() {
            return new NoopDiskCache();
        }
    }
}
