/*
 * Estimates bitrate from transfer callbacks. Each finished transfer becomes a bits-per-second
 * sample, weighted by the square root of its byte count, in a window whose total weight is capped.
 * The estimate is the weighted median of that window. The callbacks and the getter are all
 * synchronized, so they share state under the instance lock. onTransferStart must precede each
 * onTransferEnd, and overlapping transfers share one timing window and one byte counter. Samples
 * may go to an optional listener.
 */
package media.datasource;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;

import upstream.Assertions;
import upstream.BandwidthMeter;
import upstream.DataSpec;
import upstream.EventTask;
import upstream.SlidingPercentile;
import upstream.TransferListener;

public final class SlidingPercentileBandwidthMeter implements BandwidthMeter,  TransferListener<Object> {

    public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

    public static final int BYTES_TRANSFERRED_THRESHOLD = 512 * 1024;

    public static final int DEFAULT_ELAPSED_MILLIS_THRESHOLD = 2000;

    public final Handler eventHandler;
    public final BandwidthMeter.EventListener eventListener;
    public final SlidingPercentile slidingPercentile;

    public int streamCount;
    /**
     * Start of the current window. It is set when the first stream starts and again whenever a
     * stream ends while others remain open.
     */
    public long sampleStartTimeMs;
    /**
     * Running totals over all windows, checked against the byte and time thresholds.
     */
    public long sampleBytesTransferred;
    public long sampleElapsedTimeMs;
    public long bytesTransferred;
    public long bitrateEstimate;

    public SlidingPercentileBandwidthMeter() {
        this(null, null);
    }

    public SlidingPercentileBandwidthMeter(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        this(eventHandler, eventListener, DEFAULT_SLIDING_WINDOW_MAX_WEIGHT);
    }

    public SlidingPercentileBandwidthMeter(Handler eventHandler, BandwidthMeter.EventListener eventListener, int maxWeight) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.slidingPercentile = new SlidingPercentile(maxWeight);
        bitrateEstimate = -1L;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        if (streamCount == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
        streamCount++;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytes) {
        bytesTransferred += bytes;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        Assertions.checkArgument(streamCount > 0);
        long nowMs = SystemClock.elapsedRealtime();
        // This local shadows the field of the same name: it holds this window's duration, while
        // the field adds up all windows.
        int sampleElapsedTimeMs = (int) (nowMs - sampleStartTimeMs);
        this.sampleElapsedTimeMs += sampleElapsedTimeMs;
        sampleBytesTransferred += bytesTransferred;
        // A window of zero milliseconds adds no sample but still reaches the notification below.
        if (sampleElapsedTimeMs > 0) {
            // The long division happens before the conversion to float, so the result truncates.
            // For example, 250,000 bytes in 500 ms gives 4,000,000 bits per second with weight
            // 500.
            float bitsPerSecond = 8000L * bytesTransferred / sampleElapsedTimeMs;
            int weight = (int) Math.sqrt(bytesTransferred);
            // Samples are kept ordered by index while adding, so the oldest ones sit at the front.
            if (slidingPercentile.currentSortOrder != 1) {
                Collections.sort(slidingPercentile.samples, SlidingPercentile.INDEX_COMPARATOR);
                slidingPercentile.currentSortOrder = 1;
            }
            SlidingPercentile.Sample newSample;
            if (slidingPercentile.recycledSampleCount > 0) {
                // Reuses a Sample removed earlier instead of allocating one. At most five are kept
                // for reuse.
                newSample = slidingPercentile.recycledSamples[--slidingPercentile.recycledSampleCount];
            } else {
                newSample = new SlidingPercentile.Sample();
            }
            newSample.index = slidingPercentile.nextSampleIndex++;
            newSample.weight = weight;
            newSample.value = bitsPerSecond;
            slidingPercentile.samples.add(newSample);
            slidingPercentile.totalWeight += weight;
            // Drop or shrink the oldest samples until the total weight fits the maximum.
            while (slidingPercentile.totalWeight > slidingPercentile.maxWeight) {
                int excessWeight = slidingPercentile.totalWeight - slidingPercentile.maxWeight;
                SlidingPercentile.Sample oldestSample = slidingPercentile.samples.get(0);
                // With a maximum of 2000 and a total of 2300, the excess is 300. An oldest weight
                // of 200 is removed and the loop repeats with an excess of 100. An oldest weight
                // of 500 would instead shrink to 200.
                if (oldestSample.weight <= excessWeight) {
                    slidingPercentile.totalWeight -= oldestSample.weight;
                    slidingPercentile.samples.remove(0);
                    if (slidingPercentile.recycledSampleCount < 5) {
                        slidingPercentile.recycledSamples[slidingPercentile.recycledSampleCount++] = oldestSample;
                    }
                } else {
                    oldestSample.weight -= excessWeight;
                    slidingPercentile.totalWeight -= excessWeight;
                }
            }
            // The estimate stays -1 until 2000 ms or 524,288 bytes have been measured in total.
            // Both totals only grow, so after that every new sample updates it.
            if (this.sampleElapsedTimeMs >= DEFAULT_ELAPSED_MILLIS_THRESHOLD
                    || sampleBytesTransferred >= BYTES_TRANSFERRED_THRESHOLD) {
                // Median of the samples, ordered by value and weighted.
                if (slidingPercentile.currentSortOrder != 0) {
                    Collections.sort(slidingPercentile.samples, SlidingPercentile.VALUE_COMPARATOR);
                    slidingPercentile.currentSortOrder = 0;
                }
                float desiredWeight = 0.5f * slidingPercentile.totalWeight;
                ArrayList<SlidingPercentile.Sample> samples = slidingPercentile.samples;
                int accumulatedWeight = 0;
                float bitrateEstimateFloat = Float.NaN;
                boolean reached = false;
                for (int i = 0; i < samples.size(); i++) {
                    SlidingPercentile.Sample sample = samples.get(i);
                    accumulatedWeight += sample.weight;
                    // With values 1M (weight 100), 2M (200) and 3M (300), the total is 600 and the
                    // target 300. The target is reached at 2M, which becomes the estimate.
                    if (accumulatedWeight >= desiredWeight) {
                        bitrateEstimateFloat = sample.value;
                        reached = true;
                        break;
                    }
                }
                if (!reached && !samples.isEmpty()) {
                    bitrateEstimateFloat = samples.get(samples.size() - 1).value;
                }
                // NaN is left only when the list is empty, and it maps to -1, the same value as
                // having no estimate.
                bitrateEstimate = Float.isNaN(bitrateEstimateFloat) ? -1L
                        : (long) bitrateEstimateFloat;
            }
        }
        // Every transfer end is reported, even one that added no sample.
        notifyBandwidthSample(sampleElapsedTimeMs, bytesTransferred, bitrateEstimate);

        // If other streams are still open, the next window starts now. Otherwise onTransferStart
        // sets the start when a stream begins.
        if (--streamCount > 0) {
            sampleStartTimeMs = nowMs;
        }
        bytesTransferred = 0;
    }

    private void notifyBandwidthSample(final int elapsedMs, final long bytes,
                                       final long bitrate) {
        // Events go out only when both a handler and a listener were given. The listener then runs
        // on the handler's thread with the values captured here.
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new EventTask() {
                @Override
                public void execute() {
                    eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    }

}
