/*
 * Process-wide singleton whose synchronized init creates the image cache under the app's cache
 * directory once; later calls do nothing, and cache stays null until init has run.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class ImageCacheManager {
    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    public boolean initFlag;
    public ImageCache cache;

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (!initFlag) {
            cache = new ImageCache(new File(context.getCacheDir(), "rich_ox_images"));
            initFlag = true;
        }
    }
}
