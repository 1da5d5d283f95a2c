// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

/** Estimates the bandwidth available for loading. */
public interface BandwidthMeter {

    /** The estimate in bits per second, or -1 when there is none yet. */
    long getBitrateEstimate();

    /** Told about each bandwidth sample. */
    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }
}
