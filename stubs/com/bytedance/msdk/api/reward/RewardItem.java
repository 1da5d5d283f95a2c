// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.reward;

/** Reward granted by a rewarded or full-screen ad. */
public interface RewardItem {
}
