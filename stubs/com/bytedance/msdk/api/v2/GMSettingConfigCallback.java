// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.v2;

/** Told when the mediation config has been loaded. */
public interface GMSettingConfigCallback {
    void configLoad();
}
