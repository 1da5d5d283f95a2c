/*
 * Subclasses the AndroidX FileProvider, adding an empty touch and a getValue that returns a fixed
 * string.
 */
package sdk.base.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static void touch(long l, double d) {
    }

    public static String getValue() {
        return "idugoovm";
    }
}
