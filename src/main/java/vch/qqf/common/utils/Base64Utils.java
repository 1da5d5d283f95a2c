package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 decoding with android.util.Base64.
 */
public class Base64Utils {

    public static byte[] decode(String str) {
        if (str == null) {
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
