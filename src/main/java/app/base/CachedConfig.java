package app.base;

import android.app.Application;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import sdk.api.ServiceManager;

/**
 * Base of the configs that keep their last server answer as a JSON file in the app's files
 * directory, one file per name.
 */
public class CachedConfig {

    private static File cacheFile(String name) {
        Application app = ServiceManager.getInstance().getApplication();
        return app == null ? null : new File(app.getFilesDir(), name);
    }

    /** The cached JSON under this name, or null when there is none or it does not parse. */
    protected JSONObject readCache(String name) {
        File file = cacheFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    protected void writeCache(String name, JSONObject json) {
        File file = cacheFile(name);
        if (file == null || json == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }
}
