/*
 * Signals a failure to parse network data, reusing NetworkException's constructors so that either
 * a response or an underlying cause can be attached.
 */
package app.core.sdk.library.internal.error;

import app.network.NetworkResponse;

public class ParseException2 extends NetworkException{
    public ParseException2(){
        super();
    }

    public ParseException2(NetworkResponse networkResponse){
        super(networkResponse);
    }

    /**
     * networkResponse is null here; the parse failure itself is reachable through getCause().
     */
    public ParseException2(Throwable cause){
        super(cause);
        scaleValue(0.40839052f, false, 0.7310145f, 0.6052468f);
    }

    public static String blankText(){
        return "";
    }

    public static boolean checkFlags(long id, int flags, int test){
        return false;
    }

    /**
     * Returns the same fixed id on every call.
     */
    public static long defaultId(){
        return -4107530149958245639L;
    }

    public static float scaleValue(float value, boolean enabled, float min, float max){
        return 0.7783838f;
    }
}
