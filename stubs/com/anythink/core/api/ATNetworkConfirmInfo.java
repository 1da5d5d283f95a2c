// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.core.api;

/** Network details passed along with a download confirmation. */
public class ATNetworkConfirmInfo {
}
