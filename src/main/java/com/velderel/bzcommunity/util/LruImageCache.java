/*
 * In-memory bitmap cache for Volley's ImageLoader, keyed by URL and held in one lazily created
 * instance. Entries are weighed in bytes, and the least recently used ones are evicted once the
 * total passes an eighth of the heap limit.
 */
package com.velderel.bzcommunity.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

// Volley ImageLoader 的内存缓存，占最大内存的 1/8
public class LruImageCache implements ImageLoader.ImageCache {

    private static LruImageCache instance;
    private final LruCache<String, Bitmap> cache;

    private LruImageCache() {
        // For example, a maxMemory of 256 MB gives a cap of 32 MB.
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Sizes must be in bytes, the same unit as the cap, for the limit to hold.
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * Synchronized so that two threads cannot each create a cache.
     */
    public static synchronized LruImageCache instance() {
        if (instance == null) {
            instance = new LruImageCache();
        }
        return instance;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
