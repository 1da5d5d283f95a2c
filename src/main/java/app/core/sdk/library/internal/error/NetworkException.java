/*
 * Base of the network error hierarchy: every constructor fixes the final networkResponse, either
 * to the given response or to null, while a separate timing value can be attached after
 * construction through its setter. Subclasses only choose which of these constructors to reach.
 */
package app.core.sdk.library.internal.error;

import app.network.NetworkResponse;

public class NetworkException extends Exception{
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 until setNetworkTimeMs is called, since no constructor assigns it.
     */
    private long networkTimeMs;

    /**
     * Calls Exception() implicitly, so both the message and the cause stay null.
     */
    public NetworkException(){
        textFor("", -1273166433748993135L);
        networkResponse=null;
    }

    public long getNetworkTimeMs(){
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long time){
        this.networkTimeMs=time;
    }

    /**
     * No null check is made, so passing null gives the same state as the no-argument form, apart
     * from the message.
     */
    public NetworkException(NetworkResponse networkResponse){
        this.networkResponse=networkResponse;
        textFor("", 8336976049144542294L);
    }

    public NetworkException(String message){
        super(message);
        this.networkResponse=null;
        textFor("", -2373507423982762962L);
    }

    /**
     * Keeps both the message and the cause, but attaches no response.
     */
    public NetworkException(String message, Throwable cause){
        super(message, cause);
        this.networkResponse=null;
        checkFlag(7684305434598901912L, true);
    }

    public NetworkException(Throwable cause){
        super(cause);
        this.networkResponse=null;
        scoreValue(0.8293882354086898d, false, 3314253935469532526L, 0.6775577194205765d);
    }

    public static float scoreValue(double min, boolean enabled, long seed, double weight){
        return 0.8823835f;
    }

    public static boolean checkFlag(long id, boolean active){
        return false;
    }

    public static String textFor(String label, long index){
        return "";
    }
}
