package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * 内存缓存.
 */
public interface MemoryCache {
	/**
	 * 获取当前缓存大小
	 */
	long getCurrentSize();

	/**
	 * 获取缓存的最大大小
	 * @return 缓存大小（以字节为单位）
	 */
	long getMaxSize();

	/**
	 * 调整内存缓存的大小。
	 *
	 * @param sizeMultiplier 较大的倍数
	 */
	void setSizeMultiplier(float sizeMultiplier);

	/**
	 * 在缓存某个区域会以一种是合适的方式做出响应：
	 *
	 * A {@link ComponentCallbacks2#TRIM_MEMORY_BACKGROUND} can be ignored / handled with a lower priority
	 * A {@link ComponentCallbacks2#TRIM_MEMORY_UI_HIDDEN} can clear your UI cache
	 * A {@link ComponentCallbacks2#TRIM_MEMORY_RUNNING_LOW} should clear cached Resources in use
	 * A {@link ComponentCallbacks2#TRIM_MEMORY_RUNNING_CRITICAL} should shutdown as much as possible
	 *
	 *
	 * @param level See {@link ComponentCallbacks2}
	 */
	void trimMemory(int level);

	/**
	 * 从缓存中删除所有内容
	 */
	void clearMemory();

	/**
	 * 将给定的{@link Resource}添加到缓存中。
	 *
	 * @param key 资源的缓存键
	 * @param resource 试图缓存的资源
	 * @return 之前映射到该键{@link Resource}
	 * 如果没有这样的映射，则为null
	 */
	@Nullable
	Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

	/**
	 * 从缓存中移除等于给定键的{@link Resource}，并且如果没有对应给定键的{@link Resource}
	 * 存在，则什么也不做。
	 *
	 * @param key 用于查找正确{@link Resource}的key
	 * @return 被移除的{@link Resource}或者是null
	 */
	@Nullable
	Resource<?> remove(@NonNull Key key);

	/**
	 * 设置{@link ResourceRemovedListener}，可以用来监听缓存中的资源移除
	 *
	 * @param listener 资源移除监听者
	 */
	void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

	/**
	 * 一个侦听器，它监听从内存缓存中删除的资源
	 */
	interface ResourceRemovedListener {
		/**
		 * Receives the resource taken out of the memory cache; the argument is declared non-null.
		 */
		void onResourceRemoved(@NonNull Resource<?> removed);
	}
}
