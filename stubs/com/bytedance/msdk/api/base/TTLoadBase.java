// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/** Base of the loadable ad objects. */
public abstract class TTLoadBase {
    /** Best bid among the loaded ads; none are loaded here. */
    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }
}
