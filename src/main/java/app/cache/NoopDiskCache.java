package app.cache;

import java.io.File;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * A cache that does not store any values on disk.
 */
public class NoopDiskCache implements DiskCache {

    /**
     * Always null, so every lookup is a miss.
     */
    @Override
    public File get(Key key) {
        // Do nothing
        return null;
    }

    @Override
    public void put(Key key, Writer writer) {
        // Do nothing
    }

    @Override
    public void delete(Key key) {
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
