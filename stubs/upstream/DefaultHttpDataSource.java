// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.u5;

import media.datasource.DataSource;

/** HTTP data source: the stand-in opens nothing (length 0) and reads end of input. */
public class DefaultHttpDataSource implements u5 {

    public DefaultHttpDataSource(String userAgent, Object contentTypePredicate,
            TransferListener<? super DataSource> listener, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, u5.u842_2 requestProperties) {
    }

    @Override
    public long open(DataSpec dataSpec) {
        return 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return -1;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
