package com.vimedia.core.kinetic.common.param;

import android.os.SystemClock;

/**
 * Stand-in for the ad SDK's parameter utilities: the real elapsed time since boot.
 */
public class Utils {
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
