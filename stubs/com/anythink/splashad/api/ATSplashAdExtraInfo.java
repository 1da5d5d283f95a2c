// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.splashad.api;

/** Details passed along when a splash ad is dismissed. */
public class ATSplashAdExtraInfo {
}
