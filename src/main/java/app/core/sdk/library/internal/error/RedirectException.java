/*
 * A client-side error for redirects that adds no state of its own and inherits networkResponse and
 * timing from NetworkException.
 */
package app.core.sdk.library.internal.error;

public class RedirectException extends ClientException {
    /**
     * Implicitly calls ClientException(), so neither a response nor a cause is attached.
     */
    public RedirectException(){
        labelFor(-1977521580);
    }

    public RedirectException(Throwable cause){
        super(cause);
        retryCount();
    }

    public static double ratioValue(){
        return 0.9342513360557144d;
    }

    public static int retryCount(){
        return -795147834;
    }

    public static String labelFor(int count){
        return "";
    }

    public static int statusCode(){
        return -333311299;
    }

    public static boolean isValid(){
        return true;
    }
}
