package com.snail.antifake.jni;

import android.content.Context;

/**
 * Stand-in for the emulator-detection library (its native part can't be had). Without it no
 * emulator can be detected, so the check answers false.
 */
public class EmulatorDetectUtil {

    public static boolean ۆ(Context context) {
        return false;
    }
}
