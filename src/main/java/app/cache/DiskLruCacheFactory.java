/*
 * Builds a disk LRU cache for the image loading library in a directory that is resolved only when
 * the cache is built. Each constructor reduces its arguments to a CacheDirectoryGetter plus a size
 * limit in bytes. build() asks the getter for the directory, makes sure it exists as a directory,
 * and passes it to DiskLruCacheWrapper.create. It returns null instead of a cache when the getter
 * yields null or the directory cannot be made.
 */
package app.cache;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public class DiskLruCacheFactory implements DiskCache.Factory {
    private final CacheDirectoryGetter cacheDirectoryGetter;
    private final long diskCacheSize;

    /**
     * 能够设置确切的磁盘缓存路径
     * ( 缓存路径 + 磁盘缓存名称)
     */
    public DiskLruCacheFactory(final String cacheDirectoryPath, String diskCacheName, long diskCacheSize) {
        // The path is joined inside the getter, so the File is created each time build() runs, not
        // when the factory is constructed.
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(cacheDirectoryPath, diskCacheName);
            }
        }, diskCacheSize);
    }

    /**
     * 能够设置确切的磁盘缓存目录
     */
    public DiskLruCacheFactory(final String diskCacheFolder, long diskCacheSize) {
        this(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolder);
            }
        }, diskCacheSize);
    }

    /**
     * 使用给定的缓存目录获取器和缓存大小
     *
     * @param cacheDirectoryGetter 缓存目录的获取器
     * @param diskCacheSize        磁盘缓存的大小
     */
    public DiskLruCacheFactory(CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }

    @Override
    public DiskCache build() {
        File cacheDirectory = cacheDirectoryGetter.getCacheDirectory();

        if (cacheDirectory == null) {
            return null;
        }

        // mkdirs returns false when the directory already exists, so a false result counts as
        // failure only if the path is missing or is not a directory. For example, an existing
        // cache folder passes, but a plain file with that name gives null.
        if (!cacheDirectory.mkdirs() && (!cacheDirectory.exists() || !cacheDirectory.isDirectory())) {
            return null;
        }

        return DiskLruCacheWrapper.create(cacheDirectory, diskCacheSize);
    }

    /**
     * 获取磁盘缓存目录的接口
     */
    public interface CacheDirectoryGetter {
        File getCacheDirectory();
    }
}
