package app.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 磁盘缓存工厂实现类：优先使用已存在的内部缓存目录({@link Context#getCacheDir()})；
 * 否则使用可写的外部缓存目录({@link Context#getExternalCacheDir()})，都不可用时回退到内部缓存目录。
 */
public final class ImageDiskCacheFactory extends DiskLruCacheFactory {

	/**
	 * 使用默认的缓存目录名称和默认的缓存最大值 (250MB). <br>
	 * 缓存目录名称默认为 image_manager_disk_cache.
	 * 
	 * @see #ImageDiskCacheFactory(Context, String, long).
	 */
	public ImageDiskCacheFactory(Context context) {
		// 262144000 bytes is 250 × 1024 × 1024, the 250MB named above.
		this(context, "image_manager_disk_cache", 262144000L);
	}

	/**
	 * 使用默认的缓存目录名称; 指定缓存的最大值. <br>
	 * 缓存目录名称默认为 image_manager_disk_cache.
	 * 
	 * @see #ImageDiskCacheFactory(Context, String, long).
	 * @param diskCacheSize
	 *            缓存的最大值
	 */
	public ImageDiskCacheFactory(Context context, long diskCacheSize) {
		this(context, "image_manager_disk_cache", diskCacheSize);
	}

	/**
	 * 指定缓存的最大值，指定缓存目录名称. <br>
	 * <code>diskCacheName</code> 为 null 时直接使用缓存根目录.
	 *
	 * @param context
	 *            应用上下文
	 * @param diskCacheName
	 *            {@link File} 缓存目录名称.
	 * @param diskCacheSize
	 *            缓存的最大值
	 */
	public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
		// The getter runs each time the directory is requested, so the choice below can differ
		// from one build to the next.
		super(new CacheDirectoryGetter() {

			@Nullable
			private File getInternalCacheDirectory() {
				File cacheDirectory = context.getCacheDir();
				if (cacheDirectory == null) {
					return null;
				}
				if (diskCacheName != null) {
					return new File(cacheDirectory, diskCacheName);
				}
				return cacheDirectory;
			}

			@Override
			public File getCacheDirectory() {
				File internalCacheDirectory = getInternalCacheDirectory();
				// The internal directory wins only if it already exists; on first use, a writable
				// external directory is taken instead.
				if (internalCacheDirectory != null && internalCacheDirectory.exists()) {
					return internalCacheDirectory;
				}

				File cacheDirectory = context.getExternalCacheDir();
				// Only the external root is checked for writability, not the named subdirectory
				// under it.
				if (cacheDirectory != null && cacheDirectory.canWrite()) {
					if (diskCacheName != null) {
						return new File(cacheDirectory, diskCacheName);
					}
					return cacheDirectory;
				}
				// This is null only when getCacheDir() returned null; the factory then builds no
				// cache.
				return internalCacheDirectory;
			}
		}, diskCacheSize);
	}
}
