// Plain stand-in for the player's upstream (data loading) types used by media/datasource (vivo's bundled player; not served by any registry; loads nothing).
package upstream;

import java.util.ArrayList;
import java.util.Comparator;

/** Weighted samples kept within a maximum total weight; callers sort and trim them. */
public final class SlidingPercentile {

    /** Samples in order of arrival. */
    public static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> Integer.compare(a.index, b.index);

    /** Samples in order of value. */
    public static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

    public final int maxWeight;
    public final ArrayList<Sample> samples = new ArrayList<>();
    public final Sample[] recycledSamples = new Sample[5];
    /** -1 unsorted, 0 by value, 1 by index. */
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
    public int recycledSampleCount;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    /** One sample: arrival index, weight and value. */
    public static class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
