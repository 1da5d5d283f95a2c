/*
 * getVideoTag returns a fixed string for any inputs, and getClassName names the interface.
 */
package sdk.api;

public final class VideoAdModuleKt {


    public static String getVideoTag(String addr,boolean tag){
        return "gsbmbe";
    }

    public static String getClassName(VideoAdModule receiver) {
        return VideoAdModule.class.getName();
    }
}
