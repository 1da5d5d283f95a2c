// Plain stand-in for the vivo ad SDK's bundled player (not served by any registry; plays and loads nothing).
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

import media.datasource.DataSource;

/** An HTTP data source of the player. */
public interface u5 extends DataSource {
    /** Error raised by an HTTP data source. */
    class d extends IOException {
    }

    /** Request headers applied to the requests of a data source. */
    final class u842_2 {
    }

    /** Base of the factories that make HTTP data sources. */
    abstract class u6c6 implements DataSource.DataSourceFactory {
        /** Makes a data source using the given request headers. */
        protected abstract u5 ༀ(u842_2 requestProperties);

        @Override
        public u5 createDataSource() {
            return ༀ(new u842_2());
        }
    }
}
