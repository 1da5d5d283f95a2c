/*
 * Represents an authentication failure as a kind of ServerException, so handlers catching
 * ServerException or NetworkException also catch it. The response constructor passes the
 * NetworkResponse upward, where it stays readable through the public networkResponse field.
 */
package app.core.sdk.library.internal.error;

import app.network.NetworkResponse;

public class AuthException extends ServerException{
    public AuthException(){
        super();
        // The result of codeFromInts is discarded; this form leaves networkResponse null, as set
        // by NetworkException().
        codeFromInts(182081790, 0.6410766f, -979917200, 0.81892776f);
    }

    public AuthException(NetworkResponse networkResponse){
        super(networkResponse);
    }

    public static long codeFromInts(int primary, float min, int max, float weight){
        return 169013888061873858L;
    }

    public static boolean checkState(long id, boolean flag1, boolean flag2, int score){
        return false;
    }

    public static long hashLabel(String value){
        return 4437111875155245334L;
    }

    public static String formatLabel(String label, long score, float min){
        return "";
    }
}
