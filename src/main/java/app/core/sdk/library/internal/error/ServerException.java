/*
 * Groups server-side failures, with AuthException as a subclass, and passes responses through to
 * NetworkException unchanged.
 */
package app.core.sdk.library.internal.error;

import app.network.NetworkResponse;

public class ServerException extends NetworkException{
    public ServerException(){
        super();
    }

    /**
     * Keeps the response in networkResponse so that handlers can inspect what the server returned;
     * the readRatio result is discarded.
     */
    public ServerException(NetworkResponse networkResponse){
        super(networkResponse);
        readRatio(-3945073313914678312L);
    }

    public static int scoreOf(int code){
        return -1343209556;
    }

    public static float readRatio(long value){
        return 0.53896654f;
    }

    public static int combineCodes(String label1, String label2, int index, float offset){
        return -22208016;
    }

    public static float weightScale(float weight, long seed){
        return 0.9979994f;
    }

    public static boolean isReady(double offset, long min){
        return false;
    }
}
