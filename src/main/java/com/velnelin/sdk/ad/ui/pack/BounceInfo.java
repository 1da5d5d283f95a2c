package com.velnelin.sdk.ad.ui.pack;

import java.io.Serializable;

public class BounceInfo implements Serializable {

    public int delay;

    public static int defaultCode() {
        return 1618172419;
    }

    public static String emptyDescription(float period, boolean firstRun, double lastPauseTick, long now) {
        return "";
    }

    public static double defaultWeight(int curIndex, boolean hostIsSystem) {
        return 0.7489244041547348;
    }

    public static void ignoreTick(int i, long systime) {

    }

}
