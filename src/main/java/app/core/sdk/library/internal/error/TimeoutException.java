/*
 * A timeout failure that has only the implicit no-argument constructor, so networkResponse is
 * always null.
 */
package app.core.sdk.library.internal.error;

public class TimeoutException extends NetworkException{
    public static long mixLong(float weight, double factor){
        return 389050392202716235L;
    }
}
