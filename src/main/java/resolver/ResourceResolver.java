package resolver;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.File;

/**
 * Icons of ad tags by their address: kept in memory once decoded; an address that is a local file
 * is decoded on first use. Nothing is fetched from the network, so an unknown address gives null.
 */
public class ResourceResolver {

    private static final ResourceResolver INSTANCE = new ResourceResolver();

    private final LruCache<String, Bitmap> cache = new LruCache<>(32);

    public static ResourceResolver getInstance() {
        return INSTANCE;
    }

    public Bitmap resolve(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        Bitmap bitmap = cache.get(address);
        if (bitmap == null && new File(address).isFile()) {
            bitmap = BitmapFactory.decodeFile(address);
            if (bitmap != null) {
                cache.put(address, bitmap);
            }
        }
        return bitmap;
    }
}
